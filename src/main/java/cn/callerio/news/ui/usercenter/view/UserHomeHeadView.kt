/*
 * Profile header showing a user's avatar, name, description and three counters, with an
 * edit-profile action for the current user and a follow button for anyone else. The layout is
 * inflated in init before the lazy view lookups are first used. convertData stores the user id and
 * model that the follow-count click needs, so that click does nothing until data is bound. The
 * host wires follow and article clicks through the two setters and refreshes the follow button
 * with setFollowStatus.
 */
package cn.callerio.news.ui.usercenter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.getLines
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.ui.usercenter.activity.UserFollowListActivity
import cn.callerio.news.ui.usercenter.activity.UserInfoActivity
import cn.callerio.news.utils.UserUtil

import com.blankj.utilcode.util.SpanUtils
import com.component.common.utils.DeviceScreenUtils

class UserHomeHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {

    /**
     * Each view is looked up once, on first access, against the children inflated in init.
     */
    private val iv_desc_action: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_desc_action)
    }
    private val iv_user_avatar: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_user_avatar)
    }
    private val tv_article_num: TextView by lazy {
        findViewById<TextView>(R.id.tv_article_num)
    }
    private val tv_desc: TextView by lazy {
        findViewById<TextView>(R.id.tv_desc)
    }
    private val tv_edit_info: TextView by lazy {
        findViewById<TextView>(R.id.tv_edit_info)
    }
    private val tv_fance_num: TextView by lazy {
        findViewById<TextView>(R.id.tv_fance_num)
    }
    private val tv_follow: TextView by lazy {
        findViewById<TextView>(R.id.tv_follow)
    }
    private val tv_follow_num: TextView by lazy {
        findViewById<TextView>(R.id.tv_follow_num)
    }
    private val tv_user_name: TextView by lazy {
        findViewById<TextView>(R.id.tv_user_name)
    }
    private var mUserId: String = ""

    private var mUserInfo: UserHomeInfoModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_user_home_head, this)
        tv_follow_num.setOnClickListener {
            // Before convertData runs the id is empty and the model null, so taps are ignored.
            if (mUserId.isNotEmpty() && mUserInfo != null) {
                UserFollowListActivity.start(context, mUserId, mUserInfo!!.name)
            }
        }
        tv_edit_info.setOnClickListener {
            UserInfoActivity.start(context)
        }
        iv_desc_action.setOnClickListener {
            // The selected flag holds the expanded state: selected shows every line of the
            // description, unselected collapses it to one.
            iv_desc_action.isSelected = !iv_desc_action.isSelected
            if (iv_desc_action.isSelected) {
                tv_desc.maxLines = Int.MAX_VALUE
            } else if (!iv_desc_action.isSelected) {
                tv_desc.maxLines = 1
            }
        }
    }

    fun convertData(userInfo: UserHomeInfoModel, userId: String) {
        mUserId = userId
        mUserInfo = userInfo
        // An empty avatar leaves the image view unchanged.
        if (userInfo.avatar.isNotEmpty()) {
            ImageLoaderHelper.get().load(iv_user_avatar, userInfo.avatar,
                    R.drawable.icon_feed_user_normal)
        }
        tv_user_name.text = userInfo.name
        val isSelf = UserUtil.isSelf(userId)
        tv_edit_info.visibility = if (isSelf) View.VISIBLE else View.GONE
        tv_follow.visibility = if (isSelf) View.GONE else View.VISIBLE
        setFollowStatus(userInfo.isFollow)
        tv_desc.text = if (userInfo.desc.isNotNullOrEmpty()) {
            "简介：${userInfo.desc}"
        } else {
            "暂无简介"
        }
        // The expand toggle shows only when the reported line count is above 1.
        getLines(tv_desc) {
            iv_desc_action.visibility = if (it > 1) View.VISIBLE else View.GONE
        }

        setNumberForView(tv_article_num, userInfo.articleNum, "动态")
        setNumberForView(tv_fance_num, userInfo.fansNum, "粉丝")
        setNumberForView(tv_follow_num, userInfo.followNum, "关注")
    }

    /**
     * Builds a two-line label: the number in large, bold, dark text, then the caption beneath in
     * smaller grey text, so "12" and "粉丝" become 12 over 粉丝; create() applies the spans to
     * textView.
     */
    fun setNumberForView(textView: TextView, number: String, desc: String) {
        SpanUtils.with(textView).run {
            append(number)
            setFontSize(18, true)
            setBold()
            setForegroundColor(DeviceScreenUtils.getResourcesColor(R.color.color_1F1F1F))
            append("\n$desc")
            setFontSize(12, true)
            setForegroundColor(DeviceScreenUtils.getResourcesColor(R.color.color_858585))
            create()
        }
    }

    /**
     * The selected flag and the text are always set together, so the button's look and its label
     * match.
     */
    fun setFollowStatus(isFollow: Boolean) {
        tv_follow.isSelected = isFollow
        tv_follow.text = if (isFollow) "已关注" else "+ 关注"
    }

    /**
     * Replaces any listener on the follow button; the header sets none itself, so the follow
     * action is left entirely to the host.
     */
    fun setOnFollowClickListener(listener: OnClickListener) {
        tv_follow.setOnClickListener(listener)
    }

    fun setOnArticleClickListener(listener: OnClickListener) {
        tv_article_num.setOnClickListener(listener)
    }
}
