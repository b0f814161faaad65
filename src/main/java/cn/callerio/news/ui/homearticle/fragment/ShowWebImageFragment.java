/*
 * Full-screen image viewer. It pages through the URL array from the arguments, starting at the
 * given index, keeps an "n/total" counter current, and saves the shown image to the gallery once
 * storage permission is granted. Setup happens in onActivityCreated, which also turns off
 * swipe-back on a SwipeBackActivity host and hides the floating windows that onDestroy restores.
 * Glide requests pause and resume with the fragment.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.callerio.news.databinding.FragmentImagePagerBinding;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.utils.ImageUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.view.adapter.ImagePagerAdapter;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;
import cn.callerio.news.window.YouthWindowManager;

import com.bumptech.glide.Glide;
import com.component.common.base.BaseFragment;
import com.component.common.utils.YouthStatusBarUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ShowWebImageFragment extends BaseFragment implements OperatListener{
    private String[] mUrl;
    /**
     * Starts from the arguments and is updated on every page change. The download button saves the
     * URL at this index.
     */
    private int curPosition;
    private FragmentImagePagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImagePagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private ImagePagerAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUrl = arguments.getStringArray("urls");
            curPosition = arguments.getInt("position");
            // The download button is visible unless the arguments set show to false.
            binding.tvDown.setVisibility(arguments.getBoolean("show", true) ? View.VISIBLE : View.GONE);
        }
        if (getActivity() == null) {
            return;
        }
        adapter = new ImagePagerAdapter(getActivity(), mUrl, curPosition);
        binding.vpPager.setAdapter(adapter);
        // Tapping an image or the back icon finishes the host activity.
        adapter.setOnClickListener(v->{
            if (getActivity() != null){
                getActivity().finish();
            }
        });
        binding.ivBack.setOnClickListener(v-> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.vpPager.setCurrentItem(curPosition);
        // Displayed one-based. Starting at position 2 of 5 URLs shows "3/5".
        binding.tvCount.setText((curPosition+1)+"/"+mUrl.length);
        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                binding.tvCount.setText((position+1)+"/"+mUrl.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tvDown.setOnClickListener(v-> {
            if(adapter != null) {
                RxPermissions permissions = new RxPermissions(getActivity());
                // requestEachCombined gives one combined result. If granted, the current image is
                // saved. If denied with no rationale to show, as after "don't ask again", a dialog
                // offers the app settings page. A plain denial does nothing, and errors are
                // ignored.
                permissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        ImageUtils.saveImageToGalleryByGlide(mUrl[curPosition], true);
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("系统检测到应用缺少 存储权限 \n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                                .setNegativeButton("不授权", (dialog, which) -> dialog.dismiss())
                                .setPositiveButton("去设置", (dialog, which) -> PackageUtils.showInstalledAppDetails(getActivity()))
                                .create().show();
                    }
                }, throwable -> {

                });
            }
        });
        FragmentActivity act = getActivity();
        // Swipe-back is disabled so horizontal swipes reach the image pager instead of closing the
        // screen.
        if (act != null && act instanceof SwipeBackActivity) {
            ((SwipeBackActivity) act).setSwipeBackEnable(false);
        }
        // Paired with restoreAllWindowView in onDestroy, so the floating windows stay hidden for
        // the viewer's whole lifetime.
        YouthWindowManager.getInstance().hideAllWindowView(ShowWebImageFragment.this);
    }

    @Override
    public void initStatusBar() {
        YouthStatusBarUtils.setWebImage(ShowWebImageFragment.this);
    }

    @Override
    public void onOperate(int operate, Bundle bundle) {
        // Only operate code 5 finishes the activity. Every other code is ignored.
        if( 5 == operate && getActivity() != null && getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the Glide loads that onPause stopped, so images load only while the fragment is
        // in the foreground.
        Glide.with(getContext()).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(getContext()).pauseRequests();
    }

    @Override
    public void onDestroy() {
        YouthWindowManager.getInstance().restoreAllWindowView(ShowWebImageFragment.this);
        super.onDestroy();
    }
}
