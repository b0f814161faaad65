/*
 * Checks the SMS code for a phone number and binds the number to the account. The number and an
 * optional prefilled code arrive as extras. The resend button is disabled while a BindPhoneTimer
 * counts 60 seconds, starting when the screen opens and again on each resend. A resend restarts
 * that countdown and requests a new SMS. Binding sends the number and the trimmed code, stores any
 * returned user info in the login model, and then finishes with RESULT_OK. Requests are added to
 * the activity's CompositeDisposable, and onDestroy cancels the current timer.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.callerio.news.databinding.SimpleBindPhone2ActivityBinding;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.ToastUtils;
import com.component.common.base.BaseActivity;
import io.reactivex.disposables.Disposable;

/**
 * Second step of binding a phone: the SMS code sent to the number (filled in when the server gave
 * it) is checked by the server, which binds the number. A new code can be asked for once
 * BindPhoneTimer has counted down. The screen answers RESULT_OK once bound.
 */
public class BindPhone2Activity extends BaseActivity {
    private static final String KEY_PHONE = "phone";
    private static final String KEY_CODE = "code";
    /**
     * Wait before a new code can be requested, in milliseconds (60 seconds).
     */
    private static final long RESEND_AFTER = 60_000;

    SimpleBindPhone2ActivityBinding binding;
    private String phone;
    private BindPhoneTimer timer;

    /**
     * Starts the screen for a result with request code 100. The caller checks that code and
     * RESULT_OK to learn that the number was bound.
     */
    public static void newIntent(Activity fromActivity, String phone, String code) {
        Intent intent = new Intent(fromActivity, BindPhone2Activity.class);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_CODE, code);
        fromActivity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra(KEY_PHONE);
        binding = SimpleBindPhone2ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null number shows the prompt with nothing after it.
        binding.tvPrompt.setText("验证码已发送至 " + (phone == null ? "" : phone));
        // This fills in the code when the caller passed one. With no extra, the field starts
        // empty.
        binding.etCode.setText(getIntent().getStringExtra(KEY_CODE));
        binding.tvBind.setOnClickListener(v -> bind());
        binding.tvCodeGetMsgCode.setOnClickListener(v -> resend());
        // The countdown starts at once, because a code was just sent before this screen opened.
        startCountDown();
    }

    private void startCountDown() {
        binding.tvCodeGetMsgCode.setEnabled(false);
        // Each countdown gets a new timer. The field keeps only the latest, and that is the one
        // onDestroy cancels.
        timer = new BindPhoneTimer(this, RESEND_AFTER);
        timer.start();
    }

    private void resend() {
        // The countdown restarts before the request is sent, so the button is disabled again even
        // if the request then fails.
        startCountDown();
        getCompositeDisposable().add(ApiService.Companion.getInstance()
                .sendSms(phone, "register", "sms", "0")
                .subscribe(response -> ToastUtils.toast("短信已经发送正在途中，请耐心等一会"),
                        throwable -> ToastUtils.toast(throwable.getMessage())));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the countdown from calling back into a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void bind() {
        // Spaces around the code are dropped before it is checked and sent.
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入验证码");
            return;
        }
        // The number comes only from the intent. Without it, binding stops here before any request
        // is made.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("手机号为空");
            return;
        }
        // The loading indicator is hidden on both the success and the error path.
        showLoading();
        Disposable disposable = ApiService.Companion.getInstance()
                .bindMobile(phone, code)
                .subscribe(response -> {
                    hideLoading();
                    UserInfo userInfo = response.getItems();
                    // The login model is updated only when the server returns a user, but success
                    // is reported either way.
                    if (userInfo != null) {
                        ZqModel.getLoginModel().updateUser(userInfo);
                    }
                    ToastUtils.toast("绑定成功");
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    hideLoading();
                    // An error with no message falls back to a generic failure text.
                    ToastUtils.toast(TextUtils.isEmpty(throwable.getMessage()) ? "绑定失败，请重试" : throwable.getMessage());
                });
        getCompositeDisposable().add(disposable);
    }
}
