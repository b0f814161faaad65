/*
 * Shows a bottom sheet with one non-cyclic wheel that lists the entries of the sexs string array,
 * and reports the chosen entry through OnSexSelectListener. Indexes are 1-based outside the class:
 * setSelectOptions stores the value minus one, initView starts the wheel at that position, and
 * submit reports the entry's position plus one. The sheet cannot be dragged down to hide, and it
 * is shown only if it is not already added.
 */
package cn.callerio.news.ui.usercenter.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import cn.callerio.news.R
import cn.callerio.news.utils.UiUtil

import com.bigkoo.pickerview.view.WheelOptions
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 性别选择器
 */
class UserInfoSexPickerView(val onSexSelectListener: OnSexSelectListener? = null) : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        private val TAG = UserInfoSexPickerView::class.java.simpleName

        private val TAG_SUBMIT = "submit"
        private val TAG_CANCEL = "cancel"
    }

    private var wheelOptions: WheelOptions<String>? = null
    /**
     * Zero-based wheel position that initView reads once, so setSelectOptions must be called
     * before the view is created to take effect.
     */
    private var selectIndex = 0
    private val options = UiUtil.getArrarys(R.array.sexs).toList()

    private lateinit var btnSubmit: TextView
    private lateinit var btnCancel: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_user_info_sex_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHideable()

        initView(view)
    }

    private fun setHideable() {
        val dialog = dialog
        // Only a BottomSheetDialog exposes the behavior; any other dialog is left unchanged.
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            //禁止下拉隐藏
            behavior.setHideable(false)
        }
    }

    private fun initView(view: View) {
        btnSubmit = view.findViewById(R.id.btnSubmit)
        btnCancel = view.findViewById(R.id.btnCancel)
        // The tags let the single onClick tell the two buttons apart.
        btnSubmit.tag = TAG_SUBMIT
        btnCancel.tag = TAG_CANCEL
        btnSubmit.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        val timePickerView = view.findViewById<LinearLayout>(R.id.optionspicker)
        timePickerView.setBackgroundColor(Color.WHITE)
        // 性别转轮
        val timeOptions = WheelOptions<String>(timePickerView as View, false)
        timeOptions.setTextContentSize(18)
        timeOptions.setLabels("", "", "")
        timeOptions.setTextXOffset(0, 0, 0)
        timeOptions.setCyclic(false, false, false)
        timeOptions.setTypeface(Typeface.MONOSPACE)
        // 分割线的颜色
        timeOptions.setDividerColor(-0x2A2A2B)
        timeOptions.setDividerType(WheelView.DividerType.FILL)
        // 分割线之间的距离
        timeOptions.setLineSpacingMultiplier(2f)
        // 设置未选中项和选中项的颜色
        timeOptions.setTextColorOut(-0x575758)
        timeOptions.setTextColorCenter(-0xD5D5D6)
        timeOptions.isCenterLabel(false)
        // Only the first wheel gets data; the second and third get null data and position -1.
        timeOptions.setPicker(options, null, null)
        timeOptions.setCurrentItems(selectIndex, -1, -1)
        wheelOptions = timeOptions
    }

    interface OnSexSelectListener {
        fun onSexSelect(sex: String, sexIndex: Int)
    }

    override fun onClick(v: View) {
        val tag = v.tag as String
        if (TAG_SUBMIT == tag) {
            // Example: with the wheel on its second entry, the listener receives that string and
            // index 2. indexOf returns the first equal entry, so duplicate labels would report the
            // first one's index.
            val selectSex = options[wheelOptions!!.getCurrentItems()[0]]
            onSexSelectListener?.onSexSelect(selectSex, options.indexOf(selectSex) + 1)
            dismiss()
        } else if (TAG_CANCEL == tag) {
            dismiss()
        }
    }

    fun setSelectOptions(selectIndex: Int) {
        // Callers pass 1-based positions, the same as onSexSelect reports, so 2 selects the second
        // entry.
        this.selectIndex = selectIndex - 1
    }

    fun show(fragmentManager: FragmentManager) {
        // The isAdded and tag checks stop a second copy from being shown while one is already
        // present.
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
            super.show(fragmentManager, TAG)
        }
    }

}
