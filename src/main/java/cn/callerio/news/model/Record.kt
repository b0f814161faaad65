package cn.callerio.news.model

/**
 * What the server answers to `getReadDetailList` (v17/Ad/getReadDetailList.json); the app reads no field of it yet.
 */
class Record
