package cn.callerio.news.basic.event

/**
 * Posted on the sticky bus when the user has logged in.
 */
class LoginEvent
