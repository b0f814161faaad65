/*
 * Creates one fitted ImageView per address as its page is requested and removes it when the pager
 * drops the page, with no reuse. A tap on any page is forwarded to the one click listener, and the
 * page given at construction is loaded with a fade.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.callerio.news.basic.imageload.ImageLoaderHelper;

/**
 * The pages of the picture viewer: one picture per address, fitted to the screen. Tapping a
 * picture calls the click listener (the viewer closes).
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final String[] mUrls;
    /** The page first shown. */
    private final int mPosition;
    private View.OnClickListener mOnClickListener;

    public ImagePagerAdapter(Context context, String[] urls, int position) {
        mContext = context;
        // A null array gives a pager with no pages.
        mUrls = urls == null ? new String[0] : urls;
        mPosition = position;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public int getCount() {
        return mUrls.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page's view itself, so identity is enough
        // here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The wrapper reads mOnClickListener at tap time, so a listener set after pages exist
        // still applies, and a null listener ignores taps.
        imageView.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
        // Only the first page shown fades in; the others appear at once while paging.
        ImageLoaderHelper.get().load(imageView, mUrls[position], position == mPosition);
        // The page fills the container in both directions.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes exactly the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
