package cn.callerio.news.model.event

/** Seconds the user stayed on a page opened from the native browse list (WapBoostActivity). */
class HandParam(val stayTime: Int)
