package cn.callerio.news.model

/**
 * What the server answers to `getAuthParams` (V5/Alipay/getAuthParams.json); the app reads no field of it yet.
 */
class AlipayParamsTask
