package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.ToastUtils;

import com.component.common.base.BaseActivity;

import io.reactivex.disposables.Disposable;

/**
 * Second step of binding a phone: the SMS code sent to the number (filled in when the server gave
 * it) is checked by the server, which binds the number. The screen answers RESULT_OK once bound.
 */
public class BindPhone2Activity extends BaseActivity {
    private static final String KEY_PHONE = "phone";
    private static final String KEY_CODE = "code";

    private String phone;
    private EditText codeView;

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
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        TextView prompt = new TextView(this);
        prompt.setText("验证码已发送至 " + (phone == null ? "" : phone));
        content.addView(prompt);
        codeView = new EditText(this);
        codeView.setHint("请输入短信验证码");
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeView.setText(getIntent().getStringExtra(KEY_CODE));
        content.addView(codeView);
        Button bind = new Button(this);
        bind.setText("绑定手机号");
        bind.setOnClickListener(v -> bind());
        content.addView(bind);
        setContentView(content);
    }

    private void bind() {
        String code = codeView.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("手机号为空");
            return;
        }
        showLoading();
        Disposable disposable = ApiService.Companion.getInstance()
                .bindMobile(phone, code)
                .subscribe(response -> {
                    hideLoading();
                    UserInfo userInfo = response.getItems();
                    if (userInfo != null) {
                        ZqModel.getLoginModel().updateUser(userInfo);
                    }
                    ToastUtils.toast("绑定成功");
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    hideLoading();
                    ToastUtils.toast(TextUtils.isEmpty(throwable.getMessage()) ? "绑定失败，请重试" : throwable.getMessage());
                });
        getCompositeDisposable().add(disposable);
    }
}
