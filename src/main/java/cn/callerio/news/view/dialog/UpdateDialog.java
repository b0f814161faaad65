/*
 * Shows an app-update prompt built from a Version, requests storage permission when the user taps
 * download, and then starts the APK download while mirroring its progress in the dialog.
 * newInstance builds the dialog on the top activity and keeps it in a static field, which
 * isDialogCanShow reads to decide whether another prompt may appear. download leads to downApp,
 * which hands the file to DownManager and posts a listener event whose callbacks switch the button
 * to a progress bar, move the percentage label, and dismiss the dialog when the download finishes.
 */
package cn.callerio.news.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.databinding.FragmentUpdateDialogBinding;
import cn.callerio.news.model.SpreadApp;
import cn.callerio.news.model.Version;
import cn.callerio.news.network.download.OkDownloadEnqueueListener;
import cn.callerio.news.network.download.OkDownloadError;
import cn.callerio.news.service.download.DownManager;
import cn.callerio.news.service.download.DownloadCallbackEnqueueEvent;
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.adapter.UpdateDialogAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.component.common.utils.DeviceScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * app更新dialog
 */
public class UpdateDialog extends HomeBaseDialog {

    public static final String TAG = "UpdateDialog";
    /**
     * Held so it can be cast to FragmentActivity for RxPermissions; newInstance only constructs
     * the dialog when the top activity is one.
     */
    private Activity mActivity;

    private FragmentUpdateDialogBinding binding;
    private Version mVersion;
    /**
     * Cleared by show for non-forced updates, so a dismissed optional prompt reports that it
     * cannot show again until newInstance replaces the instance.
     */
    private boolean isCanShow = true;
    /**
     * Most recently built dialog; shared by newInstance and isDialogCanShow.
     */
    private static UpdateDialog updateDialog;

