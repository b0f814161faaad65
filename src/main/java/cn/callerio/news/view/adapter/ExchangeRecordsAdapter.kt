/*
 * Binds each exchange record into one row of a paged list. BaseQuickAdapter calls convert for each
 * bound item, which fills the title, tip and status text and then uses one text view for one of
 * two things. If the error flag is set, that view shows the failure reason with an icon; otherwise
 * it shows the record's time.
 */
package cn.callerio.news.view.adapter

import android.text.TextUtils
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.ExchangeRecords
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.component.common.utils.DeviceScreenUtils

class ExchangeRecordsAdapter(
        list: MutableList<ExchangeRecords> = mutableListOf()
) : BaseQuickAdapter<ExchangeRecords, BaseViewHolder>(R.layout.item_exchange_records, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExchangeRecords) {
        // A null or empty field becomes "", so a recycled row never keeps the text of the item it
        // showed before; setText returns the holder, which allows the chain.
        holder.setText(R.id.tv_title, if (item.title.isNotNullOrEmpty()) item.title else "")
                .setText(R.id.tv_tip_name, if (item.tip.isNotNullOrEmpty()) item.tip else "")
                .setText(R.id.tv_status, if (item.status.isNotNullOrEmpty()) item.status else "")

        // is_error 为 "1" 时显示失败原因，否则显示时间
        val tvTipOrTime = holder.getView<TextView>(R.id.tv_tip_or_time)
        if (item.is_error.isNotNullOrEmpty() && "1" == item.is_error) {
            // The message is inserted into the exchange_fail_reason string resource, and a null or
            // empty msg inserts "" instead.
            tvTipOrTime.text = DeviceScreenUtils.getStr(
                    R.string.exchange_fail_reason,
                    if(!TextUtils.isEmpty(item.msg))item.msg else ""
            )
            // The icon is set on the error branch and cleared on the time branch, so a recycled
            // row never keeps it.
            tvTipOrTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.doubt_icon, 0, 0, 0)
            // The padding comes from a dimension resource in pixels, and toInt truncates it (for
            // example 8.75 becomes 8).
            tvTipOrTime.compoundDrawablePadding = DeviceScreenUtils.getDimension(R.dimen.exchange_records_drawablePadding).toInt()
        } else {
            // An empty or null time clears the view rather than leaving stale text.
            tvTipOrTime.text = if(!TextUtils.isEmpty(item.time))item.time else ""
            tvTipOrTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Reads the adapter's live data list, so it also counts rows appended by load-more.
     */
    val isEmpty: Boolean
        get() = data.isEmpty()

}
