package cn.callerio.news.view.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.view.guide.model.GuidePage;
import cn.callerio.news.view.guide.model.HighLight;

/**
 * Shows guide pages one after another over an activity: the screen is dimmed except for each
 * page's highlights, and the page's layer is laid over it. Closing the last page removes the
 * guide and calls the dismiss listener.
 */
public class GuideFeature {
    private static final int MASK_COLOR = 0xB3000000;

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private boolean isWindow;
    private boolean isOverlay;
    private OnGuideDismissListener dismissListener;
    private int currentIndex;
    private Dialog dialog;
    private GuideView guideView;

    /** Called once the guide is closed; dialog is null when the guide was not shown as a window. */
    public interface OnGuideDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    private GuideFeature(Activity activity) {
        this.activity = activity;
    }

    public static GuideFeature with(Activity activity) {
        return new GuideFeature(activity);
    }

    /** true: the guide gets its own window above the activity and its dialogs; false: it is added to the activity's views. */
    public GuideFeature isWindow(boolean isWindow) {
        this.isWindow = isWindow;
        return this;
    }

    /** true: the guide also covers the status bar. */
    public GuideFeature isOverlay(boolean isOverlay) {
        this.isOverlay = isOverlay;
        return this;
    }

    public GuideFeature setOnGuideDismissListener(OnGuideDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public GuideFeature addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** Shows the first page; the returned guide can be closed early with {@link #remove()}. */
    public GuideFeature show() {
        if (pages.isEmpty() || activity.isFinishing()) {
            return this;
        }
        currentIndex = 0;
        guideView = new GuideView(activity);
        guideView.setPage(pages.get(0));
        if (isWindow) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(guideView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setDimAmount(0f);
                if (isOverlay) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
            }
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                    if (pages.get(currentIndex).isBackPressedCancelable()) {
                        next();
                    }
                    return true;
                }
                return false;
            });
            dialog.setCancelable(false);
            dialog.show();
        } else {
            ViewGroup root = isOverlay
                    ? (ViewGroup) activity.getWindow().getDecorView()
                    : activity.findViewById(android.R.id.content);
            root.addView(guideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /** Closes the guide whatever page it is on. */
    public void remove() {
        if (guideView == null) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        } else if (guideView.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideView.getParent()).removeView(guideView);
        }
        guideView = null;
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    private void next() {
        currentIndex++;
        if (guideView != null && currentIndex < pages.size()) {
            guideView.setPage(pages.get(currentIndex));
        } else {
            remove();
        }
    }

    /** The dimmed layer with holes for the highlights and the page's own layer on top. */
    private class GuideView extends FrameLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<RectF> rects = new ArrayList<>();
        private GuidePage page;

        GuideView(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(v -> {
                if (page.isEverywhereCancelable()) {
                    next();
                }
            });
        }

        void setPage(GuidePage page) {
            this.page = page;
            removeAllViews();
            GuideLayer layer = page.getGuideLayer();
            if (layer != null) {
                View layerView = layer.getGuideView();
                addView(layerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                for (Integer id : layer.getClickDismissIds()) {
                    View target = layerView.findViewById(id);
                    if (target != null) {
                        target.setOnClickListener(v -> next());
                    }
                }
            }
            requestLayout();
            invalidate();
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            rects.clear();
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                rects.add(rect);
                if (page.getGuideLayer() != null) {
                    page.getGuideLayer().initLocation(highLight, rect);
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(MASK_COLOR);
            List<HighLight> highLights = page.getHighLights();
            for (int i = 0; i < rects.size(); i++) {
                float round = highLights.get(i).getRound();
                canvas.drawRoundRect(rects.get(i), round, round, clearPaint);
            }
        }
    }
}
