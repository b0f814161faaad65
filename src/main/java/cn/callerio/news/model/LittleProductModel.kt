package cn.callerio.news.model

/**
 * What the server answers to `commentForProduct` (/v2/comment/lists/get/product.json); the app reads no field of it yet.
 */
class LittleProductModel
