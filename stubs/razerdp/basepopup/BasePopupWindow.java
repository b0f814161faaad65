/*
 * Stand-in for BasePopup (io.github.razerdp:BasePopup), BasePopupWindow. Only the members the app
 * calls or overrides are present. The popup covers the screen with a dim mask, shows its content
 * in the middle and closes on a touch outside the content. Two inner objects keep the field names
 * the app reaches by reflection: mHelper.mSoftInputMode (the window's soft input mode) and, on the
 * view that wraps the content, mTarget, touchableRect and lastKeyboardOffset.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupWindow {

    private static final int MASK_COLOR = 0x88000000;

    final BasePopupHelper mHelper = new BasePopupHelper();
    private final Context context;
    private final PopupDecorViewProxy decorView;
    private final View maskView;
    private final PopupWindow popupWindow;
    private View contentView;
    private Animation maskShowAnimation;
    private Animation maskDismissAnimation;

    public BasePopupWindow(Context context) {
        this.context = context;
        decorView = new PopupDecorViewProxy(context);
        maskView = new View(context);
        maskView.setBackgroundColor(MASK_COLOR);
        decorView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupWindow = new PopupWindow(decorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setContentView(int layoutId) {
        if (contentView != null) {
            decorView.removeView(contentView);
        }
        contentView = LayoutInflater.from(context).inflate(layoutId, decorView, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(contentView.getLayoutParams());
        lp.gravity = Gravity.CENTER;
        decorView.addView(contentView, lp);
        decorView.mTarget = contentView;
        onViewCreated(contentView);
    }

    /** Called once the content view is inflated. */
    public void onViewCreated(View contentView) {
    }

    /** Called before each show; false stops it. */
    public boolean onBeforeShow() {
        return true;
    }

    /** Called when the popup's window gains or loses focus, with the view wrapping the content. */
    public void onWindowFocusChanged(View popupDecorViewProxy, boolean hasWindowFocus) {
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setClipChildren(boolean clipChildren) {
        decorView.setClipChildren(clipChildren);
        return this;
    }

    public BasePopupWindow setMaskViewShowAnimation(Animation animation) {
        maskShowAnimation = animation;
        return this;
    }

    public BasePopupWindow setMaskViewDismissAnimation(Animation animation) {
        maskDismissAnimation = animation;
        return this;
    }

    /** Shows the popup over the activity it was made with. */
    public void showPopupWindow() {
        if (popupWindow.isShowing() || !onBeforeShow()) {
            return;
        }
        popupWindow.setSoftInputMode(mHelper.mSoftInputMode);
        popupWindow.showAtLocation(activity(context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        if (maskShowAnimation != null) {
            maskView.startAnimation(maskShowAnimation);
        }
    }

    /** Closes the popup, after the mask's dismiss animation when one is set. */
    public void dismiss() {
        if (!popupWindow.isShowing()) {
            return;
        }
        if (maskDismissAnimation == null) {
            popupWindow.dismiss();
            return;
        }
        maskDismissAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                maskDismissAnimation.setAnimationListener(null);
                decorView.post(popupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        maskView.startAnimation(maskDismissAnimation);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("BasePopupWindow needs an activity context");
    }

    static class BasePopupHelper {
        int mSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    /** Wraps the mask and the content; a touch outside the content closes the popup. */
    class PopupDecorViewProxy extends FrameLayout {
        View mTarget;
        /** Where touches reach the content; empty until laid out. */
        Rect touchableRect = new Rect();
        int lastKeyboardOffset;

        PopupDecorViewProxy(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (mTarget != null) {
                touchableRect.set(mTarget.getLeft(), mTarget.getTop(), mTarget.getRight(), mTarget.getBottom());
                touchableRect.offset(0, lastKeyboardOffset);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP
                    && !touchableRect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
            return true;
        }

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
            BasePopupWindow.this.onWindowFocusChanged(this, hasWindowFocus);
        }
    }
}
