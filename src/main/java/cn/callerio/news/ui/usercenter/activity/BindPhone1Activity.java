/*
 * First step of binding a phone number: the screen validates an 11-digit mobile number, requests
 * an SMS code for it and hands the number (and sometimes the code) to BindPhone2Activity.
 * newIntent refuses to open when the user already has a bound phone outside debug builds, and
 * otherwise starts this screen for result. Static fields carry state between caller and screen:
 * isShowSuccess is set by newIntent, and isFromUserInfo picks the source label and is reset to 0
 * on finish. Server errors appear as a tooltip under the phone field or, for code 200303 when the
 * source allows it, as a verification dialog that resends the request.
 */
package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.YouthAnimationUtils;
import cn.callerio.news.basic.utils.YouthKeyboardUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.databinding.SimpleBindPhone1ActivityBinding;
import cn.callerio.news.listener.SimpleTextWatcher;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.IActivitySensorsTrackerListener;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.usercenter.utils.WithDrawUtils;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.InputMethodUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.UiUtil;
import cn.callerio.news.view.dialog.VerifyErrorDialog;

import com.component.common.base.BaseActivity;
import com.component.common.utils.DeviceScreenUtils;

import io.reactivex.disposables.Disposable;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;

import java.util.Map;

public class BindPhone1Activity extends BaseActivity implements IActivitySensorsTrackerListener {

    public static final boolean isDebug = false;
    /**
     * Intent extra holding one of the FROM_WITHDRAW_* values. onCreate reads it with
     * FROM_WITHDRAW_WEB as the default, and sendSms passes it to WithDrawUtils to decide whether
     * the error dialog may show.
     */
    public static final String KEY_FROM_SOURCE = "key_source";
    public static final int FROM_WITHDRAW_WEB = 0;
    public static final int FROM_WITHDRAW_NEW = 1;
    public static final int FROM_WITHDRAW_OLD = 2;

    SimpleBindPhone1ActivityBinding binding;
    /**
     * When non-empty, sendSms passes "1" as its last argument, and a server-returned code is
     * forwarded only when the typed number equals this value.
     */
    String haveNumber;
    int sendCount = 0;
    /**
     * Static label derived in onCreate from isFromUserInfo and shared by every instance.
     */
    public static String source = "web页";
    private int mFromSource = FROM_WITHDRAW_WEB;
    /**
     * Static, so it outlives this screen; newIntent overwrites it on every launch.
     */
    public static boolean isShowSuccess;
    /**
     * Selects the source label: 0 gives the task center, 1 gives user info, and anything else
     * gives withdraw. Callers set it before launch, and finish resets it to 0.
     */
    public static int isFromUserInfo;

    /**
     * Launches without the success flag.
     */
    public static void newIntent(Activity fromActivity, int fromSource) {
        newIntent(fromActivity,false,fromSource);
    }

    public static void newIntent(Activity fromActivity, boolean isShowSuccess, int fromSource) {
        BindPhone1Activity.isShowSuccess = isShowSuccess;
        normalBindPhone(fromActivity,fromSource);
    }

    private static void normalBindPhone(Activity fromActivity, int fromSource) {
        // Already-bound users get a toast and no screen, except in debug builds where rebinding is
        // allowed.
        boolean bindPhone = MyApp.getUser().isBindPhone();
        if (!MyApp.isDebug() && bindPhone) {
            ToastUtils.toast("您已绑定过手机号");
            return;
        }
        Intent intent = new Intent(fromActivity, BindPhone1Activity.class);
        intent.putExtra(KEY_FROM_SOURCE, fromSource);
        // Started for result with request code 100, so the caller hears back when this screen
        // finishes.
        fromActivity.startActivityForResult(intent,100);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SimpleBindPhone1ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // A missing extra means FROM_WITHDRAW_WEB.
        mFromSource = intent.getIntExtra(KEY_FROM_SOURCE, FROM_WITHDRAW_WEB);
        setEditorTextListener(binding.etLoginPhone, binding.ivDeletePhone);
        binding.tvPrompt.setLineSpacing(0, 1.1f);
        binding.ivClose.setOnClickListener(v -> {
            finish();
        });
        binding.tvService.setOnClickListener(v -> {
            YouthKeyboardUtils.hideSoftInput(binding.etLoginPhone);
            NavHelper.toWeb(this, "http://service.example/html/aboutPage/kf.html");
            SensorsUtils.trackElementClickEvent(getSensorsPageName(), "my_info_bound_contact_customer_button", "联系客服");
        });
        // For example, isFromUserInfo 1 gives 个人资料, while 2 or -1 gives 兑换提现.
        source = isFromUserInfo == 0 ? "任务中心" : (isFromUserInfo == 1 ? "个人资料" : "兑换提现");
        // The keyboard is requested 150 ms later through the field's message queue, after onCreate
        // has returned, rather than during it.
        binding.etLoginPhone.postDelayed(() -> {
            YouthKeyboardUtils.showSoftInput(binding.etLoginPhone);
        }, 150);
        binding.tvLogin.setOnClickListener(v -> {
            SensorsUtils.trackElementClickEvent(getSensorsPageName(), "my_info_bound_get_auth_code_button", "获取短信验证码");
            Editable editable = binding.etLoginPhone.getText();
            // Empty input and non-matching input both shake the field and stop before any request
            // is made.
            if (TextUtils.isEmpty(editable)) {
                ToastUtils.toast(R.string.phone_empty_info);
                YouthAnimationUtils.startShake(this, binding.etLoginPhone);
                return;
            }
            // matches tests the whole text: a 1 followed by exactly 10 digits. For example,
            // 13800138000 passes, while 23800138000 or any 10-digit number fails.
            if (!editable.toString().matches("1\\d{10}")) {
                ToastUtils.toast(R.string.phone_number_error);
                YouthAnimationUtils.startShake(this, binding.etLoginPhone);
                return;
            }
            sendSms(haveNumber, editable);
        });
    }

