/*
 * Shows a bottom-sheet picker with two linked wheels, a province and the cities of that province,
 * plus submit and cancel buttons. onViewCreated stops the sheet from being hidden, then builds a
 * WheelOptions in the optionspicker layout that starts at the indexes stored by setSelectOptions.
 * On submit the wheel indexes are turned back into names from the constructor lists and passed to
 * the listener, and either button closes the sheet.
 */
package cn.callerio.news.ui.usercenter.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.callerio.news.R

import com.bigkoo.pickerview.view.WheelOptions
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * citys[i] holds the cities of provinces[i]; both lists must have the same length, or submit can
 * index past the end. A sheet that the system recreates gets no lists and no listener: its wheels
 * are empty (one empty city list for the first wheel row) and its submit only closes it.
 */
class UserInfoCityPickerView(private val provinces: List<String> = emptyList(),
                             private val citys: List<List<String>> = listOf(emptyList()),
                             private val listener: OnCitySelectListener? = null)
    : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Null until initView runs.
     */
    private var wheelOptions: WheelOptions<String>? = null
    /**
     * The two start indexes are read only in initView, so setSelectOptions must come before the
     * view is built to move the wheels.
     */
    private var mSelectOption1 = 0
    private var mSelectOption2 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, or the sheet theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_user_info_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHideable()
        initView(view)
    }

    private fun setHideable() {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            // Stops the sheet from being dragged into the hidden state.
            dialog.behavior.isHideable = false
        }
    }

    private fun initView(view: View) {
        val btnSubmit = view.findViewById<Button>(R.id.btnSubmit)
        val btnCancel = view.findViewById<Button>(R.id.btnCancel)
        // onClick tells the two buttons apart by these tags.
        btnSubmit.tag = TAG_SUBMIT
        btnCancel.tag = TAG_CANCEL
        btnSubmit.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        val optionsPicker = view.findViewById<LinearLayout>(R.id.optionspicker)
        optionsPicker.setBackgroundColor(Color.WHITE)
        //选项选择器
        val optionsPickerView = WheelOptions<String>(optionsPicker, true)
        optionsPickerView.setTextContentSize(18)
        // No unit text is shown after any wheel.
        optionsPickerView.setLabels("", "", "")
        optionsPickerView.setTextXOffset(0, 0, 0)
        //设置是否循环滚动
        optionsPickerView.setCyclic(false, false, false)
        optionsPickerView.setTypeface(Typeface.MONOSPACE)
        optionsPickerView.setDividerColor(-0x2A2A2B)
        optionsPickerView.setDividerType(WheelView.DividerType.FILL)
        optionsPickerView.setLineSpacingMultiplier(2.3f)
        optionsPickerView.setTextColorOut(-0x575758)
        optionsPickerView.setTextColorCenter(-0xD5D5D6)
        optionsPickerView.isCenterLabel(false)
        // No third-level list is given, so only the province and city wheels carry items.
        optionsPickerView.setPicker(provinces, citys, null)
        // The third index is 0 because there is no third level.
        optionsPickerView.setCurrentItems(mSelectOption1, mSelectOption2, 0)
        wheelOptions = optionsPickerView
    }

    override fun onClick(v: View) {
        val tag = v.tag as String
        if (tag == TAG_SUBMIT) {
            // Read by position: index 0 is the province wheel and index 1 is the city wheel.
            val currentItems = wheelOptions!!.currentItems
            val options1 = currentItems[0]
            val options2 = currentItems[1]
            // The bounds checks give null instead of throwing. With the default lists, index 0
            // yields a null province, and because citys[0] is empty the city is null too.
            val province: String? = if (options1 < provinces.size) provinces[options1] else null
            val city: String? = if (options2 < citys[options1].size) citys[options1][options2] else null
            // With no listener, submit only closes the sheet.
            listener?.onAddressSelect(province, city)
            dismiss()
        } else if (tag == TAG_CANCEL) {
            dismiss()
        }
    }

    /**
     * Only stores the indexes; initView applies them to the wheels.
     */
    fun setSelectOptions(option1: Int, option2: Int) {
        mSelectOption1 = option1
        mSelectOption2 = option2
    }

    fun show(fragmentManager: FragmentManager) {
        // Skips a second show while this instance is added or a fragment with the same tag exists.
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG)
        }
    }

    companion object {
        const val TAG_CANCEL = "cancel"
        const val TAG_SUBMIT = "submit"

        /**
         * The tag is the class's simple name, so every instance shares it and show lets only one
         * of these sheets into a fragment manager at a time.
         */
        private val TAG = UserInfoCityPickerView::class.java.simpleName
    }

    /**
     * Receives the picked names; either may be null when its index fell outside its list.
     */
    interface OnCitySelectListener {
        fun onAddressSelect(province: String?, city: String?)
    }

}
