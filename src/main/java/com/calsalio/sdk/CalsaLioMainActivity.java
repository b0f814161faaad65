/*
 * Sets up a two-tab screen that tints the status bar and shows either a home fragment or a task
 * fragment inside R.id.frameLayout. onCreate picks a status-bar tint path by API level and tries
 * two reflective vendor hooks for the icon color. On API 23+ it then clears the light-icon flag.
 * After that it recovers or creates both fragments, wires the two tab containers to onClick and
 * selects tab 0. switchTab sets the highlight state and runs one transaction in which
 * updateFragment shows the chosen fragment and hides the other. The popup held in dialog is
 * force-dismissed in onDestroy.
 */
package com.calsalio.sdk;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.popup.TopNotification;
import app.ui.ColorUtils;

import com.calsalio.sdk.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class CalsaLioMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Either taken from the fragment manager after a restore or created fresh in onCreate, so both
     * are non-null once onCreate has run.
     */
    public JiantouHomeFragment homeFragment;
    public JiantouTaskFragment taskFragment;

    /**
     * switchTab toggles the selected state of these in pairs, one icon and one label per tab.
     */
    public ImageView homeIcon, taskIcon;
    public TextView homeText, taskText;

    /**
     * Assigned outside this class; dismissDialog sets it back to null.
     */
    public TopNotification dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiantou_main);

        int mode = 0;
        // Every status-bar tint below passes this color and mode 0 through ColorUtils.applyShade.
        int color = Color.parseColor("#fc334c");

        //4.4
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 21 the window must draw its own bar background, and the translucent flag
            // must be off, for setStatusBarColor to take effect.
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){//5.0以上
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(ColorUtils.applyShade(color,mode));
            }else{
                // API 19–20 has no status-bar color call, so the bar is made translucent and a
                // colored view of status-bar height is placed in the decor view.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                ViewGroup decorViewGroup = (ViewGroup) getWindow().getDecorView();
                // A view already carrying fakeStatusBarViewId is reused, so repeated setup
                // recolors it instead of stacking a second view.
                View statusBarView = decorViewGroup.findViewById(ColorUtils.fakeStatusBarViewId);
                if (statusBarView != null) {
                    if (statusBarView.getVisibility() == View.GONE) {
                        statusBarView.setVisibility(View.VISIBLE);
                    }
                    statusBarView.setBackgroundColor(ColorUtils.applyShade(color,mode));
                } else {
                    statusBarView = new View(this);
                    // The height is read from the platform dimen status_bar_height.
                    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                    int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                    statusBarView.setLayoutParams(lp);
                    statusBarView.setBackgroundColor(ColorUtils.applyShade(color,mode));
                    statusBarView.setId(ColorUtils.fakeStatusBarViewId);
                    decorViewGroup.addView(statusBarView);
                }
                ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
                final int childCount =mContentView.getChildCount();
                // Each ViewGroup child of the content area gets fitsSystemWindows, so it is padded
                // below the translucent bar instead of being drawn under the colored view.
                for (int j = 0; j < childCount; j++) {
                    View childView = mContentView.getChildAt(j);
                    if (childView instanceof ViewGroup) {
                        childView.setFitsSystemWindows(true);
                        //noinspection ConstantConditions
                        ((ViewGroup) childView).setClipToPadding(true);
                    }
                }
            }
        }
        // If the reflected class, field or method is absent, the exception is swallowed and the
        // window is left unchanged.
        Class<? extends Window> clazz = getWindow().getClass();
        try {
            int darkModeFlag = 0;
            // Reads a static int flag from a vendor LayoutParams class and passes it as both value
            // and mask to setExtraFlags, which turns that one bit on.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
        } catch (Exception ignore) {
            // 可能不存在 Miui 或者 Miui 方式改变状态栏颜色失败

        }
        // ORs a static flag into a hidden int field of the window's LayoutParams, then hands the
        // params back through setAttributes so the window picks up the change.
        try {
            //获取属性
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            //反射获取参数
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) works because the flag field is static; the per-window value is read
            // from lp.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // 设置指定flag
            value |= bit;
            //用新flag赋值
            meizuFlags.setInt(lp, value);
            //最后重新设置给Window
            getWindow().setAttributes(lp);
        } catch (Exception ignore) {
            // 到这里就说明 Flyme 的改变字色代码失败
        }
        // Read-modify-write clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so the status-bar icons
        // stay light against the tinted bar and every other visibility bit is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }
        }

        // Fragments the manager re-added after a restore are reused; fresh ones are created only
        // when none was restored.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof JiantouHomeFragment) {
                homeFragment = (JiantouHomeFragment) f;
            } else if (f instanceof JiantouTaskFragment) {
                taskFragment = (JiantouTaskFragment) f;
            }
        }
        // Fresh fragments get empty argument bundles.
        if (homeFragment == null) {
            Bundle homeArgs = new Bundle();
            JiantouHomeFragment home = new JiantouHomeFragment();
            home.setArguments(homeArgs);
            homeFragment = home;
        }
        if (taskFragment == null) {
            Bundle taskArgs = new Bundle();
            JiantouTaskFragment task = new JiantouTaskFragment();
            task.setArguments(taskArgs);
            taskFragment = task;
        }

        // Only these two ids are mapped in onClick; clicks from any other view return without
        // switching tabs.
        findViewById(R.id.ll_home).setOnClickListener(this);
        findViewById(R.id.ll_task).setOnClickListener(this);

        homeIcon = findViewById(R.id.img_selector_home);
        taskIcon = findViewById(R.id.img_selector_task);
        homeText = findViewById(R.id.text_home);
        taskText = findViewById(R.id.text_task);

        // Always starts on tab 0, so after a restore the home tab is shown even if the task tab
        // was selected before.
        switchTab(0);
    }

    /**
     * 0 selects home and 1 selects task. Any other value changes no highlight but still runs the
     * transaction, which hides both fragments if they were added.
     */
    public void switchTab(int i) {
        try {
            if (i == 0) {
                homeText.setSelected(true);
                homeIcon.setSelected(true);
                taskIcon.setSelected(false);
                taskText.setSelected(false);
            } else if (i == 1) {
                homeText.setSelected(false);
                homeIcon.setSelected(false);
                taskIcon.setSelected(true);
                taskText.setSelected(true);
            }

            // Both fragments are updated in one transaction, so the show and the hide take effect
            // together.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            updateFragment(i, homeFragment, 0, transaction);
            updateFragment(i, taskFragment, 1, transaction);

            // Any exception is swallowed, for example the IllegalStateException from committing
            // after state is saved. The highlight may then have changed while the visible fragment
            // has not.
            transaction.commit();
        } catch (Exception e) {
        }
    }

    /**
     * Adds a fragment to frameLayout only the first time its tab is chosen, then toggles it with
     * show and hide instead of replacing it, so its view and state survive tab switches. For
     * example, the first switchTab(1) adds and shows the task fragment and hides home.
     */
    public final void updateFragment(int tabIndex,Fragment fragment,int fragmentTabIndex,FragmentTransaction transaction) {
        if (tabIndex == fragmentTabIndex) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.frameLayout, fragment);
            }
            transaction.show(fragment);
        } else {
            if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
    }

    /**
     * force calls dismissNow, otherwise hide; a failure in either is logged and not rethrown.
     */
    public final void dismissDialog(boolean force) {
        if (dialog != null) {
            try {
                if (force) {
                    // 强制清理
                    dialog.dismissNow();
                } else {
                    dialog.hide();
                }
            } catch (Exception e) {
                Log.e("CalsaLioMainActivity", "清理弹窗失败", e);
            }
            // Cleared even when dismissal threw, so a later call does not retry the same instance.
            dialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Views other than the two tab containers return before switchTab.
        int i = -1;
        if (v.getId() == R.id.ll_home) {
            i = 0;
        } else if (v.getId() == R.id.ll_task) {
            i = 1;
        } else {
            return;
        }
        switchTab(i);
    }

    @Override
    public void onDestroy() {
        Log.d("CalsaLioMainActivity", "Activity销毁，强制清理弹窗资源");
        // Activity销毁时，强制清理弹窗资源
        dismissDialog(true);
        // The popup is cleaned before the superclass teardown runs.
        super.onDestroy();
    }
}
