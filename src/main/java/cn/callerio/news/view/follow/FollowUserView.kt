package cn.callerio.news.view.follow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ArticleFollowUser
import com.blankj.utilcode.util.ConvertUtils

/**
 * The follow feed's row of followed accounts: avatar and name, a red dot on an account with
 * content not seen yet.
 */
class FollowUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private val container = LinearLayout(context)
    private val users = ArrayList<ArticleFollowUser>()

    init {
        isHorizontalScrollBarEnabled = false
        container.orientation = LinearLayout.HORIZONTAL
        addView(container)
    }

    fun convertData(data: List<ArticleFollowUser>?) {
        users.clear()
        data?.let { users.addAll(it) }
        render()
    }

    /**
     * The user has seen the account's new content: its dot goes.
     */
    fun changeUserIsNotice(accountId: String?) {
        val user = users.firstOrNull { it.id == accountId } ?: return
        if (!user.is_notice) return
        user.is_notice = false
        render()
    }

    /**
     * Records that the account was followed or unfollowed and tells how many accounts are
     * followed now.
     */
    fun computeFollowCount(userId: String?, isFollow: Boolean): Int {
        users.firstOrNull { it.id == userId }?.isFollow = isFollow
        return users.count { it.isFollow }
    }

    private fun render() {
        container.removeAllViews()
        val size = ConvertUtils.dp2px(44f)
        for (user in users) {
            val item = LinearLayout(context)
            item.orientation = LinearLayout.VERTICAL
            item.gravity = Gravity.CENTER_HORIZONTAL
            item.setPadding(ConvertUtils.dp2px(8f), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(8f))
            val avatar = ImageView(context)
            item.addView(avatar, LinearLayout.LayoutParams(size, size))
            ImageLoaderHelper.get().load(avatar, user.avatar)
            val name = TextView(context)
            name.text = user.name
            name.textSize = 12f
            name.setTextColor(Color.parseColor("#333333"))
            name.maxLines = 1
            if (user.is_notice) {
                val dot = GradientDrawable()
                dot.shape = GradientDrawable.OVAL
                dot.setColor(Color.parseColor("#FE3019"))
                dot.setSize(ConvertUtils.dp2px(6f), ConvertUtils.dp2px(6f))
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null)
            }
            item.addView(name)
            container.addView(item)
        }
    }
}
