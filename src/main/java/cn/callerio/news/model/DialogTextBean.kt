package cn.callerio.news.model

/**
 * What the server answers to `newcomerLoginReward` (v17/User/newUserRedText.json); the app reads no field of it yet.
 */
class DialogTextBean
