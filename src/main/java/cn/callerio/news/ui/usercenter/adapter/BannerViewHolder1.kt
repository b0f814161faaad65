/*
 * Binds a user-center row that shows its item_data list as an image banner. The banner is set up
 * only once per holder, so later convert calls on the same holder change nothing. Setup sizes the
 * banner from the adapter, loads each image and reports the first item's show event at once. Later
 * page changes report the newly shown item. A tap sends a count request and passes the tapped item
 * to the adapter's action callback.
 */
package cn.callerio.news.ui.usercenter.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import cn.bingoogolapple.bgabanner.BGABanner
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.InUserLineBanner1Binding
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.ListUtils

class BannerViewHolder1(private val adapter: UserCenterAdapter, parent: ViewGroup) : UserCenterHolder<InUserLineBanner1Binding>(InUserLineBanner1Binding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    private var isInitBannerView: Boolean = false

    override fun convert(item: UserCenterItemInfo) {
        // Returns before the flag is set, so a later call that has data can still set up the
        // banner.
        if (ListUtils.isEmpty(item.item_data)) {
            return
        }

        if (isInitBannerView) {
            return
        }
        isInitBannerView = true
        val binding = dataBinding ?: return
        binding.bannerGuideContent.layoutParams.height = adapter.bannerHeight
        // Auto-play is on only with two or more images, so a single banner stays still.
        binding.bannerGuideContent.setAutoPlayAble(item.item_data.size > 1)
        binding.bannerGuideContent.setData(item.item_data, ArrayList())
        binding.bannerGuideContent.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // report the banner that became visible
                val info = item.item_data.getOrNull(position) ?: return
                // A blank title is sent as an empty string.
                SensorsUtils.trackElementShowEvent("my_page", "my_top_banner",
                        if (!TextUtils.isEmpty(info.title)) info.title else "")
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.bannerGuideContent.setAdapter(BGABanner.Adapter<ImageView, UserCenterItemInfo> { banner, view, info, i ->
            view.scaleType = ImageView.ScaleType.FIT_XY
            ImageLoaderHelper.get().load(view, info?.image)
        })
        binding.bannerGuideContent.setDelegate(BGABanner.Delegate<ImageView, UserCenterItemInfo> { banner, view, info, i ->
            ApiService.getInstance().popupBannerCount(2, item.item_data[i].id, 0, 1, 0).subscribe()
            if (adapter.action != null) {
                // The tapped item's item_type is overwritten with "banner" only when an action
                // callback is set.
                info?.item_type = "banner"
                adapter.action?.onCallBack(info)
            }
        })
        // The first banner is reported once here, at setup time, with the same title rule as page
        // changes.
        if (item.item_data != null && item.item_data.size > 0) {
            val info: UserCenterItemInfo = item.item_data[0]
            SensorsUtils.trackElementShowEvent("my_page", "my_top_banner",
                    if (!TextUtils.isEmpty(info.title)) info.title else "")
        }
    }
}
