/*
 * Inflates its layout lazily and hands the root to BaseDialog.initDialog. When a bitmap was given,
 * it appends an ImageView showing it, and any tap on the root dismisses the dialog.
 */
package cn.callerio.news.ui.shortvideo2.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogShortVideoRewardGetBinding

/**
 * The guide to the short-video page's floating reward window: shows the picture of the window
 * ([viewCopy]) and closes on a tap.
 */
class ShortVideoFloatDialog(activity: Activity, private val viewCopy: Bitmap?) : BaseDialog(activity) {

    /**
     * Inflation waits until onCreate first reads binding, when layoutInflater is available.
     */
    private val binding by lazy { DialogShortVideoRewardGetBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        if (viewCopy != null) {
            (binding.root as? android.view.ViewGroup)?.addView(ImageView(context).apply {
                setImageBitmap(viewCopy)
            })
        }
        binding.root.setOnClickListener { dismiss() }
    }

    override fun isSingleIns(): Boolean = true
}
