/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview), WheelView: one scrolling
 * column of items. The app names only DividerType; WheelTime and WheelOptions fill the wheels
 * through setItems / setCurrentItem / getCurrentItem. It is the platform NumberPicker underneath,
 * with its look.
 */
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    /** Told of the item index chosen, whoever scrolled. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Shows the items (none hides the wheel), keeping the chosen index where it still exists. */
    public void setItems(List<String> items) {
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.size() - 1, 0));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setValue(Math.min(current, getMaxValue()));
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Chooses the index; one outside the items is ignored. */
    public void setCurrentItem(int index) {
        if (index >= getMinValue() && index <= getMaxValue()) {
            setValue(index);
        }
    }

    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
