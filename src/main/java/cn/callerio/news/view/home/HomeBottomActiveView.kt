package cn.callerio.news.view.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.extensions.loadImageUrl
import cn.callerio.news.model.ActiveInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.disposables.Disposable

/**
 * The activity entry at the bottom right of the home feed (the activity that the home title's
 * corner data names, v17/Article/getRightCorner.json): its picture or animation; a tap opens the
 * activity. Shown on the recommend channel only; half slid away while the feed scrolls on.
 */
class HomeBottomActiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val lottieView = LottieAnimationView(context)
    private var activeInfo: ActiveInfo? = null
    private var isRecommendChannel = true
    private var request: Disposable? = null

    init {
        addView(lottieView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    /**
     * Loads the entry again and shows it if there is one.
     */
    fun initData(activity: Activity?) {
        if (activity == null || activity.isFinishing) return
        request?.dispose()
        request = ApiService.getInstance().getV212HomeTitleRightData("")
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                val info = response?.items?.navInfo
                activeInfo = info
                if (info == null || info.image.isNullOrEmpty()) {
                    visibility = GONE
                    return@subscribe
                }
                lottieView.loadImageUrl(info)
                setOnClickListener { NavHelper.nav(activity, info) }
                setViewState(isRecommendChannel, false)
            }, { YouthLogger.e(TAG, "active entry failed: $it") })
    }

    /**
     * Shows the entry on the recommend channel (when there is one), hides it elsewhere; animate
     * fades it instead of switching at once.
     */
    fun setViewState(isRecommend: Boolean, animate: Boolean) {
        isRecommendChannel = isRecommend
        val show = isRecommend && activeInfo?.image?.isNotEmpty() == true
        if (animate) {
            animate().alpha(if (show) 1f else 0f).setDuration(200)
                .withEndAction { visibility = if (show) VISIBLE else GONE }.start()
        } else {
            alpha = 1f
            visibility = if (show) VISIBLE else GONE
        }
    }

    /**
     * The feed scrolled by dy: reading on (dy > 0) slides the entry half out to the side, going
     * back (dy < 0) brings it in again.
     */
    fun checkAnim(dy: Int) {
        if (visibility != VISIBLE || dy == 0) return
        val target = if (dy > 0) width / 2f else 0f
        if (translationX != target) {
            animate().translationX(target).setDuration(200).start()
        }
    }

    override fun onDetachedFromWindow() {
        request?.dispose()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TAG = "HomeBottomActiveView"
    }
}
