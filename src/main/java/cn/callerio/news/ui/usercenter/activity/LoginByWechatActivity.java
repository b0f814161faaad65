/*
 * Shows the one-tap login page, which logs in through the login model's wxLogin and links to the
 * phone-and-password page. Callers use newIntent, which also carries a scene id and login
 * position, or newIntentForResult, which carries only the source. onCreate fetches a red-packet
 * setting in the background, then initData reads the extras and wires the buttons. The login
 * button goes to toLogin only once the agreement checkbox is ticked or the agreement dialog is
 * confirmed. The page closes itself when a LoginEvent arrives on the sticky bus, opening the task
 * center first in some versions.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.callerio.news.MyApp;
import cn.callerio.news.basic.event.LoginEvent;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.YouthPackageUtils;
import cn.callerio.news.databinding.ActivityLoginByWechatBinding;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.ShowFirstLoginEvent;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.URLConfig;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.YouthUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;

public class LoginByWechatActivity extends SwipeBackActivity implements IActivitySensorsTrackerListener {
    public static final String TAG = "LoginByWechatActivity";
    public static final String FROM = "LoginActivity.FROM";
    /**
     * Extra keys written by the factory methods; initData reads back the scene id and login
     * position.
     */
    public static final String SCENE_ID = "scene_id";
    public static final String LOGIN_POSITION = "login_position";

    private ActivityLoginByWechatBinding binding;

    /**
     * Both default to empty but become null when the starting intent lacks the extra, as with
     * newIntentForResult; they go unchanged to wxLogin.
     */
    private String mSceneId = "";
    private String mLoginPosition = "";


    public static void newIntent(Context context, String from, String sceneId, String loginPosition) {
        Intent intent = new Intent(context, LoginByWechatActivity.class);
        intent.putExtra(FROM, from);
        intent.putExtra(SCENE_ID, sceneId);
        intent.putExtra(LOGIN_POSITION, loginPosition);
        YouthUtils.safeStartActivity(context, intent);
    }

    /**
     * Omits the scene id and login position, so toLogin later passes null for both.
     */
    public static void newIntentForResult(Activity activity, String from, int requestCode) {
        Intent intent = new Intent(activity, LoginByWechatActivity.class);
        intent.putExtra(FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginByWechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 访问/user/login的接口，保存下发的红包样式
        ApiService.getInstance()
                .userLogin()
                .subscribe(res -> {
                    if (res != null && res.getItems() != null) {
                        YouthSpUtils.INSTANCE.getTaskCenterType().setValue((
                                res.getItems().getNew_red_packet_system()));
                    }
                }, throwable -> {
                });

        // The clean version swaps the prompt text and hides the reward-amount row.
        if (AppConfigHelper.isCleanVersion()) {
            binding.tvPrompt.setText("精彩视频 尽在三秒快讯极速版");
            binding.tvPromptNumLay.setVisibility(View.GONE);
        }
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mSceneId = intent.getStringExtra(SCENE_ID);
            mLoginPosition = intent.getStringExtra(LOGIN_POSITION);
        }

        binding.ivAgreement.setSelected(false);

        binding.tvPromptNum.setText(AppConfigHelper.getConfig().getLogin_guide_profit());

        // Closing records the click, finishes, and posts a sticky ShowFirstLoginEvent for
        // whichever screen listens for it.
        binding.ivClose.setOnClickListener(view -> {
            SensorsUtils.trackElementClickEvent("task_page_one_click_login_page",
                    "one_click_login_close_button", "弹窗关闭");
            finish();
            RxStickyBus.getInstance().post(new ShowFirstLoginEvent());
        });

        binding.tvPhone.setText(StringUtils.fromHtml("已绑定手机？<font color=\"#5172B9\"><u>账号密码登录</u></font>"));
        // Opens the phone login page with request code 100.
        binding.tvPhone.setOnClickListener(view -> startActivityForResult(new Intent(LoginByWechatActivity.this, LoginByPhoneActivity.class), 100));

        binding.tvService.setOnClickListener(view -> {
            NavHelper.toWeb(LoginByWechatActivity.this, "http://support.example/html/aboutPage/kf.html");
        });

        // Each toggle is tracked with 1 for checked and 2 for unchecked.
        binding.ivAgreement.setOnClickListener(view -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
            SensorsUtils.trackElementClickEvent(getSensorsPageName(), "one_click_login_privacy_button",
                    "隐私勾选",
                    binding.ivAgreement.isSelected() ? "1" : "2");
        });

        // This agreement text only toggles the checkbox, without tracking. The next two open the
        // agreement documents, in the system browser until the user agreement is accepted.
        binding.tvAgreement1.setOnClickListener(view -> {
            binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected());
        });

        binding.tvAgreement2.setOnClickListener(view -> {
            if (LauncherHelper.isPassUserAgreement())
                NavHelper.toWeb(LoginByWechatActivity.this, URLConfig.USER_PROTOCOL);
            else
                YouthPackageUtils.openSystemBrowse(LoginByWechatActivity.this, URLConfig.USER_PROTOCOL);
        });

        binding.tvAgreement4.setOnClickListener(view -> {
            if (LauncherHelper.isPassUserAgreement())
                NavHelper.toWeb(LoginByWechatActivity.this, URLConfig.YIN_SE);
            else
                YouthPackageUtils.openSystemBrowse(LoginByWechatActivity.this, URLConfig.YIN_SE);

        });

        binding.tvButton.setOnClickListener(view -> {
            // A user who is already logged in just closes the page, with no tracking and no new
            // login.
            if (MyApp.isLogin()) {
                finish();
                return;
            }

            SensorsUtils.trackElementClickEvent("task_page_one_click_login_page", "one_click_login_button",
                    "一键登录");

            // With the agreement unchecked, login proceeds only from the dialog's callback, which
            // ticks the box first.
            if (!binding.ivAgreement.isSelected()) {
                WxLoginAgreementDialog.Companion.showDialog(LoginByWechatActivity.this, () -> {
                    binding.ivAgreement.setSelected(true);
                    toLogin();
                });
                return;
            }

            toLogin();
        });

    }

    private void toLogin() {
        // Passes the scene id and login position from the intent; completion is seen through the
        // LoginEvent subscription, not a return value.
        ZqModel.getLoginModel().wxLogin(null, mSceneId, mLoginPosition, false);
    }


    @Override
    protected void onDestroy() {
        ZqModel.unRegisterModel(LoginModel.class);
        super.onDestroy();
    }

    @Override
    protected void onRegisterEvent() {
        // The subscription is bound to the lifecycle, so it ends with the page. On a login event
        // the task center opens unless the new-task or clean version is active, and then the page
        // finishes.
        RxStickyBus.getInstance().toObservable(getLifecycle(), LoginEvent.class, loginEvent -> {
            if (!AppConfigHelper.isNewTask() && !AppConfigHelper.isCleanVersion()) {
                NavHelper.gotoTaskCenter(LoginByWechatActivity.this);
            }
            finish();
        });
    }

    @Override
    public String getSensorsPageName() {
        return "task_page_one_click_login_page";
    }

    @Override
    public String getSensorsPageTitle() {
        return "一键登录页";
    }
}
