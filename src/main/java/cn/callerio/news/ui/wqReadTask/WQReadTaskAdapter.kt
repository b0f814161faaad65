/*
 * Shows a list of reading-task rows in an adapter that supports load-more and starts with an empty
 * list. newView inflates a row binding and wraps it in InnerHolder, and newConvert casts each
 * holder back to InnerHolder so it can fill the row from one WQReadTaskItem. Two fields drive the
 * look: type chooses the red icon set (1) or the yellow set (any other value), and status 0 versus
 * any other value chooses between the unopened and the opened styling.
 */
package cn.callerio.news.ui.wqReadTask

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.databinding.ItemWqReadTaskLayoutBinding
import cn.callerio.news.model.WQReadTaskItem
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class WQReadTaskAdapter(context: Context) :
    QuickAdapter<WQReadTaskItem>(context, arrayListOf()), LoadMoreModule {

    /**
     * The parent argument is ignored, and the binding is inflated without a parent.
     */
    override fun newView(viewType: Int, parent: ViewGroup?): QuickViewHolder {
        return InnerHolder(ItemWqReadTaskLayoutBinding.inflate(LayoutInflater.from(context)))
    }

    /**
     * The cast relies on newView being the only source of holders for this adapter; a holder of
     * any other class would throw ClassCastException here.
     */
    override fun newConvert(holder: QuickViewHolder, item: WQReadTaskItem, position: Int) {
        (holder as InnerHolder).convertData(item)
    }

    private inner class InnerHolder(val binding: ItemWqReadTaskLayoutBinding) : QuickViewHolder(binding.root){
        fun convertData(item: WQReadTaskItem){
            binding.scoreText.text = item.score.toString()
            // The title stays only while status is 0; for any other status it is overwritten
            // further down.
            binding.statusTView.text = item.title

            // Example: type 2 with status 3 takes the outer else and then the inner else, which
            // gives the yellow open icon.
            if (item.type == 1){
                if (item.status == 0){
                    binding.scoreText.setTextColor(Color.parseColor("#FFFFF1E3"))
                    binding.redPacketIcon.setImageResource(R.drawable.ic_wq_read_task_item_red)
                }else {
                    binding.scoreText.setTextColor(Color.parseColor("#FFFFB5B4"))
                    binding.redPacketIcon.setImageResource(R.drawable.ic_wq_read_task_item_red_open)
                }
            }else{
                if (item.status == 0){
                    binding.scoreText.setTextColor(Color.parseColor("#FFBE5E01"))
                    binding.redPacketIcon.setImageResource(R.drawable.ic_wq_read_task_item_yellow)
                }else{
                    binding.scoreText.setTextColor(Color.parseColor("#FFFFB5B4"))
                    binding.redPacketIcon.setImageResource(R.drawable.ic_wq_read_task_item_yellow_open)
                }
            }

            // Each branch sets the same text colour and both backgrounds, so a recycled row never
            // keeps styling from the item it showed before.
            if (item.status == 0){
                binding.statusTView.delegate.backgroundColor = Color.parseColor("#FFF7DDB6")
                binding.statusTView.setTextColor(Color.parseColor("#FFA34708"))
                binding.progressView.delegate.backgroundColor = Color.parseColor("#FFF7DDB6")
            }else{
                // Any nonzero status replaces the task title with a fixed label.
                binding.statusTView.text = "已获得"
                binding.statusTView.delegate.backgroundColor = Color.parseColor("#FFFF5757")
                binding.statusTView.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.progressView.delegate.backgroundColor = Color.parseColor("#FFFF5757")
            }
        }
    }
}
