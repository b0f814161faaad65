/*
 * Builds its view in code: a sample line above a vertical radio group with one button per entry of
 * SIZES. The stored size from FontHelper is read once to check the matching button and size the
 * sample; checking another button saves that size to FontHelper and resizes the sample at once.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.helper.FontHelper

/**
 * Article text size: the user picks one of [SIZES] (sp); a sample line shows it, and [FontHelper]
 * keeps the pick.
 */
class SettingFontFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels, e.g. 48 at density 3, used around both the sample and the group.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val sample = TextView(context).apply {
            text = "点选下方字号，文章正文将按此大小显示"
            setPadding(padding, padding, padding, padding)
        }
        val group = RadioGroup(context).apply {
            orientation = RadioGroup.VERTICAL
            setPadding(padding, 0, padding, 0)
        }
        val current = FontHelper.getInstance().fontSize
        SIZES.forEach { (size, name) ->
            group.addView(RadioButton(context).apply {
                id = View.generateViewId()
                text = name
                // Set before the listener is attached, so checking the stored size here saves
                // nothing; a stored size not in SIZES leaves every button unchecked.
                isChecked = size == current
                setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        FontHelper.getInstance().setFontSize(size)
                        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
                    }
                }
            })
        }
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, current.toFloat())
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(sample)
            addView(group)
        }
    }

    companion object {
        /** The sizes offered (sp) and their names; 18 is the default. */
        val SIZES = listOf(16 to "小", 18 to "标准", 20 to "大", 22 to "特大")
    }
}
