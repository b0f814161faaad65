package cn.callerio.news.ui.sentence.model

/**
 * What the server answers to `getGoldChannel` (/V17/Judu/getGoldChannel.json); the app reads no field of it yet.
 */
class SentenceChannelItem
