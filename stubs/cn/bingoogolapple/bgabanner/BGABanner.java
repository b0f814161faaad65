/*
 * Stand-in for BGABanner (cn.bingoogolapple:bga-banner), BGABanner: pages of item views, one per
 * model, that the user swipes and that turn by themselves every 3 s when auto-play is on and
 * there is more than one. Only the members the app calls are present; the page-indicator dots
 * and tips are not drawn.
 */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    private static final int AUTO_PLAY_INTERVAL = 3000;

    /** Fills an item view with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /** Told when an item is clicked. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private final ViewPager viewPager;
    private final List<View> views = new ArrayList<>();
    private final List<Object> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private boolean autoPlayAble = true;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (views.size() > 1) {
                // The next index is (current + 1) mod count, so with 3 pages the step after page 2
                // animates back to 0. The library pages through an effectively endless count
                // instead, so it keeps moving forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size(), true);
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    /**
     * attrs go only to RelativeLayout. The library's banner_ attributes, such as the auto-play
     * interval and paging duration, are not read, so the interval stays at 3 s.
     */
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = views.get(position);
                if (adapter != null) {
                    adapter.fillBannerItem(BGABanner.this, view, models.get(position), position);
                }
                view.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onBannerItemClick(BGABanner.this, view, models.get(position), position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One view from the layout per model. */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < (models == null ? 0 : models.size()); i++) {
            views.add(LayoutInflater.from(getContext()).inflate(layoutResId, viewPager, false));
        }
        setViews(views, models);
    }

    /** The given views, one per model. */
    public void setData(List<View> views, List<?> models, List<String> tips) {
        setViews(views == null ? new ArrayList<>() : views, models);
    }

    /** One ImageView per model. */
    public void setData(List<?> models, List<String> tips) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < (models == null ? 0 : models.size()); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(imageView);
        }
        setViews(views, models);
    }

    private void setViews(List<View> views, List<?> models) {
        this.views.clear();
        this.views.addAll(views);
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        restartAutoPlay();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        viewPager.getAdapter().notifyDataSetChanged();
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && isAttachedToWindow()) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(autoPlayTask);
    }
}
