package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.UserFollowListModel
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.usercenter.adapter.UserFollowListAdapter
import cn.callerio.news.utils.UserUtil
import com.component.common.base.BaseActivity

/**
 * Whom a user follows (V17/Article/getFollowList.json), a page at a time: a row's button follows
 * or unfollows that account, a tap on the row opens its home page.
 */
class UserFollowListActivity : BaseActivity() {

    private val adapter = UserFollowListAdapter()
    private var userId = ""
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_follow_list)
        userId = intent.getStringExtra(EXTRA_USER_ID).orEmpty()
        findViewById<TextView>(R.id.tv_title).text = "${intent.getStringExtra(EXTRA_NAME).orEmpty()}的关注"
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.tv_follow) follow(item, position) else UserHomeActivity.start(this, item.id, 0)
        }
        load()
    }

    private fun load() {
        compositeDisposable.add(
            ApiService.getInstance()
                .followUserList(userId, if (UserUtil.isSelf(userId)) 2 else 1, adapter.data.lastOrNull()?.id.orEmpty(), page)
                .compose(RxSchedulers.io_main())
                .subscribe({ response ->
                    val rows = response?.items?.filterNotNull().orEmpty()
                    if (page == 1) adapter.setNewInstance(rows.toMutableList()) else adapter.addData(rows)
                    if (rows.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        page++
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }, {
                    YouthLogger.e(TAG, "follow list failed: $it")
                    adapter.loadMoreModule.loadMoreFail()
                })
        )
    }

    private fun follow(item: UserFollowListModel, position: Int) {
        val id = item.id ?: return
        val isFollow = !item.isFollowed
        compositeDisposable.add(UserHomeActivity.follow(id, isFollow, 0) {
            item.isFollowed = isFollow
            adapter.notifyItemChanged(position)
        })
    }

    companion object {
        private const val TAG = "UserFollowListActivity"
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_NAME = "name"

        /** Opens whom the user userId (named name) follows. */
        @JvmStatic
        fun start(context: Context, userId: String, name: String?) {
            context.startActivity(Intent(context, UserFollowListActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId).putExtra(EXTRA_NAME, name))
        }
    }
}
