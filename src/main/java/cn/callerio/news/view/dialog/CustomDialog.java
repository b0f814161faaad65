package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.ui.usercenter.activity.SetPasswordActivity;

/**
 * Small dialogs over an activity: a loading spinner, the "password not set" prompt of the phone
 * login, and the Alipay withdraw picture. One instance shows one dialog at a time.
 */
public class CustomDialog {
    private final Activity activity;
    private Dialog dialog;

    private CustomDialog(Activity activity) {
        this.activity = activity;
    }

    public static CustomDialog getInstance(Activity activity) {
        return new CustomDialog(activity);
    }

    /** An instance meant for loadingPrompt(). */
    public static CustomDialog getLoadingInstance(Activity activity) {
        return new CustomDialog(activity);
    }

    private boolean canShow() {
        return activity != null && !activity.isFinishing();
    }

    private void show(Dialog newDialog) {
        dismiss();
        dialog = newDialog;
        dialog.show();
    }

    /** Shows a spinner that cannot be cancelled; the caller dismisses it. */
    public CustomDialog loadingPrompt() {
        if (canShow()) {
            Dialog loading = new Dialog(activity);
            loading.setContentView(new ProgressBar(activity));
            loading.setCancelable(false);
            if (loading.getWindow() != null) {
                loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            show(loading);
        }
        return this;
    }

    /** The phone number has no password yet: offers to set one for it. */
    public void notSetPassword(String phone) {
        if (!canShow()) {
            return;
        }
        show(new AlertDialog.Builder(activity)
                .setMessage("该手机号尚未设置密码，请先设置密码后再登录")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (d, which) -> {
                    Intent intent = new Intent(activity, SetPasswordActivity.class);
                    intent.putExtra("enterType", 2);
                    intent.putExtra("mobile", phone);
                    activity.startActivity(intent);
                })
                .create());
    }

    /** Shows the picture at imgUrl; a tap opens redirectUrl (when given) and closes it. */
    public void alipayPopupDialog(String imgUrl, String redirectUrl) {
        if (!canShow()) {
            return;
        }
        Dialog popup = new Dialog(activity);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        ImageLoaderHelper.get().load(image, imgUrl);
        image.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(redirectUrl)) {
                NavHelper.toWeb(activity, redirectUrl);
            }
            popup.dismiss();
        });
        popup.setContentView(image);
        if (popup.getWindow() != null) {
            popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        show(popup);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
