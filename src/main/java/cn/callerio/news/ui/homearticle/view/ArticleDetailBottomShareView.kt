/*
 * Builds the bottom action bar of an article detail screen and passes each tap on comment,
 * collect, share, the two share targets and the comment-dialog entry to `listener`. Whether the
 * comment entries show is decided once, in `init`, from app config. `setData` stores the article
 * config, loads the user avatar and refreshes the count text and selected states. `startShareAnim`
 * plays the share animation at most once per view instance, and the `isShowShareAnim` flag records
 * that it has played.
 */
package cn.callerio.news.ui.homearticle.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.InArticleBottomTypeBinding
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.splash.helper.AppConfigHelper

class ArticleDetailBottomShareView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var listener: OnArticleBottomShareListener? = null
    /**
     * Inflated with attachToRoot false, so `init` must call `addView(binding.root)` itself;
     * nothing from the layout shows until then.
     */
    val binding: InArticleBottomTypeBinding by lazy { InArticleBottomTypeBinding.inflate(LayoutInflater.from(context), this, false) }
    private var config: ArticleDetailConfigInfo? = null
    private var isShowShareAnim = false

    init {
        addView(binding.root)
        // With repeatCount 2, each `playAnimation` runs the animation three times: once plus two
        // restarts.
        binding.lottieShareView.repeatMode = ValueAnimator.RESTART
        binding.lottieShareView.repeatCount = 2

        binding.lvComment.setOnClickListener { listener?.onCommentClick() }
        binding.lvCollect.setOnClickListener { listener?.onCollectClick() }
        binding.lvShare.setOnClickListener { listener?.onShareClick() }
        binding.shareToWechat.setOnClickListener { listener?.onShareWechatClick() }
        binding.shareToTimeline.setOnClickListener { listener?.onShareTimelineClick() }
        // Comment entries show only when `comment_status` is exactly 1. INVISIBLE, rather than
        // GONE, keeps their space so the other buttons do not shift.
        binding.llayoutCommentDialog.visibility = if (AppConfigHelper.getConfig().comment_status == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.lvComment.visibility = if (AppConfigHelper.getConfig().comment_status == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.llayoutCommentDialog.setOnClickListener {
            listener?.onCommentDialogClick()
        }
        // Runs after the `comment_status` checks, so the clean version hides both comment entries
        // whatever the config says.
        if (AppConfigHelper.isCleanVersion()) {
            binding.llayoutCommentDialog.visibility = View.INVISIBLE
            binding.lvComment.visibility = View.INVISIBLE
        }
    }

    fun getShareView(): View = binding.llayoutShare

    /**
     * Lets other code reach the same listener path as tapping the share button.
     */
    fun callOnShareClick() {
        listener?.onShareClick()
    }

    @JvmOverloads
    fun setData(config: ArticleDetailConfigInfo?, isArticle: Boolean = true) {
        this.config = config

        // Only the article case replaces the icon; otherwise the drawable from the layout stays.
        if (isArticle) {
            binding.imgComment.setImageResource(R.drawable.article_details_bottom_comment_count)
        }
        if (MyApp.isLogin()) {
            ImageLoaderHelper.get().loadCircle(binding.imgHeaderIcon, MyApp.getLoginUser().avatar, R.drawable.default_user_cover_filter, false)
        } else {
            ImageLoaderHelper.get().loadCircle(binding.imgHeaderIcon, R.drawable.default_user_cover_filter, R.drawable.default_user_cover_filter, false)
        }
        // With a null config only the avatar is updated; the text and selected states keep
        // whatever they showed before.
        config?.let {
            setCommentText(isArticle)
            // Only the value 1 counts as selected; 0 or any other value shows the unselected
            // state.
            binding.imgComment.isSelected = config.is_thumbs_up == 1
            binding.ivCollect.isSelected = config.is_collect == 1
        }
    }

    private fun setCommentText(isArticle: Boolean) {
        val config = config ?: return
        val text: String?
        val commentNum = if (isArticle) config.comment_num else config.digg_num
        if (commentNum > 0) {
            text = "$commentNum"
        } else {
            text = if (isArticle) {
                "评论"
            } else {
                "点赞"
            }
        }
        binding.textComment.text = text
    }

    fun startShareAnim() {
        val isBsg = AppConfigHelper.getConfig().is_bsg()

        // Any `is_bsg` other than 1 shows and plays the animation, and 1 hides it with GONE.
        // Visibility is reapplied on every call, even after the one-time play.
        val shouldStartAnim = isBsg != 1
        binding.lottieShareView.visibility = if (shouldStartAnim) View.VISIBLE else View.GONE
        if (shouldStartAnim) {
            if (!isShowShareAnim) {
                isShowShareAnim = true
                binding.lottieShareView.playAnimation()
            }
        }
    }
}
