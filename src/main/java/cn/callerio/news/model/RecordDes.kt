package cn.callerio.news.model

/**
 * What the server answers to `getAdCopyWrite` (v17/Ad/getAdCopyWrite.json); the app reads no field of it yet.
 */
class RecordDes