    private void sendSms(String haveNumber, Editable editable) {
        showLoading();
        // Counts every request, including retries from the verify dialog.
        sendCount += 1;
        // The last argument is "1" when haveNumber is non-empty, else "0". The resulting
        // subscription is added to the activity's composite disposable at the end.
        Disposable subscribe = ApiService.Companion.getInstance()
                .sendSms(editable.toString(), "register", "sms", !TextUtils.isEmpty(haveNumber) ? "1" : "0")
                .subscribe(
                        baseResponseModel -> {
                            hideLoading();
                            ToastUtils.showToast("短信已经发送正在途中，请耐心等一会", true, 15);
                            Map<String, String> items = baseResponseModel.getItems();
                            // A server code is forwarded only when items contains it and the typed
                            // number equals haveNumber; every other success opens step two with an
                            // empty code.
                            if ( items != null
                                    && items.containsKey("code")
                                    && editable.toString().equals(haveNumber) ) {
                                String code = items.get("code");
                                YouthKeyboardUtils.hideSoftInput(binding.etLoginPhone);
                                InputMethodUtils.hideSoftInput(this);
                                BindPhone2Activity.newIntent(this, editable.toString(),code);
                            } else {
                                BindPhone2Activity.newIntent(this, editable.toString(), "");
                            }
                        },
                        throwable -> {
                            hideLoading();
                            String errorMessage = throwable.getMessage();
                            // Server errors with a message go to the tooltip or the verify dialog.
                            // Other failures, and server errors with an empty message, become a
                            // toast chosen by current connectivity.
                            if (!TextUtils.isEmpty(errorMessage) && throwable instanceof YouthResponseException) {
                                if (WithDrawUtils.Companion.showBindErrorDialog(mFromSource)) {
                                    // 200303 opens the verification dialog only when WithDrawUtils
                                    // allows it for mFromSource; any other server error shows its
                                    // message as a tooltip.
                                    if (((YouthResponseException) throwable).getErrorCode() == 200303) {
                                        VerifyErrorDialog verifyErrorDialog = new VerifyErrorDialog(this, "2");
                                        verifyErrorDialog.showDialog(new VerifyErrorDialog.VerifyListener() {
                                            @Override
                                            public void onVerify() {
                                                // The retry reads the field's current text, and its
                                                // result comes back through this same handler.
                                                sendSms(BindPhone1Activity.this.haveNumber, binding.etLoginPhone.getText());
                                            }
                                        }, editable.toString());
                                    } else {
                                        showToolTip(errorMessage);
                                    }
                                } else {
                                    showToolTip(errorMessage);
                                }
                            } else {
                                if (!YouthNetworkUtils.isAvailable()) {
                                    ToastUtils.toast("当前网络差，请重试");
                                } else {
                                    ToastUtils.toast("请求失败，请重试");
                                }
                            }
                        }
                );
        getCompositeDisposable().add(
                subscribe
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request 100 closes this screen too; any other result keeps it open so
        // the user can try again.
        if(requestCode == 100){
            if(resultCode == Activity.RESULT_OK){
                finish();
            }
        }
    }

    private void setEditorTextListener(EditText editText, View deleteView) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button shows only while text is present, and the text size switches
                // to 22 when non-empty and back to 14 when emptied.
                AnimUtils.runViewVisibleAction(deleteView, !TextUtils.isEmpty(s));
                editText.setTextSize(!TextUtils.isEmpty(s) ? 22 : 14);
            }
        });
        // Setting null empties the field, which fires the watcher and hides the delete button
        // again.
        deleteView.setOnClickListener(v -> editText.setText(null));
    }

    @Override
    public void finish() {
        // Reset so the next launch shows the task-center label unless a caller sets it again.
        isFromUserInfo = 0;
        // The keyboard is hidden through both helpers before the window closes.
        YouthKeyboardUtils.hideSoftInput(binding.etLoginPhone);
        InputMethodUtils.hideSoftInput(this);
        super.finish();
    }

    private void showToolTip(String tip) {
        // Shows the message below the phone field with a 30 dp horizontal anchor offset, using the
        // edittext_error_message layout and the device width; close rules come from
        // getClosePolicy.
        new Tooltip.Builder(BindPhone1Activity.this)
                .anchor(binding.etLoginPhone,
                        UiUtil.dp2px(30),
                        0,
                        false)
                .text(tip)
                .b(false)
                .a(R.layout.edittext_error_message, R.id.tv_message)
                .a(DeviceScreenUtils.mDeviceWidth)
                .a(false)
                .closePolicy(getClosePolicy())
                .create()
                .show(binding.etLoginPhone, Tooltip.Gravity.BOTTOM, false);
    }

    private ClosePolicy getClosePolicy() {
        ClosePolicy.Builder closePolicy = new ClosePolicy.Builder();
        closePolicy.b(false);
        closePolicy.c(true);
        closePolicy.a(false);
        return closePolicy.build();
    }

    @Override
    public String getSensorsPageName() {
        // Page name sent with every click event tracked on this screen.
        return "my_info_bound_phone_page";
    }

    @Override
    public String getSensorsPageTitle() {
        return "绑定手机页面";
    }
}
