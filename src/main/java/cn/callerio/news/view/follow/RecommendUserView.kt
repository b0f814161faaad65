package cn.callerio.news.view.follow

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.ArticleFollowUser
import com.blankj.utilcode.util.ConvertUtils

/**
 * The follow feed's list of accounts recommended to follow, each with a follow button; a tap on
 * the button goes to the listener with the button and the account.
 */
class RecommendUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val users = ArrayList<ArticleFollowUser>()
    private val followViews = HashMap<String, TextView>()
    private var followClickListener: ((TextView, ArticleFollowUser) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnFollowClickListener(listener: (TextView, ArticleFollowUser) -> Unit) {
        followClickListener = listener
    }

    fun convertData(data: List<ArticleFollowUser>?) {
        users.clear()
        data?.let { users.addAll(it) }
        render()
    }

    /**
     * Shows the account as followed (isFollow) or not.
     */
    fun changeFollowState(userId: String?, isFollow: Boolean) {
        val user = users.firstOrNull { it.id == userId } ?: return
        user.isFollow = isFollow
        followViews[user.id]?.let { bindFollow(it, isFollow) }
    }

    private fun bindFollow(view: TextView, isFollow: Boolean) {
        view.text = if (isFollow) "已关注" else "关注"
        view.isSelected = isFollow
    }

    private fun render() {
        removeAllViews()
        followViews.clear()
        val size = ConvertUtils.dp2px(40f)
        for (user in users) {
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(15f), ConvertUtils.dp2px(10f))
            val avatar = ImageView(context)
            row.addView(avatar, LayoutParams(size, size))
            ImageLoaderHelper.get().load(avatar, user.avatar)
            val texts = LinearLayout(context)
            texts.orientation = VERTICAL
            texts.setPadding(ConvertUtils.dp2px(10f), 0, ConvertUtils.dp2px(10f), 0)
            val name = TextView(context)
            name.text = user.name
            name.textSize = 15f
            name.setTextColor(Color.parseColor("#222222"))
            texts.addView(name)
            val desc = TextView(context)
            desc.text = user.description
            desc.textSize = 12f
            desc.setTextColor(Color.parseColor("#999999"))
            texts.addView(desc)
            row.addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            val follow = TextView(context)
            bindFollow(follow, user.isFollow)
            follow.setTextColor(Color.parseColor("#FE3019"))
            follow.setOnClickListener { followClickListener?.invoke(follow, user) }
            row.addView(follow)
            followViews[user.id] = follow
            addView(row)
        }
    }
}
