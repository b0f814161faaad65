/*
 * Hosts a search box above a three-tab ViewPager2 of child result pages, and sends each submitted
 * keyword either to a configured web search page or to those child pages. A keyword comes in from
 * the fragment arguments when the view is created, or from a submit in the search box, and
 * searchWord chooses the route from the config's search_by_wap value and the is_local argument. On
 * the in-app route the keyword is kept in curSearchText, which the page-change callback, the retry
 * button and searchWord all read, so whichever child page is visible searches for it through
 * ISearchChildPage. Child pages report back through loadComplete and loadFailed, which switch the
 * shared status view, and every accepted keyword is written to the local search history.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthKeyboardUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.magicindicator.ViewPagerHelper
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.config.AppCons
import cn.callerio.news.databinding.FragmentSearchResultBinding
import cn.callerio.news.extensions.setTouchSlop
import cn.callerio.news.extensions.showEmpty
import cn.callerio.news.model.SearchHistory
import cn.callerio.news.model.event.UpdateSearchHistoryEvent
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.webview.WebViewAdFragment
import cn.callerio.news.ui.homearticle.helper.SearchHistoryHelp
import cn.callerio.news.ui.homearticle.listener.ISearchChildPage
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.usercenter.adapter.UserHomeTabAdapter
import cn.callerio.news.view.SearchView

import com.blankj.utilcode.util.SizeUtils
import com.component.common.base.BaseFragment

/**
 * 搜索结果页面
 */
class SearchResultFragment : BaseFragment(), IFragmentSensorsTrackerListener {

    /**
     * Null until onCreateView, so every later access goes through safe calls.
     */
    private var binding: FragmentSearchResultBinding? = null

    /**
     * Read once on first use; when true, a search_by_wap value of 1 stays on the in-app route
     * instead of opening the web page.
     */
    private val isLocal: Boolean by lazy { arguments?.getBoolean("is_local") ?: false }

    /**
     * Keyed by pager position; a missing entry, or one that isn't an ISearchChildPage, is skipped
     * by the as? casts below.
     */
    internal val fragments = mutableMapOf<Int, Fragment>()

    /**
     * Mirrored into the arguments under "search_text", so a recreated fragment reads the last
     * keyword back in onViewCreated.
     */
    private var curSearchText: String = ""
        set(value) {
            field = value
            arguments?.putString("search_text", field)
        }

    /**
     * Attached to the pager only on the first in-app search, so no result pages exist before there
     * is a keyword.
     */
    private val pageAdapter by lazy { SearchResultPageAdapter(this) }

