/*
 * Shows one daily quote as a shareable card and lets the user change its background or share a
 * snapshot of it through WeChat. The quote arrives as a parcelable extra through toActivity and is
 * stored in sentenceDate in onCreate. It is then bound to the header view and the text fields.
 * Picking a new background in the lazily built dialog writes the image URL back into sentenceDate
 * and rebinds the header, so later shares capture the new look. Each share click renders
 * sentenceGroup to a bitmap at that moment; on success it shows a toast, records an analytics
 * event and posts a SentenceShareEvent.
 */
package cn.callerio.news.ui.sentence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthToastUtils
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivitySentenceShareBinding
import cn.callerio.news.extensions.isNull
import cn.callerio.news.model.event.SentenceShareEvent
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.SensorsUtilsExt
import cn.callerio.news.service.point.sensors.bean.base.ExtraShare
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.sentence.dialog.SentenceImageDialog
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.ui.sentence.model.SentenceText
import cn.callerio.news.utils.ShareManager
import com.blankj.utilcode.util.ImageUtils

class SentenceShareActivity : BaseActivity() {

    /**
     * Set in onCreate before anything reads it; the lazy dialog and both share callbacks read and
     * mutate this same instance.
     */
    private lateinit var sentenceDate: SentenceText

    /**
     * Built on first access, which comes only from the background-switch click after onCreate, so
     * sentenceDate is ready by then; the initial selection is the image at that first access, or
     * an empty string if it has none.
     */
    private val dialog: SentenceImageDialog by lazy {
        SentenceImageDialog(
            activity,
            sentenceDate.image ?: ""
        ) { item: SentenceImageItem ->
            // Apply the picked background to the card
            sentenceDate.image = item.url
            // Rebinding with the updated object is what makes the new background visible on the
            // card and in any snapshot taken afterwards.
            binding.sentenceHeadView.bindData(sentenceDate, true)
        }
    }

    companion object {
        const val SENTENCE_TEXT = "SENTENCE_TEXT"

        @JvmStatic
        fun toActivity(context: Activity?, item: SentenceText?) {
            // A null activity or quote makes this a no-op instead of opening a page with nothing
            // to show.
            if (context.isNull() || item.isNull()) {
                return
            }
            val intent = Intent(context, SentenceShareActivity::class.java)
            intent.putExtra(SENTENCE_TEXT, item)
            context.startActivity(intent)
            // The slide-in from the bottom pairs with the slide-out applied in finish.
            context.overridePendingTransition(
                R.anim.slide_bottom_in, R.anim.none
            )
        }
    }

    val binding by lazy { ActivitySentenceShareBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra yields an empty SentenceText, so the lateinit field is always assigned
        // before use.
        sentenceDate = intent.getParcelableExtra(SENTENCE_TEXT) ?: SentenceText()
        SensorsUtilsExt.registerTrack(lifecycle, "task_everyday_dictum_share_page", "每日金句分享页")
        // Looked up only after setContentView, because the title bar lives inside the inflated
        // layout.
        binding.root.findViewById<TitleBar>(R.id.title_bar).apply {
            setTitle("分享卡片")
            backView.setOnClickListener { onBackPressed() }
        }
        binding.sentenceBgSwitch.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "task_everyday_dictum_share_page",
                "everyday_dictum_modify_photo",
                "修改配图"
            )
            dialog.show()
        }
        binding.sentenceHeadView.bindData(sentenceDate, true)
        binding.quotations.text = sentenceDate.text
        binding.quotationsAuthor.text = sentenceDate.author
        binding.wechatCircle.setOnClickListener {
            ShareInfo().apply {
                // The bitmap is taken at click time, so it reflects whichever background and text
                // the card shows right now.
                shareImage = ImageUtils.view2Bitmap(binding.sentenceGroup)
                SensorsUtils.trackElementClickEvent(
                    "task_everyday_dictum_share_page",
                    "dictum_share_wx",
                    "分享微信"
                )
                ShareManager.getWeChat().share(
                    activity,
                    6,
                    this,
                    {
                        YouthToastUtils.showToast("分享成功")
                        SensorsUtils.track(
                            ExtraShare(
                                "每日金句",
                                "wx",
                                sentenceDate.id
                            )
                        )
                        // Runs only inside the success callback, after the toast and the tracking
                        // call.
                        RxStickyBus.getInstance()
                            .post(SentenceShareEvent(sentenceDate))
                    },
                    null
                )
            }
        }
        binding.wechatFriend.setOnClickListener {
            ShareInfo().apply {
                // Same flow as the other button; only the share type passed and the tracking
                // values differ.
                shareImage = ImageUtils.view2Bitmap(binding.sentenceGroup)
                SensorsUtils.trackElementClickEvent(
                    "task_everyday_dictum_share_page",
                    "dictum_share_pyq",
                    "分享朋友圈"
                )
                ShareManager.getWeChat().share(
                    activity,
                    8,
                    this,
                    {
                        YouthToastUtils.showToast("分享成功")
                        SensorsUtils.track(
                            ExtraShare(
                                "每日金句",
                                "pyq",
                                sentenceDate.id
                            )
                        )
                        RxStickyBus.getInstance()
                            .post(SentenceShareEvent(sentenceDate))
                    },
                    null
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses the bottom slide-out that matches the entry
        // animation.
        overridePendingTransition(R.anim.none, R.anim.slide_bottom_out)
    }
}
