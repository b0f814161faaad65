/*
 * Shows a bottom-sheet date picker with year, month and day wheels, limited to the span from 1
 * January 1900 to the moment that range is first read, plus submit and cancel buttons.
 * onViewCreated stops the sheet from being hidden, then builds the WheelTime inside the timepicker
 * layout. initWheelTime sets the range, clamps selectCalendar into it, and only then calls setTime
 * to move the wheels. selectCalendar is shared state: the constructor or setDate fills it,
 * initDefaultSelectedDate may replace it, and setTime reads it. On submit the wheels' text is
 * parsed back into a Date for selectListener, and either button closes the sheet.
 */
package cn.callerio.news.ui.usercenter.view

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.callerio.news.R

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.WheelTime
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.ParseException
import java.util.Calendar

/**
 * Both constructor values live only in this instance. A sheet that the system recreates gets null
 * for both, so it opens on 1900-01-01 and its submit calls no listener.
 */
class UserInfoAgePickerView(var selectCalendar: Calendar? = null, val selectListener: OnTimeSelectListener? = null)
    : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        private val TAG = UserInfoAgePickerView::class.java.simpleName
        private const val TAG_SUBMIT = "submit"
        private const val TAG_CANCEL = "cancel"
    }

    /**
     * Null until onViewCreated. setTime does nothing while it is null, so setDate called before
     * showing only stores the date.
     */
    private var wheelTime: WheelTime? = null
    private lateinit var btnSubmit: TextView
    private lateinit var btnCancel: TextView

    private var isCenterLabel = false

    /**
     * Lazy, so this is built on its first read inside initWheelTime.
     */
    private val startDate: Calendar? by lazy {
        Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
    }
    /**
     * The upper bound is the time of the first read, when the view is built, not when this object
     * was constructed.
     */
    private val endDate: Calendar? by lazy { Calendar.getInstance() }
    /**
     * Six flags in the same order as the labels set below: the year, month and day wheels are on
     * and the three time wheels are off.
     */
    private val type = booleanArrayOf(true, true, true, false, false, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which happens after onCreate, or the sheet theme
        // is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_user_info_age_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHideable()
        initView(view)
    }

    private fun setHideable() {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            // Keeps the sheet from being dragged down into the hidden state; the buttons close it
            // through dismiss.
            dialog.behavior.isHideable = false
        }
    }

    private fun initView(view: View) {
        btnSubmit = view.findViewById(R.id.btnSubmit)
        btnCancel = view.findViewById(R.id.btnCancel)
        // onClick tells the two buttons apart by these tags.
        btnSubmit.tag = TAG_SUBMIT
        btnCancel.tag = TAG_CANCEL
        btnSubmit.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        val timepickerView = view.findViewById<LinearLayout>(R.id.timepicker)
        timepickerView.setBackgroundColor(Color.WHITE)
        initWheelTime(timepickerView)
    }

    private fun initWheelTime(timepickerView: LinearLayout) {
        wheelTime = WheelTime(timepickerView, type, Gravity.CENTER, 18)
        wheelTime!!.setLunarMode(isCenterLabel)

        //如果设置了起止时间
        if (startDate != null && endDate != null) {
            // A start later than the end throws before any wheel is set.
            if (startDate!!.timeInMillis > endDate!!.timeInMillis) {
                throw IllegalArgumentException("startDate can't be later than endDate")
            } else {
                //没有设置默认选中当前时间,但是当前时间超出了设置的旨在范围,则默认选中start时间
                //设置了默认时间 进入后符合要求就显示选中的默认时间，不符要求就显示start时间
                setRangDate()
            }
        } else if (startDate != null) {
            if (startDate!!.get(Calendar.YEAR) < 1900) {
                throw IllegalArgumentException("The startDate can not as early as 1900")
            } else {
                setRangDate()
            }
        } else if (endDate != null) {
            if (endDate!!.get(Calendar.YEAR) > 2100) {
                throw IllegalArgumentException("The endDate should not be later than 2100")
            } else {
                setRangDate()
            }
        } else {
            //没有设置起止时间的情况
            setRangDate()
        }
        // Runs after setRangDate, so the wheels open on the date that initDefaultSelectedDate may
        // have clamped.
        setTime()
        wheelTime!!.setLabels("年", "月", "日", "时", "分", "秒")
        //年、月、日、时、分 对应的每个字体的左右偏移量
        wheelTime!!.setTextXOffset(0, 0, 0, 0, 0, -40)
        wheelTime!!.setCyclic(false)
        wheelTime!!.setDividerColor(-0x2A2A2B)
        wheelTime!!.setDividerType(WheelView.DividerType.FILL)
        wheelTime!!.setLineSpacingMultiplier(2.3f)
        wheelTime!!.setTextColorOut(-0x575758)
        wheelTime!!.setTextColorCenter(-0xD5D5D6)
        wheelTime!!.isCenterLabel(false)
    }

    //设置选中时间,默认选中当前时间
    private fun setTime() {
        val calendar = Calendar.getInstance()
        // Before the view exists wheelTime is null and nothing happens; initWheelTime picks up the
        // stored date later.
        wheelTime?.let { wheel ->
            calendar.timeInMillis = System.currentTimeMillis()
            // Falls back to the current moment when no date has been chosen.
            val calendar1 = selectCalendar ?: calendar
            // Calendar.MONTH is zero-based and is passed on unchanged, so March gives 2.
            wheel.setPicker(calendar1.get(Calendar.YEAR),
                    calendar1.get(Calendar.MONTH),
                    calendar1.get(Calendar.DAY_OF_MONTH),
                    calendar1.get(Calendar.HOUR_OF_DAY),
                    calendar1.get(Calendar.MINUTE),
                    calendar1.get(Calendar.SECOND))
        }
    }

    /**
     * 设置可以选择的时间范围, 要在setTime之前调用才有效果
     */
    private fun setRangDate() {
        // The bounds go to the wheels first; the selected date is clamped afterwards.
        wheelTime!!.setRangDate(startDate, endDate)
        initDefaultSelectedDate()
    }

    /**
     * 如果设置了选择范围，就要根据范围特别处理默认选中时间
     */
    private fun initDefaultSelectedDate() {
        if (startDate != null && endDate != null) {
            //若默认时间未设置，或者设置的默认时间越界了，则设置默认选中时间为开始时间。
            if (selectCalendar == null || selectCalendar!!.timeInMillis < startDate!!.timeInMillis || selectCalendar!!.timeInMillis > endDate!!.timeInMillis) {
                // Shares the startDate object rather than copying it.
                this.selectCalendar = startDate
            }
        } else if (startDate != null) {
            this.selectCalendar = startDate
        } else if (endDate != null) {
            this.selectCalendar = endDate
        }
    }

    /**
     * 设置默认选中的时间
     */
    fun setDate(date: Calendar?) {
        // Stored first so that, if the view is not built yet, initWheelTime later clamps this date
        // into range and shows it.
        this.selectCalendar = date
        setTime()
    }

    override fun onClick(v: View) {
        // Only the two tagged buttons register this listener, so every click carries a String tag.
        val tag = v.tag as String
        if (tag == TAG_SUBMIT) {
            try {
                val sdf = WheelTime.dateFormat
                // Parses the wheels' current text back into a Date with the format WheelTime
                // exposes.
                val date = sdf.parse(wheelTime!!.time)
                selectListener?.onTimeSelect(date, v)
            } catch (e: ParseException) {
                // A parse failure skips the listener, but the sheet still closes below.
                e.printStackTrace()
            }
            dismiss()
        } else if (tag == TAG_CANCEL) {
            dismiss()
        }
    }

    fun show(fragmentManager: FragmentManager) {
        // Skips a second show while this instance is added or any fragment with the same tag is
        // present, as after a quick double tap.
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG)
        }
    }

}
