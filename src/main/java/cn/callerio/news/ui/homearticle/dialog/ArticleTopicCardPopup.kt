/*
 * Adds a white card to the root of the inflated popup layout, built in code and centred, 300dp
 * wide. The card holds the topic article's title and a "去看看" button. The button closes the popup
 * and opens the topic page for the article's id and scene id.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.Article
import cn.callerio.news.ui.homearticle.topic.fragment.TopicDetailFragment
import razerdp.basepopup.BasePopupWindow

/**
 * The card of the topic the server floats over the feed (V17/topic/floatTopic.json): its title
 * and a button that opens its topic page; the popup closes either way.
 */
class ArticleTopicCardPopup(private val mContext: Context, private val article: Article) : BasePopupWindow(mContext) {

    /**
     * The card is built in onViewCreated on top of this layout's root.
     */
    init {
        setContentView(R.layout.popup_article_topic_card)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // If the layout's root is not a ViewGroup, no card is added and the popup shows the bare
        // layout.
        val root = contentView as? ViewGroup ?: return
        val density = mContext.resources.displayMetrics.density
        val card = LinearLayout(mContext)
        card.orientation = LinearLayout.VERTICAL
        card.setBackgroundColor(Color.WHITE)
        // dp are converted by hand: at density 2.0, 20dp gives 40px. The button's top gap is half
        // of that.
        val padding = (20 * density).toInt()
        card.setPadding(padding, padding, padding, padding)
        val title = TextView(mContext)
        title.text = article.title
        title.textSize = 17f
        title.setTextColor(Color.parseColor("#222222"))
        card.addView(title)
        val open = TextView(mContext)
        open.text = "去看看"
        open.gravity = Gravity.CENTER
        open.setTextColor(Color.parseColor("#FE3019"))
        open.setPadding(0, padding / 2, 0, 0)
        open.setOnClickListener {
            // The popup closes first, then the topic page opens from the popup's context.
            dismiss()
            TopicDetailFragment.startActivity(mContext, article.id, article.scene_id)
        }
        card.addView(open)
        // The card is 300dp wide, so 900px at density 3.0. Its height follows its content.
        val params = FrameLayout.LayoutParams((300 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        root.addView(card, params)
    }
}
