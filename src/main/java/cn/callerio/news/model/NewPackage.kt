package cn.callerio.news.model

/**
 * What the server answers to `newPackage` (v14/user/newPackage.json); the app reads no field of it yet.
 */
class NewPackage
