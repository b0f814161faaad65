package cn.callerio.news.model

/**
 * What the server answers to `requestRedAlipayWithDraw` (V17/UserRed/withDrawWallAlipay.json); the app reads no field of it yet.
 */
class RedWithDrawMoneyCallback
