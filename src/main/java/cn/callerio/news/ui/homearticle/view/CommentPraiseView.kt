/*
 * Shows a comment's like count text followed by a 20dp-wide Lottie icon in one horizontal row.
 * `convertPraise` binds the current state without animating, and `startAnimPraise` plays an
 * animation and flips `isSupport` on the passed model. `setSelected` passes the selected state
 * down to both children. Any click listener set on this view runs only after `wxLogin` reports
 * success.
 */
package cn.callerio.news.ui.homearticle.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.component.common.utils.DeviceScreenUtils

class CommentPraiseView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val textPraiseCountView: TextView by lazy { TextView(context) }
    private val lotPraiseCountView: LottieAnimationView by lazy { LottieAnimationView(context) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(textPraiseCountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        lotPraiseCountView.setImageResource(R.drawable.red_zan_selector)
        val lp = LayoutParams(SizeUtils.dp2px(20f), LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            marginStart = SizeUtils.dp2px(4f)
        }
        addView(lotPraiseCountView, lp)
    }

    fun startAnimPraise(articleComment: ArticleComment) {
        // The animation picked depends on the state before the toggle: an already-supported
        // comment gets the selector drawable, and an unsupported one gets the raw Lottie
        // animation.
        val support = articleComment.isSupport
        if (support) {
            lotPraiseCountView.setImageResource(R.drawable.red_zan_selector)
        } else {
            lotPraiseCountView.setAnimation(R.raw.lot_article_comment_praise)
        }
        lotPraiseCountView.playAnimation()
        // This changes the caller's `ArticleComment` itself; `support` is not changed here, so the
        // count text shows the same number as before.
        articleComment.isSupport = !articleComment.isSupport
        // A count of zero or less formats the string with an empty argument in place of a number.
        textPraiseCountView.text = if (articleComment.support <= 0) {
            DeviceScreenUtils.getStr(R.string.comment_zan_value, "")
        } else {
            DeviceScreenUtils.getStr(R.string.comment_zan_value, articleComment.support)
        }
        isSelected = articleComment.isSupport

    }

    fun convertPraise(articleComment: ArticleComment) {
        textPraiseCountView.text = if (articleComment.support <= 0) {
            DeviceScreenUtils.getStr(R.string.comment_zan_value, "")
        } else {
            DeviceScreenUtils.getStr(R.string.comment_zan_value, articleComment.support)
        }
        lotPraiseCountView.setImageResource(R.drawable.red_zan_selector)
        isSelected = articleComment.isSupport
    }

    /**
     * Keeps both children's selector drawables and text colour matching the row's own selected
     * state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        textPraiseCountView.isSelected = selected
        lotPraiseCountView.isSelected = selected
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Always installs a wrapper, even when `l` is null, so the view becomes clickable and
        // every tap first goes through `wxLogin`. `l` is called only from `onSuccess`.
        super.setOnClickListener { v ->
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    l?.onClick(v)
                }
            })
        }
    }

}
