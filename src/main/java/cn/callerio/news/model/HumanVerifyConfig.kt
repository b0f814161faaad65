package cn.callerio.news.model

/**
 * What the server answers to `humanVerify` (v15/config/machine.json); the app reads no field of it yet.
 */
class HumanVerifyConfig
