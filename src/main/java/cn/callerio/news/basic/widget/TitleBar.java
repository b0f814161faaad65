/*
 * Builds the whole title bar in code in the constructor, with no layout file. It holds a square
 * back button at the start, a centred single-line title kept off the sides by margins, a
 * right-aligned LinearLayout for menus whose first child is a hidden spinner, and a 1px divider
 * along the bottom. Menus added later are appended after the spinner, so they appear left to right
 * in call order. The views are fixed at construction; the public methods only change text,
 * visibility and colours, or add menus.
 */
package cn.callerio.news.basic.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.callerio.news.R;

/**
 * Screen title bar: a back button (id titlebar_back) on the left, the title in the middle and a row
 * of text or image menus on the right, with a small spinner before the menus while work runs.
 */
public class TitleBar extends FrameLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final LinearLayout menuContainer;
    private final ProgressBar progressBar;
    private final View divideView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48dp is the bar's minimum height and also the size of the back button and of each image
        // menu.
        int height = dp(48);

        backView = new ImageView(context);
        backView.setId(R.id.titlebar_back);
        backView.setImageResource(R.drawable.titlebar_back_icon);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        // A square as wide as the bar is high, with the icon centred and not scaled.
        addView(backView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Margins as wide as the back button on both sides keep the centred title off the button.
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(titleView, titleParams);

        menuContainer = new LinearLayout(context);
        menuContainer.setGravity(Gravity.CENTER_VERTICAL);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        // The spinner sits first in the row, so it always appears to the left of every menu.
        menuContainer.addView(progressBar, new LinearLayout.LayoutParams(dp(20), dp(20)));
        addView(menuContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        divideView = new View(context);
        divideView.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The height is 1 raw pixel, not dp, so the line stays a hairline on every density.
        addView(divideView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        // A minimum rather than a fixed height, so a taller layout height is honoured.
        setMinimumHeight(height);
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates, e.g. 48dp at density 2.75 gives 132.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getBackView() {
        return backView;
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /** Shows or hides the back (up) button. */
    public void setDisplayHome(boolean show) {
        // GONE frees the space, but the title's margins stay, so the title remains centred.
        backView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Adds a text menu on the right; its view gets the given id, so one listener can tell menus apart. */
    public void addTextMenu(int id, int textRes, View.OnClickListener listener) {
        TextView menu = new TextView(getContext());
        // The id is what findViewById and the listener's view.getId() see.
        menu.setId(id);
        menu.setText(textRes);
        menu.setTextColor(Color.parseColor("#333333"));
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        menu.setGravity(Gravity.CENTER);
        menu.setPadding(dp(12), 0, dp(12), 0);
        menu.setOnClickListener(listener);
        // Fills the bar's height, so the whole strip is tappable.
        menuContainer.addView(menu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /** Like addTextMenu(int, int, OnClickListener), with the text in the given colour resource. */
    public void addTextMenu(int id, int textRes, int colorRes, View.OnClickListener listener) {
        addTextMenu(id, textRes, listener);
        // Looks the menu up by id inside the menu row; if two menus share the id, the first one
        // found is recoloured.
        TextView menu = menuContainer.findViewById(id);
        // Resolves the colour against the current theme.
        menu.setTextColor(getResources().getColor(colorRes, getContext().getTheme()));
    }

    /** The colour of the divider line under the bar (0 makes it transparent). */
    public void setDivideColor(int color) {
        divideView.setBackgroundColor(color);
    }

    /** Where the divider line sits in the bar (a Gravity value; at the bottom until set). */
    public void setDivideGravity(int gravity) {
        // The divider was added with FrameLayout params, so this cast holds.
        LayoutParams params = (LayoutParams) divideView.getLayoutParams();
        params.gravity = gravity;
        divideView.setLayoutParams(params);
    }

    /** Adds an image menu on the right with the given id, drawable and padding (px). */
    public void addImageMenu(int id, int drawableRes, int padding, View.OnClickListener listener) {
        ImageView menu = new ImageView(getContext());
        menu.setId(id);
        menu.setImageResource(drawableRes);
        menu.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Padding is in raw pixels, unlike the fixed 48dp size, so callers convert from dp
        // themselves.
        menu.setPadding(padding, padding, padding, padding);
        menu.setOnClickListener(listener);
        int size = dp(48);
        // Every image menu is a 48dp square whatever the drawable's size; CENTER_INSIDE only
        // shrinks images that are larger.
        menuContainer.addView(menu, new LinearLayout.LayoutParams(size, size));
    }

    /** Shows or hides the spinner on the right. */
    public void showIndeterminate(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
