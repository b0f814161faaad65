package cn.callerio.news.model.taskcenter

/**
 * The params of a newcomer's first direct withdraw (a withdraw hint's param); the app reads no
 * field of it yet.
 */
class FirstExtractParams
