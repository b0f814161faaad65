package cn.callerio.news.mob.module.browse.bean

/**
 * What the server answers to a finished browse task (v5/nameless/adlickend.json,
 * v18/feed/adlickend.json): the coins paid for the page and for its red packet taps.
 */
class BrowseTaskAward(var score: Int = 0, var extraScore: Int = 0)
