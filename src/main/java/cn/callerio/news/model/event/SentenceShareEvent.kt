package cn.callerio.news.model.event

import cn.callerio.news.ui.sentence.model.SentenceText

/** The sentence's card was shared to WeChat. */
class SentenceShareEvent(val sentence: SentenceText)
