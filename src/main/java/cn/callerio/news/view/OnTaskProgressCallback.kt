/*
 * Callback contract: a per-frame fraction, then one closing call.
 */
package cn.callerio.news.view

/**
 * Progress of a [TaskReadProgress] run: the fraction done (0..1) on every frame, then the end.
 */
interface OnTaskProgressCallback {
    fun onProgress(progress: Float)

    fun onFinish()
}
