package cn.callerio.news.ui.usercenter.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.base.TitleBarFragment;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.YouthCopyUtils;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.basic.widget.TitleBar;
import cn.callerio.news.databinding.FragmentFeedbackBinding;
import cn.callerio.news.listener.SimpleTextWatcher;
import cn.callerio.news.model.FeedBackMessage;
import cn.callerio.news.network.Kind;
import cn.callerio.news.network.RetrofitException;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.ui.homearticle.fragment.ShowWebImageFragment;
import cn.callerio.news.ui.splash.ZQPermissionUtils;
import cn.callerio.news.ui.splash.helper.UserCenterHelper;
import cn.callerio.news.utils.BitmapUtils;
import cn.callerio.news.utils.PromptUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.view.adapter.FeedBackAdapter;

import com.component.common.utils.DeviceScreenUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */
public class FeedbackFragment extends TitleBarFragment implements View.OnClickListener {
    private static final int PHOTO_REQUEST_GALLERY = 1; //从相册中选择
    private static final int FEED_BACK_ITEM = 2;//常见问题
    private TitleBar mTitleBar;
    private FeedBackAdapter mAdapter;
    private String mPath;
    private int mCount;//处理分页用
    private boolean isInit; //是否初始化
    private FragmentFeedbackBinding binding;

    public static Fragment instance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCount = 1;
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mTitleBar = getTitleBar();
        mTitleBar.setBackListener(this);
        mTitleBar.setTitle(R.string.feedback_prize);
        mTitleBar.addTextMenu(FEED_BACK_ITEM, R.string.common_problem, this);
        binding.etMessageEditor.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvMessageSend.setEnabled(s.length() > 2);
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (YouthNetworkUtils.isAvailable()) {
                addFeedBackMessages();
            } else {
                binding.refreshLayout.finishRefresh();
            }
        });
        ArrayList<FeedBackMessage> messages = new ArrayList<>();
        messages.add(new FeedBackMessage(YouthDateUtils.getFromat("yyyy-MM-dd HH:mm", System.currentTimeMillis()),
                DeviceScreenUtils.getStr(R.string.kd_team),
                "http://static.app.example/share.png", DeviceScreenUtils.getStr(R.string.feedback_info)));
        binding.recyclerView.setAdapter(mAdapter = new FeedBackAdapter(getActivity(), messages));
        binding.ivFeedbackAdd.setOnClickListener(this::onClickBack);
        binding.tvMessageSend.setOnClickListener(this::onClickBack);
        mAdapter.setOnFeedItemClickListener(new FeedBackAdapter.OnFeedItemClickListener() {
            @Override
            public void onImageClick(String[] urls, int position) {
                Bundle bundle = new Bundle();
                bundle.putStringArray("urls", urls);
                bundle.putInt("position", position);
                bundle.putBoolean("show", false);
                MoreActivity.toActivity(getActivity(), ShowWebImageFragment.class, bundle);
            }

            @Override
            public void onURLClick(String url) {

            }

            @Override
            public void onTextLongClick(String message) {
                YouthCopyUtils.copyText(message, DeviceScreenUtils.getStr(R.string.str_copy_suc));
            }
        });
        addFeedBackMessages();
    }

    private void addFeedBackMessages() {
        mTitleBar.showIndeterminate(true);
        ApiService.Companion.getInstance().getFeedback(mCount).subscribe(model -> {
            if (null == getActivity()) {
                return;
            }
            ArrayList<FeedBackMessage> messages = model.getItems();
            mTitleBar.showIndeterminate(false);
            mCount += 1;
            if (!isInit) {
                isInit = true;
                mAdapter.setNewInstance(messages);
                binding.recyclerView.scrollToPosition(mAdapter.getItemCount());
            } else {
                mAdapter.addHeaderData(messages);
            }
            binding.refreshLayout.finishRefresh();

        }, throwable -> {
            if (null == getActivity()) {
                return;
            }
            mTitleBar.showIndeterminate(false);
            binding.refreshLayout.finishRefresh();
            if (throwable instanceof YouthResponseException) {// 无更多
                if (200001 == ((YouthResponseException) throwable).getErrorCode()) {
                    YouthToastUtils.showToast(getString(R.string.load_end));
                }
            }
        });
    }

    public void onClickBack(View view) {
        switch (view.getId()) {
            case R.id.iv_feedback_add:
                ZQPermissionUtils.checkSdCardPermission(mAct, this::openAlbum);
                break;
            case R.id.tv_message_send:
                submit(binding.etMessageEditor.getText().toString(), null);
                break;

        } 
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                if (mAct != null) {
                    mAct.finish();
                }
                break;
            case FEED_BACK_ITEM:
                NavHelper.toWeb(getActivity(), DeviceScreenUtils.getStr(R.string.common_problem),
                        "http://help.app.example/html/aboutPage/help.html");
                break;
            case R.id.tv_message_send:
                submit(binding.etMessageEditor.getText().toString(), null);
                break;
            default:
                break;
        }

    }

    /**
     * 进入相册
     */
    private void openAlbum() {
        mPath = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择图片"), PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PHOTO_REQUEST_GALLERY == requestCode && data != null) {
            mPath = BitmapUtils.getPath(getActivity(), data.getData());
            if (!TextUtils.isEmpty(mPath)) {
                submit(null, new File(mPath));
            } else {
                ToastUtils.toast(R.string.invalid_image); //图片不可用
            }
        }
    }


    /**
     * @param message 一段文本
     * @param file    一个图片文件,为空: 即不包含图片
     */

    private void submit(final String message, final File file) {
        mTitleBar.showIndeterminate(true);
        MultipartBody.Part part = null;
        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            try {
                part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), part == null ? "1" : "2");
        RequestBody body = TextUtils.isEmpty(message) ? null : RequestBody.create(MediaType.parse("text/plain"), message);

        ApiService.Companion.getInstance().feedback(part, typeBody, body).subscribe(model -> {
            if (null == getActivity()) {
                return;
            }
            mTitleBar.showIndeterminate(false);//隐藏
            binding.etMessageEditor.setText(null);
            int score = model.getScore();
            if (score > 0) {
                UserCenterHelper.httpGetUserInfoAndPostEvent();
                if (null == getActivity()) {
                    return;
                }
                ToastUtils.showCoinToast(DeviceScreenUtils.getStr(R.string.review_success, score));
            }
            mAdapter.addFootData(model.getItems());
            binding.recyclerView.scrollToPosition(mAdapter.getItemCount());
        }, throwable -> {
            mTitleBar.showIndeterminate(false);
            if (throwable instanceof RetrofitException) {
                if (((RetrofitException) throwable).getKind() == Kind.NETWORK) {
                    PromptUtils.showNetWorkErrorDialog(getActivity(), (dialog, which) -> submit(message, file));
                } else {
                    ToastUtils.toast(DeviceScreenUtils.getStr(R.string.feedback_fail));

                }

            } else if (throwable instanceof YouthResponseException) {
                int errorCode = ((YouthResponseException) throwable).getErrorCode();
                if (errorCode == 200006 || errorCode == 200009) {
                    ToastUtils.toast(DeviceScreenUtils.getStr(R.string.user_not_exist));
                } else {
                    ToastUtils.toast(DeviceScreenUtils.getStr(R.string.feedback_fail));

                }
            }

        });
    }
}
