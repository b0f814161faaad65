/*
 * Lets a user sign in with a phone number and password. Listeners on the two fields show or hide
 * clear buttons. Once the phone field holds eleven characters, a listener asks the server whether
 * that number is registered or still lacks a password. Pressing login runs checkLoginInfo, then
 * the agreement gate in doLogin, then requestLogin, which hashes the password and posts it. It
 * then either stores the returned UserInfo and finishes, or maps the error to a toast, dialog and
 * tracking event. The selected flag of ivAgreement is shared by the checkbox, its label and the
 * login path.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import cn.callerio.news.R;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.YouthPackageUtils;
import cn.callerio.news.databinding.ActivityLoginByPhoneBinding;
import cn.callerio.news.helper.CtHelper;
import cn.callerio.news.listener.SimpleTextWatcher;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.Kind;
import cn.callerio.news.network.RetrofitException;
import cn.callerio.news.network.URLConfig;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog;
import cn.callerio.news.ui.splash.helper.LauncherHelper;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.EncryptUtils;
import cn.callerio.news.utils.InputMethodUtils;
import cn.callerio.news.utils.SpaceFilter;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.dialog.CustomDialog;
import cn.callerio.news.view.dialog.LogoutCancelDialog;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.component.common.core.control.anim.AnimationUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

/**
 * 手机号登陆界面
 */
public class LoginByPhoneActivity extends SwipeBackActivity implements IActivitySensorsTrackerListener {
    /**
     * Created in onCreate before initView and initData run; every listener reaches its views
     * through it.
     */
    ActivityLoginByPhoneBinding binding;