    private UpdateDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog_Theme);
        this.mActivity = activity;
        binding = FragmentUpdateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initDialog();
    }

    public static UpdateDialog newInstance(Version version) {
        Activity oneActivity = ActivityUtils.getTopActivity();
        // RxPermissions needs a FragmentActivity; otherwise the previously stored instance,
        // possibly null, is returned without the new version applied.
        if (!(oneActivity instanceof FragmentActivity)) {
            return updateDialog;
        }
        updateDialog = new UpdateDialog(oneActivity);
        updateDialog.initView(version);
        return updateDialog;
    }

    /**
     * No instance means true; a visible one means false; otherwise the isCanShow flag decides.
     */
    public static boolean isDialogCanShow() {
        if (null == updateDialog) {
            return true;
        } else if (updateDialog.isShowing()) {
            return false;
        } else {
            return updateDialog.isCanShow;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Set here inside a try so an image-loading failure does not stop the dialog from
            // being created.
            binding.ivClose.setImageResource(R.drawable.icon_update_dialog_close);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(Version version) {
        this.mVersion = version;
        // Only the label changes when the finished file already exists; the click still goes
        // through download.
        if (DownManager.getTarget(version.getUrl()).exists()) {
            binding.tvDownload.setText("立即安装");
        }
        // A forced update blocks back-press and outside-tap cancelling, and its close icon is
        // hidden with INVISIBLE, so the header layout keeps its space.
        setCancelable(!version.getIs_coerce());
        setCanceledOnTouchOutside(!version.getIs_coerce());
        binding.ivClose.setVisibility(version.getIs_coerce()?View.INVISIBLE:View.VISIBLE);
        binding.textTopTitle.setText(TextUtils.isEmpty(version.getTitle()) ? "版本更新" : version.getTitle());
        binding.rcyContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        binding.rcyContent.setAdapter(new UpdateDialogAdapter(mActivity, binding.rcyContent, version.getDetail_list()));
        binding.textVersion.setText("V"+version.getApp_version());
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvDownload.setOnClickListener(v -> download());
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE and downloads on grant.
     */
    public void download() {
        new RxPermissions((FragmentActivity) mActivity)
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                        permission -> {
                            if (permission.granted) {
                                downApp();
                            } else {
                                // A false rationale flag after a denial means the system will not
                                // ask again, so the user is sent to the app's settings page
                                // instead.
                                if (!permission.shouldShowRequestPermissionRationale) {
                                    new AlertDialog.Builder(mActivity)
                                            .setTitle("提示")
                                            .setMessage("系统检测到应用缺少 存储权限 \n" + "请点击 '去设置' - '权限'-打开所有权限\n" + "重新打开应用即可")
                                            .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                                            .setPositiveButton("去设置", (dialog, which) -> PackageUtils.showInstalledAppDetails(mActivity))
                                            .create().show();
                                }
                            }
                        },
                        throwable -> {

                        }
                );
    }

    @Override
    public void show() {
        // Forced updates keep isCanShow true, so they can be shown again.
        if (!mVersion.getIs_coerce()) {
            isCanShow = false;
        }
        super.show();
    }

    private void downApp() {
        SpreadApp build = new SpreadApp();
        // The URL's hash code serves as the download id, so the same URL always maps to the same
        // id.
        build.id = mVersion.getUrl().hashCode();
        build.url = mVersion.getUrl();
        // The file DownManager.getUnTarget returns for this URL is deleted first, so the download
        // starts from an empty file.
        File file = DownManager.getUnTarget(mVersion.getUrl());
        if (file.exists()) {
            file.delete();
        }
        String apkUrl = build.url;
        if (TextUtils.isEmpty(apkUrl)){
            ToastUtils.showToast("下载失败");
            return;
        }
        DownManager.downApkFile(mActivity , build);
        // The listener travels inside a sticky event keyed by the APK URL, so it is only posted
        // after the download has been enqueued.
        RxStickyBus.getInstance()
                .postSticky(new DownloadCallbackEnqueueEvent(apkUrl, new OkDownloadEnqueueListener() {

                    @Override
                    public void onStart(int progress) {
                        // The download button is swapped for the progress area once the download
                        // starts.
                        binding.tvDownload.setVisibility(View.GONE);
                        binding.llProgress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onProgress(int progress, long currentSize, long totalSize) {
                        // Progress arrives as 0–100 and the bar takes a 0–1 fraction.
                        binding.updateProgress.setProgress(progress/100F);
                        binding.tvProgress.setText(progress+"%");
                        // Slides the label along the bar, inset by 8dp and shifted left 5dp; for
                        // example, with a 408px bar, 3x density and 50%, that gives (408 − 24) ×
                        // 0.5 − 15 = 177px.
                        binding.llayoutProgress.setTranslationX((binding.updateProgress.getWidth() - SizeUtils.dp2px(8.0F)) * (progress/100F)-SizeUtils.dp2px(5.0F));
                    }

                    @Override
                    public void onRestart() {

                    }

                    @Override
                    public void onFinish() {
                        // Dismisses the dialog when the download completes; nothing else happens
                        // here.
                        UpdateDialog.this.dismiss();
                    }

                    @Override
                    public void onError(OkDownloadError error) {
                        // Restores the download button so the user can try again.
                        binding.llProgress.setVisibility(View.GONE);
                        binding.tvDownload.setVisibility(View.VISIBLE);
                        ToastUtils.showToast("下载失败");

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPause() {

                    }
                }));
    }

    /**
     * Makes the window span the full width with a content-sized height and a transparent
     * background, so only the layout's own drawing shows; window errors are caught and printed.
     */
    private void initDialog() {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
            setCanceledOnTouchOutside(false);
            getWindow().setBackgroundDrawable(new ColorDrawable(DeviceScreenUtils.getResourcesColor(android.R.color.transparent)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isOverlay() {
        // Always reports true for the HomeBaseDialog isOverlay override.
        return true;
    }
}
