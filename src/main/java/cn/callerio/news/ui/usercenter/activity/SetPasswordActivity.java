package cn.callerio.news.ui.usercenter.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.EncryptUtils;
import cn.callerio.news.utils.ToastUtils;

import com.component.common.base.BaseActivity;

import io.reactivex.disposables.Disposable;

/**
 * Sets the password of a phone account (enterType 1: forgotten, 2: never set): an SMS code sent to
 * the number ("mobile", filled in) proves it, and logging in with the code and the new password
 * sets it. The password is sent hashed like on the phone login screen.
 */
public class SetPasswordActivity extends BaseActivity {
    private EditText phoneView;
    private EditText codeView;
    private EditText passwordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        phoneView = new EditText(this);
        phoneView.setHint("请输入手机号");
        phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneView.setText(getIntent().getStringExtra("mobile"));
        content.addView(phoneView);
        Button sendCode = new Button(this);
        sendCode.setText("获取验证码");
        sendCode.setOnClickListener(v -> sendCode());
        content.addView(sendCode);
        codeView = new EditText(this);
        codeView.setHint("请输入短信验证码");
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        content.addView(codeView);
        passwordView = new EditText(this);
        passwordView.setHint("请设置6-20位密码");
        passwordView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        content.addView(passwordView);
        Button submit = new Button(this);
        submit.setText("确定");
        submit.setOnClickListener(v -> submit());
        content.addView(submit);
        setContentView(content);
    }

    private String phone() {
        return phoneView.getText().toString().trim();
    }

    private void sendCode() {
        String phone = phone();
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.toast("手机号格式不正确");
            return;
        }
        Disposable disposable = ApiService.Companion.getInstance()
                .sendSms(phone, "password", "sms", "0")
                .subscribe(response -> ToastUtils.toast("验证码已发送"),
                        throwable -> ToastUtils.toast(throwable.getMessage()));
        getCompositeDisposable().add(disposable);
    }

    private void submit() {
        String phone = phone();
        String code = codeView.getText().toString().trim();
        String password = passwordView.getText().toString();
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.toast("手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入验证码");
            return;
        }
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.toast("密码为6-20位");
            return;
        }
        String hashed = EncryptUtils.getMD5(EncryptUtils.encryptToSHA(password) + "ldfsyouth");
        showLoading();
        Disposable disposable = ApiService.Companion.getInstance()
                .loginByPhone(phone, hashed, code, "", "")
                .subscribe(response -> {
                    hideLoading();
                    if (response.getItems() != null) {
                        ZqModel.getLoginModel().setUserInfo(response.getItems());
                    }
                    ToastUtils.toast("密码设置成功");
                    finish();
                }, throwable -> {
                    hideLoading();
                    ToastUtils.toast(throwable.getMessage());
                });
        getCompositeDisposable().add(disposable);
    }
}
