/*
 * Subclass of the app's base activity that adds the short names used by screens. After the
 * parent's onCreate, it sets the window's status bar colour from a resource id that each screen
 * may override.
 */
package com.component.common.base;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.callerio.news.R;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The app's base activity under its older name: {@link cn.callerio.news.basic.base.BaseActivity}
 * with the names its screens use for themselves and their subscriptions, and a status bar colour
 * each screen may choose.
 */
public class BaseActivity extends cn.callerio.news.basic.base.BaseActivity {

    /**
     * mAct is this activity itself.
     */
    protected final FragmentActivity mAct = this;

    /** The same set as getCompositeDisposable(), disposed on destroy. */
    protected final CompositeDisposable mCompositeDisposable = getCompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and calls the overridable statusBarColor.
        // ContextCompat.getColor resolves the result, so it must be a colour resource id.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, statusBarColor()));
    }

    /**
     * Colour resource of the status bar on this screen.
     */
    public int statusBarColor() {
        return R.color.white;
    }
}
