/*
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), WheelOptions: up to three
 * wheels of options inside the given layout; linked, the second and third wheels list what the
 * wheel before has chosen. A wheel without options is hidden. Only the members the app calls are
 * present. The wheels are made here, as the library's own picker layouts are not in this build;
 * the look setters (text size and offsets, typeface, divider, spacing, colours, labels, centre
 * label) leave the platform look.
 */
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelOptions<T> {

    private final WheelView[] wheels = new WheelView[3];
    private final boolean linkage;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public WheelOptions(View view, boolean linkage) {
        this.linkage = linkage;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(view.getContext());
            group.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnItemSelectedListener(index -> {
            if (this.linkage) {
                fillLinked(index, 0, 0);
            }
        });
        wheels[1].setOnItemSelectedListener(index -> {
            if (this.linkage) {
                fillLinked(wheels[0].getCurrentItem(), index, 0);
            }
        });
    }

    public void setTextContentSize(int textSize) {
    }

    public void setLabels(String label1, String label2, String label3) {
    }

    public void setTextXOffset(int x1, int x2, int x3) {
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        wheels[2].setWrapSelectorWheel(cyclic3);
    }

    public void setTypeface(Typeface font) {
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

    /** The options; linked, options2 holds one list per first option, options3 one per second. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
        wheels[0].setItems(texts(this.options1));
        if (linkage) {
            fillLinked(0, 0, 0);
        } else {
            wheels[1].setItems(texts(options2 == null || options2.isEmpty() ? null : options2.get(0)));
            wheels[2].setItems(texts(options3 == null || options3.isEmpty() || options3.get(0).isEmpty() ? null : options3.get(0).get(0)));
        }
    }

    /** Chooses an option on each wheel; an index a wheel does not have is ignored. */
    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        if (linkage) {
            fillLinked(wheels[0].getCurrentItem(), option2, option3);
        } else {
            wheels[1].setCurrentItem(option2);
            wheels[2].setCurrentItem(option3);
        }
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem()};
    }

    private void fillLinked(int option1, int option2, int option3) {
        List<T> second = options2 != null && option1 < options2.size() ? options2.get(option1) : null;
        wheels[1].setItems(texts(second));
        wheels[1].setCurrentItem(option2);
        List<List<T>> thirdLists = options3 != null && option1 < options3.size() ? options3.get(option1) : null;
        int chosen2 = wheels[1].getCurrentItem();
        List<T> third = thirdLists != null && chosen2 < thirdLists.size() ? thirdLists.get(chosen2) : null;
        wheels[2].setItems(texts(third));
        wheels[2].setCurrentItem(option3);
    }

    private static <T> List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }
}
