package cn.callerio.news.model

/**
 * What the server answers to `newcomerReaderGuideV2` (v17/User/newUserLogin.json); the app reads no field of it yet.
 */
class NewcomerReader
