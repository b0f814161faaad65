/*
 * Wraps a subclass's content under a title bar in one vertical layout.
 * onCreateView(LayoutInflater, ...) makes the title bar first, then asks the subclass's
 * onCreateView(Context, ...) for the content. The title bar therefore exists before subclass code
 * runs, but getTitleBar, getTitle and setTitle work only after the view has been made.
 */
package cn.callerio.news.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.callerio.news.basic.widget.TitleBar;

import com.component.common.base.BaseFragment;

/**
 * A fragment with a title bar above its content. Subclasses make the content in
 * onCreateView(Context, ...); the title bar's back button acts as the back key until a subclass
 * sets its own listener.
 */
public abstract class TitleBarFragment extends BaseFragment {

    private TitleBar mTitleBar;

    public abstract View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(context);
        mTitleBar.setBackListener(v -> {
            if (mAct != null) {
                mAct.onBackPressed();
            }
        });
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // root is passed only as the parent for layout params. The content must come back
        // unattached, because it is added to root just below.
        View content = onCreateView(context, inflater, root, savedInstanceState);
        // A height of 0 with weight 1 lets the content fill all the height left under the title
        // bar.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    /** The title shown in the title bar. */
    public CharSequence getTitle() {
        return mTitleBar.getTitleView().getText();
    }

    public void setTitle(CharSequence title) {
        mTitleBar.setTitle(title);
    }
}
