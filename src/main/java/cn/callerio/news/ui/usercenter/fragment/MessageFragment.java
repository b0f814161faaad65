package cn.callerio.news.ui.usercenter.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.databinding.FragmentMessageCenterBinding;
import cn.callerio.news.listener.OnDelayedClickListener;
import cn.callerio.news.listener.OnTitleMenuSelectListener;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.listener.ViewLoadListener;
import cn.callerio.news.model.MessageReadBean;
import cn.callerio.news.model.event.MessageStatusEvent;
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.view.adapter.SimpleFragmentPagerAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.component.common.base.BaseFragment;
import com.component.common.utils.DeviceScreenUtils;

/**
 * 我的消息
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener, OperatListener, IFragmentSensorsTrackerListener {

    private static final String PARAMS1 = "title";

    private static final String PARAMS2 = "titles";

    private static final String PARAMS3 = "values";
    private static final String PARAMS4 = "position";

    private static ViewLoadListener mViewLoadListener;

    private SimpleFragmentPagerAdapter mAdapter;
    private String mTitle;
    public String[] mTitles;
    public String[] mFragmentValue;
    public int mPostion;
    private FragmentMessageCenterBinding binding;

    public static MessageFragment newInstance(int titleId,
                                              String[] titles,
                                              Class<? extends BaseFragment>[] fragmentValue,
                                              int position) {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        args.putString(PARAMS1, DeviceScreenUtils.getStr(titleId));
        args.putStringArray(PARAMS2, titles);

        if (fragmentValue != null) {
            int length = fragmentValue.length;
            String[] args1 = new String[length];
            for (int i = 0; i < length; i++) {
                args1[i] = fragmentValue[i].getName();

            }
            args.putStringArray(PARAMS3, args1);
        }
        args.putInt(PARAMS4, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(PARAMS1);
            mTitles = bundle.getStringArray(PARAMS2);
            mFragmentValue = bundle.getStringArray(PARAMS3);
            mPostion = bundle.getInt(PARAMS4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMessageCenterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.titleBar.titlebarContainer.setTitle(mTitle);
        binding.titleBar.titlebarContainer.setBackListener(this);
        initView();
        initPager();
    }

    public void initView() {
        binding.titleBar.titlebarContainer.addImageMenu(R.id.menu_clear, R.drawable.delete_all_icon, SizeUtils.dp2px(2.0F), new OnDelayedClickListener(view -> {
            Fragment f = getCurrentFragment();
            if (f instanceof OnTitleMenuSelectListener) {
                ((OnTitleMenuSelectListener) f).onCreateListener(binding.rlContainer);
            }
        }));
    }

    private void initPager() {
        final int length = mTitles.length;
        Fragment[] objects = new Fragment[length];
        for (int i = 0; i < length; i++) {
            try {
                objects[i] = (Fragment) Class.forName(mFragmentValue[i]).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), objects, mTitles);
        binding.vpPager.setAdapter(mAdapter);
        binding.vpPager.setOffscreenPageLimit(2);
        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("lm", "position -->" + position);
                if (position == 0) {
                    SensorsUtils.trackElementClickEvent(getSensorsPageName(), "my_message_inform_tab", "通知");
                } else if (position == 1) {
                    SensorsUtils.trackElementClickEvent(getSensorsPageName(), "my_message_notice_tab", "公告");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.psStrip.setOnViewLoadListener(mView -> {
            if (null != mViewLoadListener) {
                mViewLoadListener.onComplete(binding.psStrip);
            }
            binding.vpPager.setCurrentItem(mPostion, false);
        });
        binding.psStrip.setViewPager(binding.vpPager);
    }

    private Fragment getCurrentFragment() {
        try {
            return mAdapter.getItem(binding.vpPager.getCurrentItem());
        } catch (Exception e) {
        }
        return null;
    }

    public void setOnViewLoadListener(ViewLoadListener mViewLoadListener) {
        MessageFragment.mViewLoadListener = mViewLoadListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.titlebar_back || id == R.id.titlebar_home) {
            onOperate(5, null);
        }

    }


    @Override
    public void onDestroy() {
        mViewLoadListener = null;
        super.onDestroy();
    }

    @Override
    public void onOperate(int message, Bundle msgArg) {
        switch (message) {
            case 5:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onRegisterEvent() {
        RxStickyBus.getInstance()
                .toObservable(getLifecycle(), MessageStatusEvent.class, event -> resfreshMessageStatus(event));

    }

    private void resfreshMessageStatus(MessageStatusEvent event) {
        if (event != null && binding.psStrip != null) {
            MessageReadBean messageReadBean = event.messageReadBean;
            RunUtils.run(() -> {
                if (messageReadBean.unread_message > 0) {
                    binding.psStrip.setPositionFlag(0, R.drawable.red_oval_filter);
                } else {
                    binding.psStrip.clearPositionFlag(0);
                }
                if (messageReadBean.unread_notice > 0) {
                    binding.psStrip.setPositionFlag(1, R.drawable.red_oval_filter);
                } else {
                    binding.psStrip.clearPositionFlag(1);
                }
                if (messageReadBean.unread_reply > 0) {
                    binding.psStrip.setPositionFlag(2, R.drawable.red_oval_filter);
                } else {
                    binding.psStrip.clearPositionFlag(2);
                }
            });
        }
    }

    @Override
    public String getSensorsPageName() {
        return "my_message_page";
    }

    @Override
    public String getSensorsPageTitle() {
        return "我的消息页";
    }
}
