package cn.callerio.news.basic.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.R;

import com.component.common.utils.YouthStatusBarUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base for app fragments: keeps its activity, registers events once at create, applies its status
 * bar when its view is made, and on destroy disposes its subscriptions and releases subclass
 * resources.
 */
public class BaseFragment extends Fragment {

    protected FragmentActivity mAct;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private boolean isReleasedResource = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAct = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onRegisterEvent();
    }

    /**
     * Home tabs set their status bar each time they become visible, so only other fragments get it
     * here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isHomeFragment()) {
            initStatusBar();
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        if (!isReleasedResource) {
            isReleasedResource = true;
            releaseResource();
        }
        super.onDestroy();
    }

    protected void onRegisterEvent() {
    }

    protected void releaseResource() {
    }

    protected boolean isHomeFragment() {
        return false;
    }

    public void initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, statusBarColor());
    }

    /**
     * Colour resource of the status bar while this fragment shows.
     */
    public int statusBarColor() {
        return R.color.white;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public boolean isActFinish() {
        FragmentActivity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Closes the screen that hosts this fragment.
     */
    public void finish() {
        if (mAct != null) {
            mAct.finish();
        }
    }

    /**
     * The loading dialog is the host activity's, so a fragment and its activity share one.
     */
    public void showLoading() {
        if (mAct instanceof BaseActivity) {
            ((BaseActivity) mAct).showLoading();
        }
    }

    public void hideLoading() {
        if (mAct instanceof BaseActivity) {
            ((BaseActivity) mAct).hideLoading();
        }
    }

    /**
     * Runs the action on the main thread through the host activity; nothing runs once the
     * fragment has left its activity.
     */
    public void runOnUiThread(Runnable action) {
        if (mAct != null && isAdded()) {
            mAct.runOnUiThread(action);
        }
    }
}
