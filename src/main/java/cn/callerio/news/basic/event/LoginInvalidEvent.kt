package cn.callerio.news.basic.event

/**
 * Posted (sticky) when the server says the user's login is no longer valid; the home screen then
 * logs the user out.
 */
class LoginInvalidEvent
