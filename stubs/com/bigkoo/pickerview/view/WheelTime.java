/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), WheelTime: year, month,
 * day, hour, minute and second wheels (those the type flags ask for) inside the given layout,
 * kept to the date range and to each month's days. Only the members the app calls are present.
 * The wheels are made here, as the library's own picker layouts are not in this build; the look
 * setters (offsets, divider, spacing, colours, centre label, lunar mode) leave the platform look.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {

    /** The format getTime() writes, to parse it back. */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    /** year, month, day, hour, minute, second */
    private final WheelView[] wheels = new WheelView[6];
    private final String[] labels = {"", "", "", "", "", ""};
    private Calendar startDate;
    private Calendar endDate;
    private int year;
    private int month = 1;
    private int day = 1;
    private int hour;
    private int minute;
    private int second;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(view.getContext());
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            group.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        startDate = Calendar.getInstance();
        startDate.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        endDate = Calendar.getInstance();
        endDate.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        year = startDate.get(Calendar.YEAR);
        wheels[0].setOnItemSelectedListener(index -> {
            year = startDate.get(Calendar.YEAR) + index;
            refresh();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            month = firstMonth() + index;
            refresh();
        });
        wheels[2].setOnItemSelectedListener(index -> day = firstDay() + index);
        wheels[3].setOnItemSelectedListener(index -> hour = index);
        wheels[4].setOnItemSelectedListener(index -> minute = index);
        wheels[5].setOnItemSelectedListener(index -> second = index);
    }

    /**
     * Empty, so the wheels always list solar calendar dates, whereas in the library the lunar mode
     * switches the year, month and day wheels to lunar calendar dates.
     */
    public void setLunarMode(boolean isLunarCalendar) {
    }

    public void setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        String[] given = {year, month, day, hours, mins, seconds};
        for (int i = 0; i < labels.length; i++) {
            labels[i] = given[i] == null ? "" : given[i];
        }
        refresh();
    }

    public void setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
    }

    public void setDividerType(WheelView.DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    public void setTextColorOut(int textColorOut) {
    }

    public void setTextColorCenter(int textColorCenter) {
    }

    public void isCenterLabel(boolean isCenterLabel) {
    }

    /** The dates the wheels can reach; a null end keeps the other's default. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            this.startDate = startDate;
        }
        if (endDate != null) {
            this.endDate = endDate;
        }
        refresh();
    }

    /** Chooses a time; month counts from 0, as in Calendar. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        this.year = year;
        this.month = month + 1;
        this.day = day;
        this.hour = h;
        this.minute = m;
        this.second = s;
        refresh();
    }

    /** The chosen time as year-month-day hour:minute:second, month from 1. */
    public String getTime() {
        return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
    }

    /** Keeps the choice inside the range and each wheel's items to what the choice allows. */
    private void refresh() {
        int startYear = startDate.get(Calendar.YEAR);
        year = clamp(year, startYear, endDate.get(Calendar.YEAR));
        month = clamp(month, firstMonth(), lastMonth());
        day = clamp(day, firstDay(), lastDay());
        hour = clamp(hour, 0, 23);
        minute = clamp(minute, 0, 59);
        second = clamp(second, 0, 59);
        fill(0, startYear, endDate.get(Calendar.YEAR), year);
        fill(1, firstMonth(), lastMonth(), month);
        fill(2, firstDay(), lastDay(), day);
        fill(3, 0, 23, hour);
        fill(4, 0, 59, minute);
        fill(5, 0, 59, second);
    }

    private void fill(int wheel, int from, int to, int value) {
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            items.add(v + labels[wheel]);
        }
        boolean visible = wheels[wheel].getVisibility() == View.VISIBLE;
        wheels[wheel].setItems(items);
        wheels[wheel].setVisibility(visible ? View.VISIBLE : View.GONE);
        wheels[wheel].setCurrentItem(value - from);
    }

    private int firstMonth() {
        return year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
    }

    private int lastMonth() {
        return year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
    }

    private int firstDay() {
        return year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1
                ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastDay() {
        if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            return endDate.get(Calendar.DAY_OF_MONTH);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
