/*
 * Both fields change only through these methods: incCurrentPage advances the page, setHasMoreData
 * records whether more remain, and reset returns to page 1 with more expected.
 */
package cn.callerio.news.ui.usercenter.view

/**
 * The paging state of a pull-to-refresh list: the page to load next (from 1) and whether there is
 * more to load.
 */
class PtrPager {

    var currentPage = 1
        private set

    var hasMoreData = true
        private set

    fun reset() {
        currentPage = 1
        hasMoreData = true
    }

    fun setHasMoreData(hasMore: Boolean) {
        hasMoreData = hasMore
    }

    fun incCurrentPage() {
        currentPage++
    }
}
