package cn.callerio.news.ui.sentence.model

/**
 * What the server answers to `getGoldText` (/V17/Judu/getGoldText.json); the app reads no field of it yet.
 */
class SentenceModel
