package cn.callerio.news.model.event

import android.graphics.Bitmap

/** Asks the short-video page to show the guide to its floating reward window, with a picture of it. */
class ShowShortVideoFloatTipsEvent(val viewCopy: Bitmap?)
