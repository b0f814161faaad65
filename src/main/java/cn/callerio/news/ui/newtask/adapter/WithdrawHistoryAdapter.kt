/*
 * Binds each withdraw record's title, time, amount and status text to a row. LoadMoreModule adds
 * the loading at the end of the scroll, and addAll appends each page that is fetched.
 */
package cn.callerio.news.ui.newtask.adapter

import android.content.Context
import cn.callerio.news.R
import cn.callerio.news.model.Record
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The withdraw records, one row each: what it was and when, its amount and its state; pages
 * are added at the end as the list scrolls.
 */
class WithdrawHistoryAdapter(context: Context) :
    BaseQuickAdapter<Record.Item, BaseViewHolder>(R.layout.item_withdraw_history), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Record.Item) {
        holder.setText(R.id.withdraw_history_title, item.title)
        holder.setText(R.id.withdraw_history_time, item.time)
        holder.setText(R.id.withdraw_history_money, item.money)
        holder.setText(R.id.withdraw_history_status, item.status_text)
    }

    /** Adds a page of records at the end; null adds nothing. */
    fun addAll(list: List<Record.Item>?) {
        // Empty pages return early as well, so addData only ever receives at least one record.
        if (list.isNullOrEmpty()) return
        // Appends after the existing records, keeping the earlier pages.
        addData(list)
    }
}
