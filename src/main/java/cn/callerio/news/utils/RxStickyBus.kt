package cn.callerio.news.utils

/**
 * The older name of the app's event bus; the bus itself is [cn.callerio.news.basic.event.RxStickyBus].
 */
typealias RxStickyBus = cn.callerio.news.basic.event.RxStickyBus
