/*
 * Turns each WithdrawItem into one marquee row showing a circular avatar and a one-line withdrawal
 * notice. The MarqueeFactory base calls generateMarqueeItemView once per data item. The inflater
 * is created lazily on the first call and reused after that.
 */
package cn.callerio.news.ui.step.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.step.WithdrawItem

import com.gongwen.marqueen.MarqueeFactory

class HomeScrollViewMF(mContext: Context) : MarqueeFactory<View, WithdrawItem>(mContext) {
    private val inflater by lazy {
        val mContext: Context = mContext
        LayoutInflater.from(mContext)
    }

    override fun generateMarqueeItemView(data: WithdrawItem?): View {
        val targetView = inflater.inflate(R.layout.item_home_scroll_layout, null)
        val tvTitle = targetView.findViewById<TextView>(R.id.tv_title)
        val ivAvatar = targetView.findViewById<ImageView>(R.id.iv_icon)
        // A null item returns the inflated row with its layout defaults and no avatar or text.
        data?.run {
            ImageLoaderHelper.get().loadCircle(ivAvatar, avatar, false)
            val tag: String
            // Only type "1" picks the first channel label; any other value, null included, picks
            // the second.
            if (type == "1") {
                tag = "微信"
            } else {
                tag = "支付宝"
            }
            val name = name
            // Names longer than 8 characters become their first 7 plus "...", and the shortened
            // value is written back into the item. A 10-character name ends up 7 characters plus
            // the ellipsis, while an 8-character name is kept whole.
            if (name != null && name.length > 0 && name.length > 8) {
                val substring = name.substring(0, 7)
                this.name = substring + "..."
            }
            // The text reads name, success marker, channel label, withdrawal word, amount and
            // currency unit, in that order.
            val sb = StringBuilder()
            sb.append(this.name)
            sb.append("成功")
            sb.append(tag)
            sb.append("提现")
            sb.append(num)
            sb.append("元")
            tvTitle.setText(sb.toString())
        }
        return targetView
    }
}
