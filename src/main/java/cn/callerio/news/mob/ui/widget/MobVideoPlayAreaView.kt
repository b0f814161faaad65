/*
 * Requests one list-flow media item for a position id and renders it as a 54 dp strip. The
 * returned read type selects either a self-drawn material layout or a template container. Callers
 * set the three listeners and then call requestVideoPlayAreaMedia. The success and failure
 * callbacks are moved to the main thread before touching views. A missing id, an unavailable
 * preload activity or a failed request calls requestFailListener and then destroy(), which clears
 * every listener and releases the media. mobListFlowMedia is lateinit and assigned just before
 * loading, so destroy() has to check whether it was ever set.
 */
package cn.callerio.news.mob.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.runMainThread
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.MobVideoPlayAreaBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.constants.ModuleMediaConstants
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.ui.splash.helper.AppConfigHelper

import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

class MobVideoPlayAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * destroy() sets these three listeners to null, so a caller has to set them again before
     * reusing the view.
     */
    var requestFailListener: (() -> Unit)? = null
    var requestSuccessListener: (() -> Unit)? = null
    var viewDeleteListener: (() -> Unit)? = null
    /**
     * Assigned inside requestVideoPlayAreaMedia before the load starts; reading it earlier throws.
     */
    lateinit var mobListFlowMedia: MobListFlowMedia

    /**
     * Inflated and attached on first access, which happens when a render method runs after a
     * successful request.
     */
    private val binding  by lazy {
        MobVideoPlayAreaBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun requestVideoPlayAreaMedia(positionId: String?) {
        // The fail listener is invoked before destroy() because destroy() clears it.
        if (positionId.isNullOrEmpty() || !ModuleMediaConstants.checkPreloadActivity()) {
            requestFailListener?.invoke()
            destroy()
            return
        }
        // In compliance mode the caller's id is replaced by the clear-version id.
        val realPositionId = if (AppConfigHelper.isAdvertisingCompliance()) ModuleMediaConfigHelper.loadClearVersionListFlowPid() else positionId
        val media = MobListFlowMedia(realPositionId)
        // Stored before the listeners are registered, so the render methods invoked from the
        // success callback can read it.
        mobListFlowMedia = media
        media.setMediaRequestSuccessListener {
            runMainThread {
                checkMaterialReadType()
                requestSuccessListener?.invoke()
            }
        }
        // A failed request takes the same path as bad input, on the main thread.
        media.setMediaRequestFailedListener { code, message ->
            YouthLogger.e("MobVideoPlayAreaView", "请求广告失败：Code=$code, Message=$message")
            runMainThread {
                requestFailListener?.invoke()
                destroy()
            }
        }
        val params = SlotRequestParams()
        params.videoAutoPlay = "ALWAYS"
        params.isVideoMutePlay = true
        // The width of -1f is passed through unchanged; the height is 54 dp converted to pixels.
        params.viewAcceptedWidth = -1f
        params.viewAcceptedHeight = 54.dp2px.toFloat()
        params.mediaOrderCashBackAmount = ModuleMediaConfigHelper.loadMediaOrderCashBackAmount()
        // With no preload activity, nothing is loaded and neither request listener fires.
        ModuleMediaConstants.preloadActivity?.let {
            media.loadListFlowMedia(it, params)
        }
    }

    private fun checkMaterialReadType() {
        // TYPE_MATERIAL renders the custom layout; any other read type uses the template
        // container.
        if (mobListFlowMedia.listFlowReadType == MobListFlowReadType.TYPE_MATERIAL) {
            refreshMaterialView()
        } else {
            refreshMaterialTemplate()
        }
    }

    private fun refreshMaterialView() {
        YouthLogger.e("MobVideoPlayAreaView", "渲染广告：${mobListFlowMedia.title} : ${mobListFlowMedia.description}")
        binding.flVideoPlayAreaMaterial.visibility = VISIBLE
        binding.flVideoPlayAreaTemplate.visibility = GONE
        // Title and description are both derived from the same title/description pair by the short
        // and long helpers.
        binding.tvVideoPlayAreaTitle.text = checkShortString(mobListFlowMedia.title, mobListFlowMedia.description)
        binding.tvVideoPlayAreaDesc.text = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)
        // The picture gets 4 rounded corners and loads only for a non-empty image; otherwise the
        // picture view is left as it is.
        if (mobListFlowMedia.image.isNotEmpty()) {
            ImageLoaderHelper.get().loadRoundCorner(binding.ivVideoPlayAreaPicture, mobListFlowMedia.image, 4, true)
        }
        // Reset to VISIBLE first, so a GONE from an earlier render with an unknown platform does
        // not stick.
        binding.ivVideoPlayAreaPlatform.visibility = View.VISIBLE
        when(mobListFlowMedia.platformName) {
            "BQT" -> {
                binding.ivVideoPlayAreaPlatform.setImageResource(R.drawable.youth_icon_bqt_logo)
            }
            "YLH" -> {
                binding.ivVideoPlayAreaPlatform.setImageResource(R.drawable.youth_icon_ylh_logo)
            }
            "CSJ" -> {
                binding.ivVideoPlayAreaPlatform.setImageResource(R.drawable.youth_icon_csj_logo)
            }
            "KS" -> {
                binding.ivVideoPlayAreaPlatform.setImageResource(R.drawable.youth_icon_ks_logo)
            }
            else -> {
                // An unrecognised platform name hides the logo view.
                binding.ivVideoPlayAreaPlatform.visibility = View.GONE
            }
        }
        binding.ivVideoPlayAreaDelete.setOnClickListener {
            viewDeleteListener?.invoke()
        }

        // The action label depends only on whether the action type is ACTION_DOWNLOAD.
        if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
            binding.tvVideoPlayAreaAction.text = "立即下载"
        } else {
            binding.tvVideoPlayAreaAction.text = "立即查看"
        }

        // Exceptions from registration are caught and printed, so the material layout stays shown.
        try {
            mobListFlowMedia.registerMaterialInteraction(
                binding.flVideoPlayAreaMaterial,
                null,
                arrayListOf(
                    binding.clVideoPlayAreaMaterial
                ),
                arrayListOf()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshMaterialTemplate() {
        binding.flVideoPlayAreaMaterial.visibility = GONE
        binding.flVideoPlayAreaTemplate.visibility = VISIBLE
        // Clears earlier template content so a new render does not stack on top of it.
        binding.flVideoPlayAreaTemplate.removeAllViews()
        // A close from the template is routed to the same delete listener as the material delete
        // button.
        mobListFlowMedia.setMediaCloseListener {
            viewDeleteListener?.invoke()
        }
        // Unlike the material path, this call is not wrapped in try.
        mobListFlowMedia.registerMaterialInteraction(
            binding.flVideoPlayAreaTemplate,
            null,
            arrayListOf(
                binding.flVideoPlayAreaTemplate
            ),
            arrayListOf()
        )
    }

    /**
     * Can run from the early-failure path before mobListFlowMedia is assigned, which is why the
     * isInitialized guard is needed.
     */
    fun destroy() {
        viewDeleteListener = null
        requestFailListener = null
        requestSuccessListener = null
        if (this::mobListFlowMedia.isInitialized) {
            mobListFlowMedia.destroy()
        }
    }

}
