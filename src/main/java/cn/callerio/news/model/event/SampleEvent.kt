package cn.callerio.news.model.event

/**
 * A plain event carrying only its kind (12: a reward dialog closed, 16: the shop's sign reward
 * claimed).
 */
class SampleEvent(val type: Int)
