/*
 * Two static entry points, callable from Java through @JvmStatic, that pass a Runnable to the
 * app's thread helpers.
 */
package com.zenrinix.mm.gmadn.util

import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.runMainThread

/**
 * The custom ad loaders' threads: their requests go to the app's IO pool, what they show to the
 * main thread.
 */
object ThreadUtils {

    @JvmStatic
    fun runOnThreadPool(task: Runnable) = YouthThreadUtils.executeByIo(task)

    @JvmStatic
    fun runOnUIThreadByThreadPool(task: Runnable) = runMainThread(task)
}