    /**
     * Whether the password is shown as plain text; it starts masked and is flipped only by the
     * show-password button.
     */
    private boolean isShowPassword = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginByPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both init methods touch binding views, so they must run after setContentView. initView
        // sets filters, spans and button clicks, and initData wires the close, clear and agreement
        // listeners.
        initView();
        initData();
    }


    @Override
    public void finish() {
        // Hides the keyboard before every finish, including after a successful login or a switch
        // to the other login page, so it does not stay open over the next screen.
        InputMethodUtils.hideSoftInput(this);
        super.finish();
    }

    private void initView() {
        // Rejects spaces and caps input at 20 characters, the same upper bound checkLoginInfo
        // enforces.
        binding.etLoginPwd.setFilters(new InputFilter[]{
                new SpaceFilter(),
                new InputFilter.LengthFilter(20)});

        // The agreement starts unchecked on every launch, so doLogin shows the agreement dialog
        // unless the user ticks it first.
        binding.ivAgreement.setSelected(false);
        SpanUtils.with(binding.tvAgreement)
                .append("阅读并同意")
                .append("《用户协议》")
                .setClickSpan(UiUtil.getColor(R.color.color_3cbf71), false, view -> {
                    // Until the user agreement has been accepted, each document opens in the
                    // system browser instead of the in-app web page.
                    if (LauncherHelper.isPassUserAgreement())
                        NavHelper.toWeb(LoginByPhoneActivity.this, URLConfig.USER_PROTOCOL);
                    else
                        YouthPackageUtils.openSystemBrowse(LoginByPhoneActivity.this, URLConfig.USER_PROTOCOL);
                })
                .append("、")
                .append("《隐私政策》")
                .setClickSpan(UiUtil.getColor(R.color.color_3cbf71), false, view -> {
                    if (LauncherHelper.isPassUserAgreement())
                        NavHelper.toWeb(LoginByPhoneActivity.this, URLConfig.YIN_SE);
                    else
                        YouthPackageUtils.openSystemBrowse(LoginByPhoneActivity.this, URLConfig.YIN_SE);
                }).create();
        binding.tvShowPassword.setOnClickListener(this::onViewClicked);
        binding.registerLayout.setOnClickListener(this::onViewClicked);
        binding.tvLogin.setOnClickListener(this::onViewClicked);
        binding.tvForgotPwd.setOnClickListener(this::onViewClicked);
        binding.tvContactService.setOnClickListener(this::onViewClicked);

        // The customer-service link appears only once the user agreement has been accepted.
        if (LauncherHelper.isPassUserAgreement()) {
            binding.tvContactService.setVisibility(View.VISIBLE);
        } else {
            binding.tvContactService.setVisibility(View.GONE);
        }
    }

    private void initData() {
        binding.ivClose.setOnClickListener(view -> {
            finish();
        });

        setEditorTextListener(binding.etLoginPhone, binding.ivDeletePhone);
        setEditorTextListener(binding.etLoginPwd, binding.ivDeletePwd);

        // Tapping the agreement text toggles the same selected flag as the checkbox itself.
        binding.tvAgreement.setOnClickListener(view -> binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected()));

        binding.ivAgreement.setOnClickListener(view -> binding.ivAgreement.setSelected(!binding.ivAgreement.isSelected()));
    }

    private void setEditorTextListener(EditText editor, View clear) {
        editor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field has text, and enlarges the text from
                // size 14 to 22 once anything is typed.
                AnimUtils.runViewVisibleAction(clear, !TextUtils.isEmpty(s));
                editor.setTextSize(!TextUtils.isEmpty(s) ? 22 : 14);

                if (editor == binding.etLoginPhone) {
                    // The server check fires only at exactly eleven characters. For example,
                    // typing the last digit of 10000000000 matches 1 followed by ten digits and
                    // calls checkMobile, while an eleven-character value starting with another
                    // digit shows a format toast instead. Any edit that leaves the length at
                    // eleven sends a new request.
                    if (!TextUtils.isEmpty(s) && s.length() == 11) {
                        String mobilePattern = "1\\d{10}";
                        if (!s.toString().matches(mobilePattern)) {
                            ToastUtils.toast(R.string.phone_number_error);
                            return;
                        }
                        checkMobile(s.toString());
                    }
                }
            }
        });
        // Setting null text empties the field, which fires the watcher again and hides this
        // button.
        clear.setOnClickListener(view -> editor.setText(null));
    }


    /**
     * 检查手机号--是否需要设置密码
     *
     * @param phone
     */
    private void checkMobile(final String phone) {
        // Loading is shown before the request and hidden in both callbacks; the subscription joins
        // the activity's composite disposable.
        showLoading();
        Disposable disposable = ApiService.Companion.getInstance()
                .checkPassword(phone)
                .subscribe(
                        res -> {
                            hideLoading();
                            // The type item decides the outcome: 1 only shows a not-registered
                            // toast, 2 opens the dialog for a number without a password, and any
                            // other value does nothing.
                            int type = CtHelper.parseInt(res.getItems().get("type"));
                            if (type == 1) {
                                ToastUtils.toast("手机号未注册");
                            } else if (type == 2) {
                                CustomDialog.getInstance(LoginByPhoneActivity.this).notSetPassword(phone);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            String error = throwable.getMessage();
                            // A failed check is recorded as a failed phone login with the error
                            // message as the reason; the toast is skipped when the message is
                            // empty.
                            SensorsUtils.trackLogin("手机号", "否", error, "", "");
                            if (!TextUtils.isEmpty(error)) {
                                ToastUtils.toast(error);
                            }
                        }
                );
        getCompositeDisposable().add(disposable);
    }

    /**
     * Receives the items of a successful login response. Two red-packet preferences are saved
     * before the login model receives the user, and then the page closes. A null user counts as a
     * failed login and keeps the page open.
     */
    private void setUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            YouthSpUtils.INSTANCE.getTaskCenterType().setValue(userInfo.new_red_packet_system);
            YouthSpUtils.INSTANCE.getIS_RED_PACKET_VERSION().setValue(userInfo.red_packet_new_user == 1);
            ZqModel.getLoginModel().setUserInfo(userInfo);
            finish();
        } else {
            ToastUtils.toast(R.string.login_fail);
        }
    }


    /**
     * Click handler shared by the buttons wired in initView; views without a case fall through to
     * the empty default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_password:
                isShowPassword = !isShowPassword;
                // Changing the transformation method moves the caret, so it is placed back at the
                // end of the trimmed text.
                binding.etLoginPwd.setTransformationMethod(isShowPassword ?
                        HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                binding.tvShowPassword.setText(isShowPassword ? "隐藏密码" : "显示密码");
                String pwd = binding.etLoginPwd.getText().toString().trim();
                binding.etLoginPwd.setSelection(pwd.length());
                break;
            case R.id.register_layout:
                // Hands over to the other login page through the login model and closes this one.
                ZqModel.getLoginModel().toWxLoginPage(mAct, null, "", "");
                finish();
                break;
            case R.id.tv_login:
                doLogin();
                break;
            case R.id.tv_forgot_pwd:
                // Passes enterType 1 and the current phone text, which may be empty, to
                // SetPasswordActivity, started without asking for a result.
                Intent intent = new Intent(this, SetPasswordActivity.class);
                intent.putExtra("enterType", 1);
                intent.putExtra("mobile", binding.etLoginPhone.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_contact_service:
                NavHelper.toWeb(LoginByPhoneActivity.this, "http://support.example/html/aboutPage/kf.html");
                break;
            default:
        }
    }

    private void doLogin() {
        // Field validation comes before the agreement check, so the dialog appears only for input
        // that would actually be sent.
        if (!checkLoginInfo()) {
            return;
        }
        if (!binding.ivAgreement.isSelected()) {
            // With the agreement unchecked, login proceeds only from the dialog's callback, which
            // ticks the box first.
            WxLoginAgreementDialog.Companion.showDialog(this, () -> {
                binding.ivAgreement.setSelected(true);
                requestLogin();
            });
            return;
        }
        requestLogin();
    }

    private void requestLogin() {
        // The raw password is hashed with SHA, a fixed suffix is appended, and that string is
        // hashed with MD5. Only the final digest is sent along with the phone number.
        String pwd = binding.etLoginPwd.getText().toString();
        String pwd2 = EncryptUtils.encryptToSHA(pwd) + "ldfsyouth";
        String md5Pwd = EncryptUtils.getMD5(pwd2);
        String phone = binding.etLoginPhone.getText().toString();
        ApiService.Companion.getInstance().loginByPhone(phone, md5Pwd,
                null, null, null
        ).doOnSubscribe(disposable -> {
            getCompositeDisposable().add(disposable);
        }).doOnSubscribe(disposable -> {
            showLoading();
        }).doFinally(() -> {
            hideLoading();
        }).subscribe(new BlockingBaseObserver<BaseResponseModel<UserInfo>>() {
            @Override
            public void onNext(BaseResponseModel<UserInfo> userInfo) {
                // On success the keyboard is hidden and the items go to setUserInfo, which either
                // finishes the page or toasts on null.
                InputMethodUtils.hideSoftInput(LoginByPhoneActivity.this);
                setUserInfo(userInfo.getItems());
            }

            @Override
            public void onError(Throwable e) {
                // Server errors are handled by code. 200363 shows the server message and 200364
                // the wrong-password text. 200401 opens a logout dialog over the top activity with
                // the exception's extra data, or falls back to a toast if no live activity exists.
                // 200600 opens the no-password dialog for the typed number, and any other code
                // shows a generic failure. Most branches also record a failed phone login.
                if (e instanceof YouthResponseException) {
                    YouthResponseException exception = (YouthResponseException) e;
                    int errorCode = exception.getErrorCode();
                    switch (errorCode) {
                        case 200363:
                            ToastUtils.toast(e.getMessage());
                            break;
                        case 200364:
                            ToastUtils.toast(R.string.pwd_error);
                            SensorsUtils.trackLogin("手机号", "否", "密码不正确", "", "");
                            break;
                        case 200401:
                            Activity activity = ActivityUtils.getTopActivity();
                            if (activity != null && !activity.isFinishing()) {
                                new LogoutCancelDialog(activity, exception.getExtra(), null).showLogOutDialog();
                            } else {
                                ToastUtils.toast(e.getMessage());
                            }
                            break;
                        case 200600:
                            CustomDialog.getInstance(LoginByPhoneActivity.this).notSetPassword(binding.etLoginPhone.getText().toString());
                            SensorsUtils.trackLogin("手机号", "否", "没设置密码", "", "");
                            break;
                        default:
                            ToastUtils.toast(R.string.login_fail);
                            SensorsUtils.trackLogin("手机号", "否", e.getMessage(), "", "");
                            break;
                    }
                } else if (e instanceof RetrofitException) {
                    SensorsUtils.trackLogin("手机号", "否", "", "", "");
                    if (((RetrofitException) e).getKind() == Kind.NETWORK) {
                        ToastUtils.toast(R.string.no_network_info);
                    }
                }
            }
        });
    }


    /**
     * Checks run in order and stop at the first failure, shaking the row of the failing field:
     * empty phone, empty password, phone not 1 plus ten digits, then password length outside 6 to
     * 20. For example, a five-character password passes the first three checks and fails the last.
     */
    private boolean checkLoginInfo() {
        Editable phone = binding.etLoginPhone.getText();
        Editable pwd = binding.etLoginPwd.getText();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast(R.string.phone_empty_info);
            AnimationUtils.startShake(this, binding.llContainer1);
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.toast(R.string.pwd_empty_info);
            AnimationUtils.startShake(this, binding.llContainer2);
            return false;
        }
        String mobilePattern = "1\\d{10}";
        if (!phone.toString().matches(mobilePattern)) {
            ToastUtils.toast(R.string.phone_number_error);
            AnimationUtils.startShake(this, binding.llContainer1);
            return false;
        }
        if (!(6 <= pwd.length() && 20 >= pwd.length())) {
            ToastUtils.toast(R.string.pwd_format_error);
            AnimationUtils.startShake(this, binding.llContainer2);
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the shared LoginModel before the base teardown runs.
        ZqModel.unRegisterModel(LoginModel.class);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request code 100 returns OK with data, the MOBILE extra replaces the phone text,
        // which also runs the phone watcher.
        if (requestCode == 100
                && resultCode == RESULT_OK
                && data != null
        ) {
            String mobile = data.getStringExtra("MOBILE");
            binding.etLoginPhone.setText(mobile);
        }
    }

    /**
     * The page name and title identify this screen to the analytics tracker.
     */
    @Override
    public String getSensorsPageName() {
        return "my_info_password_login_page";
    }

    @Override
    public String getSensorsPageTitle() {
        return "密码登录页面";
    }
}
