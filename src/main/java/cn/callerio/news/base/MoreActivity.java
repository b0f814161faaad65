/*
 * Hosts a single fragment that is chosen at runtime, either from a class name passed as the
 * "class" extra or from a launch URI whose query carries "type" and "content". The static helpers
 * build launch intents by putting the fragment class name and any bundle into the extras. onCreate
 * then creates the fragment by reflection and turns those extras into its arguments. The fragment
 * is kept in mFragment so that back presses, operate calls and analytics on resume and pause all
 * reach it. When the page URL has an exit_webview_log parameter, startReport records a start time,
 * and onPause reports the elapsed time once the activity is finishing.
 */
package cn.callerio.news.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.littlevideo.LittleVideoTabFragment;
import cn.callerio.news.ui.newtask.TaskCenterNewFragment;
import cn.callerio.news.ui.newtask.WithDrawFragmentNew;
import cn.callerio.news.ui.reward.impl.RewardScene;
import cn.callerio.news.ui.shortvideo2.ShortVideoFragment;
import cn.callerio.news.ui.splash.SplashActivity;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.usercenter.fragment.WithDrawRedPacketFragment;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class MoreActivity extends SwipeBackActivity implements OperatListener {

    /**
     * Serves both as the intent extra key holding the fragment class name and as the log tag.
     */
    public static final String CLASS_TAG = "class";
    /**
     * Boolean extra; when true, onCreate switches to the dialog theme before super.onCreate and
     * setContentView, which is what lets the theme take effect.
     */
    public static final String IS_DIALOG = "isDialog";
    /**
     * The one hosted fragment; it is null until a toFragment call succeeds and is set back to null
     * in onReleaseResource.
     */
    private Fragment mFragment;
    /**
     * Set only on the URI-with-query path; it makes finish() also call SplashActivity.newInstance.
     */
    private boolean isFromSchemeData;

    /**
     * Zero means no timing is active; startReport sets it only when the URL contains the
     * exit_webview_log key.
     */
    private long startTime = 0;
    private String pageName = "";

    /**
     * mFragment is dereferenced directly, so this only works once a fragment has been hosted.
     */
    public String getFragmentClass() {
        return mFragment.getClass().getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (getIntent().hasExtra(IS_DIALOG) && getIntent().getBooleanExtra(IS_DIALOG, false)) {
            setTheme(R.style.MyDialog);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setGravity(Gravity.TOP);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A recreated instance closes itself instead of rebuilding its fragment.
        if (savedInstanceState != null) {
            finish();
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                Uri data = intent.getData();
                // With a launch URI, the page comes from the query; with no URI, the fragment
                // class comes from the extras.
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getQuery())) {
                        isFromSchemeData = true;
                        String type = data.getQueryParameter("type");
                        String content = data.getQueryParameter("content");
                        if (TextUtils.isEmpty(type) || !URLUtil.isNetworkUrl(content)) {
                            finish();
                        } else {
                            startReport(content);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", content);
                            if ("0".equals(type)) {
                                toFragment(X5WebViewFragment.class.getName(), bundle);
                            } else {
                                toFragment(WebViewAdFragment.class.getName(), bundle);
                            }
                        }
                    } else {
                        finish();
                    }
                } else {
                    toFragment();
                }
            } else {
                finish();
            }
        }
    }

    private void startReport(String content) {
        String name_key = "exit_webview_log";
        YouthLogger.d(CLASS_TAG, "content:" + content);
        if (content.contains(name_key)) {
            startTime = System.currentTimeMillis();
            Uri parse = Uri.parse(content);
            pageName = parse.getQueryParameter(name_key);
            YouthLogger.d(CLASS_TAG, "content name:" + pageName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsUtils.trackAppViewEvent(mFragment);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsUtils.trackExitPageEvent(mFragment);
        // Duration is reported only when the activity is finishing, not on every pause, measured
        // from startReport to this call.
        if (isFinishing()) {
            if (startTime != 0) {
                // pageName can be empty or null when the key matched outside the query or had no
                // value, and then nothing is reported.
                if (TextUtils.isEmpty(pageName)) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis() - startTime;
                SensorsUtils.reportKeyModuleDuration(pageName, currentTimeMillis);
                YouthLogger.d(CLASS_TAG, "content name:" + pageName + " time:" + currentTimeMillis);
            }
        }
    }

    @Override
    public void onOperate(int type, Bundle bundle) {
        try {
            if (mFragment != null && mFragment.isAdded()) {
                if (mFragment instanceof OperatListener) {
                    ((OperatListener) mFragment).onOperate(type, bundle);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (mFragment != null) {
                if (mFragment.isAdded() && mFragment instanceof OperatListener) {
                    ((OperatListener) mFragment).onOperate(5, null);
                    return;
                } else {
                    // Otherwise FragmentUtils lets the fragment's own child stack consume the back
                    // press first.
                    if (FragmentUtils.dispatchBackPress(mFragment)) {
                        return;
                    }
                }
            }
            super.onBackPressed();
        } catch (Exception e) {
            // Any failure while forwarding falls back to the default back behaviour.
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // For activities opened from a launch URI, the splash screen is started after finishing.
        if (isFromSchemeData) {
            SplashActivity.newInstance(this);
        }
    }

    @Override
    protected void onReleaseResource() {
        super.onReleaseResource();
        mFragment = null;
    }

    /**
     * The withdraw page is chosen by AppConfigHelper.isNewTask(); when the user is not logged in,
     * navigation happens only in wxLogin's onSuccess callback.
     */
    public static void toWithDraw(final Context context, final Bundle bundle) {
        Class f = WithDrawRedPacketFragment.class;
        if (AppConfigHelper.isNewTask()) {
            f = WithDrawFragmentNew.class;
        }
        final Class finalFragment = f;
        if (!MyApp.isLogin()) {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    MoreActivity.toActivity(context, finalFragment, bundle);
                }
            });
        } else {
            MoreActivity.toActivity(context, finalFragment, bundle);
        }
    }

    public boolean isShowDailyWithdrawFloatView() {
        // True only for the two video fragments.
        return mFragment instanceof LittleVideoTabFragment || mFragment instanceof ShortVideoFragment;
    }

    public RewardScene getCurrentRewardScene() {
        // Any other fragment, or no fragment at all, gives null.
        if (mFragment instanceof ShortVideoFragment) {
            return ((ShortVideoFragment) mFragment).currentRewardScene();
        }
        return null;
    }

    public static void toLittleVideo(Context context, Bundle bundle) {
        MoreActivity.toActivity(context, LittleVideoTabFragment.class, bundle);
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    public static void toLittleVideoTTSdk(Context context) {
        // Clicks that NClick treats as too fast are only logged, and nothing is opened.
        if (!NClick.isNotFastClick()) {
            YouthLogger.d("toLittleVideoTTSdk", "fast click");
        } else {
            YouthLogger.d("toLittleVideoTTSdk", "toLittleVideoTTSdk start");
            Bundle bundle = new Bundle();
            bundle.putString("from", "home");
            MoreActivity.toActivity(context, ShortVideoFragment.class, bundle);
        }
    }

    /**
     * Only the instance's class name and its arguments travel in the intent; the target activity
     * builds a new instance by reflection.
     */
    public static void toActivity(Context context, Fragment fragment) {
        if (context == null || fragment == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra(CLASS_TAG, fragment.getClass().getName());
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                intent.putExtras(arguments);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so that a non-Activity context can start it; a null class fails
     * inside the try and is only printed.
     */
    public static void toActivityNewTask(Context context, Class<? extends Fragment> fragment, Bundle bundle) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra(CLASS_TAG, fragment.getName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入应用内部webview
     *
     * @param context
     * @param title
     * @param url
     */
    public static void toInnerWebView(Activity context, String title, String url) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AppCons.WEBVIEW_TITLE, title);
        // "url" is the key that toFragment and startReport later read.
        bundle.putString("url", url);
        MoreActivity.toActivity(context, X5WebViewFragment.class, bundle);
    }

    public static void toActivity(Activity context, Class<? extends Fragment> fragment) {
        toActivity(context, fragment, null);
    }


    /**
     * Java picks this overload over the Context one whenever the caller's static type is Activity,
     * and only this overload can route to MoreAdActivity.
     */
    public static void toActivity(Activity context, Class<? extends Fragment> fragment, Bundle bundle) {
        if (context == null) {
            return;
        }
        Intent intent;
        // ad web pages may be hosted by the separate MoreAdActivity when configured
        if (AppConfigHelper.geAdConfig().getWeb_ad_use_alone_process() == 1
                && fragment.getSimpleName().equals("WebViewAdFragment")) {
            if (fragment.getSimpleName().equals("WebViewAdFragment")) {
                fragment = WebViewAdFragment.class;
            }
            // WebViewAdFragment goes to MoreAdActivity only when web_ad_use_alone_process is 1;
            // every other case uses MoreActivity.
            intent = new Intent(context, MoreAdActivity.class);
        } else {
            intent = new Intent(context, MoreActivity.class);
        }
        // The receiving activity reads this class name back in its toFragment.
        intent.putExtra(CLASS_TAG, fragment.getName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void toActivity(Context context, Class<? extends Fragment> fragment, Bundle bundle) {
        // Passing -1 means no extra flags are added, because flags are added only when positive.
        MoreActivity.toActivity(context, fragment, bundle, -1);
    }

    public static void toNewTask(Context context) {
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "home");
        MoreActivity.toActivity(context, TaskCenterNewFragment.class, bundle);
    }

    public static void toActivity(Context context, Class<? extends Fragment> fragment) {
        toActivity(context, fragment, null);
    }

    /**
     * Both 0 and negative values leave the intent's flags untouched; a null context makes this do
     * nothing.
     */
    public static void toActivity(Context context, Class<? extends Fragment> fragment, Bundle bundle, int flags) {
        if (context != null) {
            Intent intent = new Intent(context, MoreActivity.class);
            intent.putExtra(CLASS_TAG, fragment.getName());
            if (flags > 0) {
                intent.addFlags(flags);
            }
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

    /**
     * The class must have a public no-argument constructor for newInstance to work, and the whole
     * extras bundle, including the "class" entry, becomes the fragment's arguments.
     */
    private void toFragment() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String classPath = intent.getStringExtra(CLASS_TAG);
        if (TextUtils.isEmpty(classPath)) {
            // With no class name this returns without finishing, leaving the container empty.
            return;
        }
        try {
            Object o = Class.forName(classPath).newInstance();
            if (o instanceof Fragment) {
                mFragment = (Fragment) o;
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    mFragment.setArguments(extras);
                }
                // A web fragment started through extras is timed the same way as one started from
                // a launch URI.
                if (mFragment instanceof X5WebViewFragment) {
                    Bundle arguments = mFragment.getArguments();
                    if (arguments != null) {
                        String data = arguments.getString("url");
                        startReport(data);
                    }
                }
                YouthLogger.d("MoreActivity", "toFragment-> target: " + mFragment.getClass().getSimpleName());
                FragmentUtils.add(getSupportFragmentManager(), mFragment, R.id.fragment_container);

            } else {
                // A class that is not a Fragment closes the activity.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Used on the launch-URI path, where the bundle holds only "url".
     */
    private void toFragment(String target, Bundle bundle) {
        try {
            Object o = Class.forName(target).newInstance();
            if (o instanceof Fragment) {
                mFragment = (Fragment) o;
                if (bundle != null) {
                    mFragment.setArguments(bundle);
                }
                // full-screen web pages are placed directly into the content view
                int containerId = -1;
                if (mFragment instanceof X5WebViewFragment) {
                    Bundle arguments = mFragment.getArguments();
                    if (arguments != null) {
                        String url = arguments.getString("url");
                        if (url != null) {
                            Uri uri = Uri.parse(url);
                            final String fullScreenV2 = uri.getQueryParameter("full_screen_v2");
                            if ("1".equals(fullScreenV2)) {
                                containerId = android.R.id.content;
                            }
                        }
                    }
                }
                // -1 is the sentinel for "use the normal fragment_container".
                FragmentUtils.add(getSupportFragmentManager(), mFragment, -1 == containerId ? R.id.fragment_container : containerId);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

}
