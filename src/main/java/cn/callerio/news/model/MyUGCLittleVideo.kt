package cn.callerio.news.model

/**
 * What the server answers to `getUGCVideoList` (v18/user/getVideoList.json); the app reads no field of it yet.
 */
class MyUGCLittleVideo
