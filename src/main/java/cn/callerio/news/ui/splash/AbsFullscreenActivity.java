/*
 * Adds the fullscreen window flag before the base class's onCreate runs. Every launch screen that
 * extends this class gets a fullscreen window before any content is set.
 */
package cn.callerio.news.ui.splash;

import android.os.Bundle;
import android.view.WindowManager;

import cn.callerio.news.basic.base.BaseActivity;

/**
 * Base of the launch screens: the window covers the whole screen, status bar hidden, from the
 * first frame.
 */
public abstract class AbsFullscreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
