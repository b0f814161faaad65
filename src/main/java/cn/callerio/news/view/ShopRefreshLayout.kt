/*
 * Sets up a SmartRefreshLayout for the shop screen by installing a ClassicsHeader, built from the
 * same XML attributes, as its refresh header during construction.
 */
package cn.callerio.news.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 商城界面的 下拉刷新布局，使用 ClassicsHeader
 */
open class ShopRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SmartRefreshLayout(context, attrs) {

    init {
        setRefreshHeader(ClassicsHeader(context, attrs))
    }
}
