package cn.callerio.news.basic.network

/**
 * The extra set-up of the shared connection pool that threadNumSwitch 1 asks for. Nothing in the
 * app says what it is, so it does nothing.
 */
internal fun connectionPoolCatch() {
}
