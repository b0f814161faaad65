package cn.callerio.news.ui.sentence.model

/**
 * A background picture to choose for a sentence share card.
 */
data class SentenceImageItem(var url: String? = null)
