package cn.callerio.news.model

/**
 * What the server answers to `cityList`; the app reads no field of it yet.
 */
class CityModel
