package cn.callerio.news.model

/**
 * What the server answers to `getAuthCallback` (V5/Alipay/authCallback.json); the app reads no field of it yet.
 */
class BindAlipayTask
