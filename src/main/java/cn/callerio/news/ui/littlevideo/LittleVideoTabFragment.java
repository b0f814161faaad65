/*
 * Hosts ShortVideoFragment as a child inside a bare FrameLayout and passes this fragment's
 * arguments to it unchanged. The child is added only on first creation, into the container that
 * onCreateView builds.
 */
package cn.callerio.news.ui.littlevideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.callerio.news.ui.shortvideo2.ShortVideoFragment;

import com.component.common.base.BaseFragment;

/**
 * The little video tab in a screen of its own (MoreActivity.toLittleVideo): shows the short video
 * list, which gets this fragment's arguments.
 */
public class LittleVideoTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A fragment transaction needs a container with an id, and this view has none of its own.
        root.setId(View.generateViewId());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child fragment manager restores the child itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            ShortVideoFragment fragment = new ShortVideoFragment();
            fragment.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(view.getId(), fragment).commit();
        }
    }
}
