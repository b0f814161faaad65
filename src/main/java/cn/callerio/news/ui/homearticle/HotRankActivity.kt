package cn.callerio.news.ui.homearticle

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.ui.homearticle.adapter.SearchHotRankChildAdapter
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * Today's hot rank: the whole cached hot list, ranked from 1; a tap opens the article.
 */
class HotRankActivity : BaseActivity() {

    companion object {
        const val FROM_TYPE = "from_type"
        const val TAB_INDEX = "tab_index"

        /**
         * Opens the hot rank; [fromType] is one of [cn.callerio.news.ui.homearticle.helper.HotRankFromType],
         * [tabIndex] the tab to show first.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, fromType: Int, tabIndex: Int = 0) {
            val intent = Intent(context, HotRankActivity::class.java)
            intent.putExtra(FROM_TYPE, fromType)
            intent.putExtra(TAB_INDEX, tabIndex)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = YouthJsonUtils.fromJsonList(YouthSpUtils.getFeedHotsChannelList().value, HotFeedBean::class.java) ?: mutableListOf()
        list.forEachIndexed { index, article -> article.ranking = index + 1 }
        val adapter = SearchHotRankChildAdapter(3, list, true)
        adapter.setOnItemClickListener { _, _, position ->
            ContentCommonActivity.newInstanceForArticle(this, adapter.getItem(position))
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@HotRankActivity)
            this.adapter = adapter
        })
    }
}