    /**
     * Every tab change asks the newly shown page to search the current keyword, so each tab stays
     * in step with the search box.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            YouthLogger.d("SearchResultFragment", "onPageSelected-> position: $position")
            val page = fragments[position] as? ISearchChildPage
            page?.doSearchData(curSearchText)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSearchResultBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewPager?.setTouchSlop()
        val titles = arrayOf("综合", "资讯", "视频")
        binding?.tabLayout?.let { indicator ->
            val commonNavigator = CommonNavigator(mAct)
            commonNavigator.setSkimOver(true)
            commonNavigator.setAdjustMode(true)
            commonNavigator.setLeftPadding(SizeUtils.dp2px(20f))
            commonNavigator.setRightPadding(SizeUtils.dp2px(20f))
            // Tapping a tab jumps straight to that page without a smooth scroll.
            commonNavigator.adapter = UserHomeTabAdapter(titles) { position ->
                binding?.viewPager?.setCurrentItem(position, false)
            }
            indicator.navigator = commonNavigator
        }

        ViewPagerHelper.bind(binding?.tabLayout, binding?.viewPager)

        binding?.svSearchView?.setOnClearListener {
            // Resetting the keyword lets a later submit of the same word pass the inequality check
            // in searchWord and search again.
            curSearchText = ""
        }

        binding?.svSearchView?.setOnSearchListener(object : SearchView.OnSearchListener {
            override fun onQuery(text: CharSequence) {
                // Emptying the box closes the whole search result page.
                if (TextUtils.isEmpty(text)) {
                    finish()
                }
            }

            override fun onSubmit(text: CharSequence) {
                // The trim drops leading and trailing spaces and control characters, so " news "
                // searches as "news".
                searchWord(text.toString().trim { it <= ' ' })
                SensorsUtils.trackElementClickEvent("home_search_page","home_search_button","搜索")
            }
        })

        binding?.ivBack?.setOnClickListener {
            YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
            finish()
        }

        binding?.statusView?.setOnErrorClickListener {
            // Retry re-runs only the visible page, with the extra true flag.
            val page = fragments[binding?.viewPager?.currentItem] as? ISearchChildPage
            page?.doSearchData(curSearchText, true)
        }

        // Unregistered again in releaseResource.
        binding?.viewPager?.registerOnPageChangeCallback(pageCallback)

        // With no argument this is "", which equals the starting curSearchText, so on the in-app
        // route nothing is searched and the pager stays without an adapter.
        val searchKey = arguments?.getString("search_text").orEmpty()
        searchWord(searchKey)
    }

    // 搜索关键词
    private fun searchWord(searchKey: String) {

        // A value of 2 always goes to the web page, 1 goes there only when not local, and any
        // other value stays in-app.
        if (AppConfigHelper.getConfig().search_by_wap == 2) {
            curSearchText = searchKey
            binding?.svSearchView?.setEditTextFocus(false)
            YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
            val bundle = Bundle()
            // Uri.encode percent-escapes the keyword before it is appended to the configured
            // prefix, so "a b" becomes "a%20b".
            val searchTouTiaoUrl: String = AppConfigHelper.getConfig().search_tou_tiao_wap + Uri.encode(curSearchText)
            bundle.putString(AppCons.WEBVIEW_TITLE, curSearchText)
            bundle.putString("url", searchTouTiaoUrl)
            MoreActivity.toActivity(
                activity,
                WebViewAdFragment::class.java,
                bundle
            )
            addHistoryRecord(curSearchText)
        } else if (AppConfigHelper.getConfig().search_by_wap == 1 && !isLocal) {
            curSearchText = searchKey
            binding?.svSearchView?.setEditTextFocus(false)
            YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
            val bundle = Bundle()
            val searchSouGouUrl: String = AppConfigHelper.getConfig().search_sou_gou_wap + Uri.encode(curSearchText)
            bundle.putString(AppCons.WEBVIEW_TITLE, curSearchText)
            bundle.putString("url", searchSouGouUrl)
            MoreActivity.toActivity(
                activity,
                WebViewAdFragment::class.java,
                bundle
            )
            addHistoryRecord(curSearchText)
        } else {
            YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
            // The in-app route ignores a repeat of the current keyword, while both web routes
            // reopen the page every time.
            if (searchKey != curSearchText) {
                curSearchText = searchKey
                binding?.svSearchView?.setEditText(curSearchText)
                binding?.svSearchView?.setEditTextFocus(false)
                // The first search attaches the adapter; later searches ask the visible page to
                // reload directly.
                if (binding?.viewPager?.adapter == null) binding?.viewPager?.adapter = pageAdapter
                else (fragments[binding?.viewPager?.currentItem] as? ISearchChildPage)?.doSearchData(curSearchText)
                addHistoryRecord(curSearchText)
            }
        }

    }

    // 插入本地数据库
    private fun addHistoryRecord(word: String) {
        // A known word only gets its ut refreshed and keeps its ct; a new word gets type 0 with ct
        // and ut taken at the same moment. Both branches post a sticky event so history lists
        // reload.
        val selectByWord = SearchHistoryHelp.selectByWord(word)
        if (selectByWord.isNotEmpty()) {
            val search = selectByWord.first()
            search.ut = System.currentTimeMillis()
            SearchHistoryHelp.insertOrReplace(search)
            RxStickyBus.getInstance().post(UpdateSearchHistoryEvent())
        } else {
            val search = SearchHistory()
            search.word = word
            search.type = 0
            search.ct = System.currentTimeMillis()
            search.ut = System.currentTimeMillis()
            SearchHistoryHelp.insertOrReplace(search)
            RxStickyBus.getInstance().post(UpdateSearchHistoryEvent())
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps the soft keyboard from staying open over the next screen.
        YouthKeyboardUtils.hideSoftInput(binding?.svSearchView?.getmEditor())
    }

    override fun releaseResource() {
        super.releaseResource()
        binding?.viewPager?.unregisterOnPageChangeCallback(pageCallback)
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the page without a transition.
        mAct?.overridePendingTransition(0, 0)
    }

    /**
     * 切换Tab
     */
    fun switchTab(tabIndex: Int) {
        // Clamps into COMPOSITE_TAB..USER_TAB, so -1 becomes 0 and 5 becomes 3.
        val tab = tabIndex.coerceAtLeast(COMPOSITE_TAB).coerceAtMost(USER_TAB)
        binding?.viewPager?.setCurrentItem(tab)
    }

    /**
     * 数据加载完成
     */
    fun loadComplete() {
        // Only the first completion switches the view; once content is shown, later calls do
        // nothing.
        if (binding?.statusView?.isContentStatus != true)
            binding?.statusView?.showContent()
    }

    /**
     * 数据加载失败
     */
    fun loadFailed() {
        // A failure from one page can't replace content that another page has already shown.
        if (binding?.statusView?.isContentStatus != true)
            binding?.statusView?.showEmpty(text = "没有搜索到内容~")
    }

    /**
     * Same page name as the one passed with the submit click event.
     */
    override fun getSensorsPageName() = "home_search_page"
    override fun getSensorsPageTitle() = "搜索页"

    companion object {
        const val COMPOSITE_TAB = 0//综合
        const val ARTICLE_TAB = 1//资讯
        const val VIDEO_TAB = 2//视频
        const val USER_TAB = 3//用户
    }

}
