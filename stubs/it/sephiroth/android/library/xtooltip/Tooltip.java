/*
 * Stand-in for xTooltip (it.sephiroth.android.library.xtooltip), Tooltip: a small popup with a
 * text, shown next to an anchor view. Only the members the app calls are present. Builder's
 * obfuscated setters: a(int, int) ≈ customView(layoutId, textId), a(int) ≈ maxWidth, and a/b(bool)
 * ≈ arrow/overlay, which the stand-in keeps but does not draw; nor does it follow an anchor that
 * moves after it is shown.
 */
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    private final Builder builder;
    private final PopupWindow popupWindow;
    private final View contentView;

    private Tooltip(Builder builder) {
        this.builder = builder;
        if (builder.layoutId != 0) {
            contentView = LayoutInflater.from(builder.context).inflate(builder.layoutId, null);
        } else {
            contentView = new TextView(builder.context);
        }
        TextView textView = builder.textId != 0 ? contentView.findViewById(builder.textId) : (TextView) contentView;
        textView.setText(builder.text);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ClosePolicy policy = builder.closePolicy;
        popupWindow.setOutsideTouchable(policy.outside);
        popupWindow.setTouchInterceptor((v, event) -> {
            boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
            if (event.getAction() == MotionEvent.ACTION_DOWN || outside) {
                if (outside ? policy.outside : policy.inside) {
                    dismiss();
                    return policy.consume;
                }
            }
            return false;
        });
    }

    /** Shows the tooltip by the anchor, on the given side of it, moved by the anchor's offsets. */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        View anchor = builder.anchor != null ? builder.anchor : parent;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        int x = location[0] + builder.xoff;
        int y = location[1] + builder.yoff;
        switch (gravity) {
            case BOTTOM:
                y += anchor.getHeight();
                break;
            case TOP:
                y -= height;
                break;
            case LEFT:
                x -= width;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            default:
                x += (anchor.getWidth() - width) / 2;
                y += (anchor.getHeight() - height) / 2;
                break;
        }
        if (fitToScreen) {
            int screenWidth = parent.getRootView().getWidth();
            x = Math.max(0, Math.min(x, screenWidth - width));
            y = Math.max(0, y);
        }
        popupWindow.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int xoff;
        private int yoff;
        private boolean follow;
        private CharSequence text;
        private int layoutId;
        private int textId;
        private int maxWidth;
        private boolean arrow = true;
        private boolean overlay = true;
        private ClosePolicy closePolicy = new ClosePolicy.Builder().build();

        public Builder(Context context) {
            this.context = context;
        }

        /** Puts the tooltip by the view, moved by xoff/yoff px; follow tracks the view's moves. */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchor = view;
            this.xoff = xoff;
            this.yoff = yoff;
            this.follow = follow;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** customView: the layout to show and the TextView in it that gets the text. */
        public Builder a(int layoutId, int textId) {
            this.layoutId = layoutId;
            this.textId = textId;
            return this;
        }

        /** maxWidth, in px */
        public Builder a(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** arrow */
        public Builder a(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        /** overlay */
        public Builder b(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            this.closePolicy = policy;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
