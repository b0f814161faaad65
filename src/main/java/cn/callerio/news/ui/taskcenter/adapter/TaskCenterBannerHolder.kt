/*
 * Fills a banner carousel from the item's item_data list. It sets the banner's height, loads each
 * entry's logo, sends a show event for the first entry and for each page selected later, and
 * passes clicked entries to action. Each call to convertData replaces the banner's data, listener,
 * adapter and delegate.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager

import cn.bingoogolapple.bgabanner.BGABanner
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.adapter.BaseViewHolder
import cn.callerio.news.utils.ListUtils
import cn.callerio.news.utils.old.UnitUtils

import com.chad.library.adapter.base.util.getItemView
import com.component.common.utils.DeviceScreenUtils

/**
 * 任务中心banner
 * */
class TaskCenterBannerHolder @JvmOverloads constructor(
        private val context: Context,
        private val parentView: ViewGroup,
        private val action: CallBackParamListener,
        @LayoutRes private val layoutRes: Int = R.layout.item_taskcenter_banner
) : BaseViewHolder(parentView.getItemView(layoutRes)) {

  // 宽高比例 720 / 120
  private val bannerHeight = ((DeviceScreenUtils.mDeviceWidth - UnitUtils.dip2px(
          MyApp.getAppContext(),
          20f
  )) / 720f * 120).toInt()

  fun convertData(item: TaskCenterItemInfo) {
    // With no entries the method returns early, so the banner keeps whatever state an earlier bind
    // left.
    if (ListUtils.isEmpty(item.item_data)) return
    val banner_guide_content = getView<BGABanner>(R.id.banner_guide_content)
    val layoutParams =
            getView<BGABanner>(R.id.banner_guide_content).layoutParams
    // The height is the device width minus a 20dp margin, scaled to 720:120. For example, 1080 px
    // with a 60 px margin gives 1020 / 720 * 120 = 170 px.
    layoutParams.height = bannerHeight

    // A single entry does not auto-play. Two or more entries rotate.
    banner_guide_content.setAutoPlayAble(item.item_data.size > 1)
    banner_guide_content.setData(R.layout.item_task_center_banner_ceil, item.item_data, ArrayList())
    banner_guide_content.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      }

      override fun onPageSelected(position: Int) {
        // The index check keeps a position outside the list from being read.
        if (position in item.item_data.indices) {
          val title = item.item_data[position].title
          SensorsUtils.trackElementShowEvent("task_page", "task_top_banner", if (TextUtils.isEmpty(title)) "" else title)
        }
      }

      override fun onPageScrollStateChanged(state: Int) {
      }
    })
    banner_guide_content.setAdapter(object : BGABanner.Adapter<ImageView, TaskCenterItemInfo> {
      override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: TaskCenterItemInfo?, position: Int) {
        // Each page loads the logo of the entry bound to it into the page's ImageView.
        ImageLoaderHelper.get().load(itemView!!, model?.logo)
      }
    })
    banner_guide_content.setDelegate(object : BGABanner.Delegate<ImageView, TaskCenterItemInfo> {
      override fun onBannerItemClick(banner: BGABanner?, itemView: ImageView?, model: TaskCenterItemInfo?, position: Int) {
        // The clicked entry is tagged with the banner event name before it is handed to action,
        // which changes the shared model object.
        model?.event = "task_top_banner"
        action?.onCallBack(model)
      }
    })

    // The first entry's show event is sent at bind time, and later pages are reported through
    // onPageSelected. A blank title is sent as an empty string.
    if (item.item_data != null && item.item_data.size > 0) {
      var title: String = ""
      if (!TextUtils.isEmpty(item.item_data.get(0).title)) {
        title = item.item_data.get(0).title
      }
      SensorsUtils.trackElementShowEvent("task_page","task_top_banner",title)
    }
  }
}
