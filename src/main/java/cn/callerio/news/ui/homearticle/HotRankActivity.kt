/*
 * Hosts the hot rank fragment directly in the window's content view, with no layout of its own.
 * start packs the source type and the tab index into the intent as extras.
 */
package cn.callerio.news.ui.homearticle

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.ui.homearticle.fragment.HomeHotRankFragment

/**
 * Today's hot rank ([HomeHotRankFragment]): the hot list by rank; a tap opens the article.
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
            // Starting from a non-activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, HomeHotRankFragment.newInstance()).commit()
        }
    }
}
