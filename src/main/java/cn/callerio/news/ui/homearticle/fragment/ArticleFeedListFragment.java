/*
 * Shows a second-level category page. When the category has sub-channels, a horizontal channel
 * strip drives a ViewPager2 of per-channel feeds with swiping turned off. Otherwise a single feed
 * fragment is added into a container. onCreate reads the arguments packed by newInstance,
 * onViewCreated binds the views, and onActivityCreated builds the UI on top of both, so these
 * fields depend on that order. Pull-to-refresh, operate commands and getCurrentFragment all go to
 * whichever of the pager adapter or the single fragment was built, and the shared callback lets
 * child feeds end or start the refresh and show a delayed hint bar.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.R;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.listener.OnArticleFeedRefreshListener;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.HomeBannerConfigBean;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.service.point.sensors.bean.content.SensorClickSecondChannelParam;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedChannelAdapter;
import cn.callerio.news.ui.homearticle.adapter.HomeFeedListPagerAdapter;
import cn.callerio.news.ui.homearticle.articledetail.BaseDetailFragment;
import cn.callerio.news.ui.homearticle.helper.RefreshDownHelper;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 *    desc   : 二级推荐页面
 */
public class ArticleFeedListFragment extends BaseDetailFragment implements OperatListener {
    private RecyclerView mRecyclerChannel;
    private HomeFeedListPagerAdapter mPagerAdapter;
    private ViewPager2 mViewPager;
    private RefreshLayout refreshLayout;
    private View mFlRefreshData;
    private TextView mTvRefreshContent;
    private ImageView bannerImage;

    /**
     * Set only in initView's branch with no sub-channels. When it is non-null, the pager was never
     * built, so getCurrentFragment checks this first.
     */
    private ArticleFeedItemFragment singleFragment;

    private String catName;
    private int catId;
    /**
     * Sub-channels read from the arguments. If this is null or empty, initView takes the
     * single-fragment path.
     */
    private ArrayList<ChannelItem> catChannels;

    @Override
    public void initStatusBar() {
    }

    /**
     * Packs the sub-channels, id and name under the same keys that onCreate reads back.
     * categoryItem must be non-null because its fields are read directly.
     */
    public static ArticleFeedListFragment newInstance(ChannelItem categoryItem) {
        ArticleFeedListFragment fragment = new ArticleFeedListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("channelItems", categoryItem.sub_category);
        args.putInt("catId", categoryItem.id);
        args.putString("catName", categoryItem.name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // With no arguments the fields keep their defaults: catId 0, with catName and catChannels
        // null. That leads initView into single-fragment mode with no banner.
        if (arguments != null) {
            catId = arguments.getInt("catId");
            catName = arguments.getString("catName");
            catChannels = arguments.getParcelableArrayList("channelItems");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_feed_channel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerChannel = view.findViewById(R.id.recycleChannel);
        mFlRefreshData = view.findViewById(R.id.fl_refresh_data_layout);
        mTvRefreshContent = view.findViewById(R.id.tv_refresh_content);
        mViewPager = view.findViewById(R.id.vp_article_feed);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        bannerImage = view.findViewById(R.id.home_feed_top_banner);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onViewCreated's callers because initView and initListener use
        // the views bound in onViewCreated.
        initView();

        initListener();
    }

    private void initView() {
        // Rebuilds the parent category from the id and name. It is handed to every child feed as
        // that feed's category.
        ChannelItem item = new ChannelItem();
        item.name = catName;
        item.id = catId;
        initTopBannerView();
        if (catChannels != null && catChannels.size() > 0) {
            mRecyclerChannel.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);

            mRecyclerChannel.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // A strip click jumps the pager to the same index without animation and tracks the
            // click with the position, the sub-channel id and name, and the parent name. The strip
            // and the pager both use catChannels, so their indexes match.
            mRecyclerChannel.setAdapter(new ArticleFeedChannelAdapter(getActivity(), mRecyclerChannel, catChannels, (channelItem, position) -> {
                mViewPager.setCurrentItem(position, false);
                SensorsUtils.track(new SensorClickSecondChannelParam("首页",position,String.valueOf(channelItem.id),channelItem.name,catName));
                return null;
            }));

            mPagerAdapter = new HomeFeedListPagerAdapter(this,catChannels,item,callback);

            // Swiping is off, so pages change only through the strip and its selection never
            // drifts from the visible page.
            mViewPager.setUserInputEnabled(false);
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.setCurrentItem(0, false);
        } else {
            mRecyclerChannel.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            // With no sub-channels configured, a single sub-channel with id 0 and a fixed name
            // stands for the whole category.
            ChannelItem item1 = new ChannelItem();
            item1.name = "全部";
            item1.id = 0;
            singleFragment = ArticleFeedItemFragment.newInstance(item, item1);
            singleFragment.setRefreshListener(callback);

            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_list_container, singleFragment, ArticleFeedItemFragment.class.getName());
            // The add is not rejected if the host state was already saved. A commit made after
            // that point may not survive a state restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /*
     * 初始化头部活动banner
     */
    private void initTopBannerView() {
        YouthLogger.d(ArticleFeedListFragment.class.getSimpleName(), "catId:" + catId);

        // The banner is shown only when the category id is 20007 and the promote config is
        // present. A click navigates with the whole config object, and the image loads over a
        // transparent placeholder.
        HomeBannerConfigBean bean = AppConfigHelper.getNewsContentConfig().getChannel_promote_conf();
        HomeBannerConfigBean homeBannerConfigBean = bean;

        if (catId == 20007 && homeBannerConfigBean != null) {
            bannerImage.setVisibility(View.VISIBLE);
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavHelper.nav(ArticleFeedListFragment.this.getActivity(), homeBannerConfigBean);
                }
            });
            ImageLoaderHelper.get().load(bannerImage,homeBannerConfigBean.img,R.drawable.transparent_bg,true);
        } else {
            bannerImage.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Hides any hint bar still showing, then refreshes only the visible pager page or the
        // single feed. In pager mode the adapter gets the current index.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mFlRefreshData.setVisibility(View.GONE);
            if (mPagerAdapter != null && mViewPager != null) {
                mPagerAdapter.notifyRefresh(mViewPager.getCurrentItem());
            } else if (singleFragment != null) {
                singleFragment.onRefresh();
            }
        });
    }

    /**
     * Returns the single fragment when it exists. Otherwise it maps the current pager position to
     * an item id and looks up that page's fragment, which relies on initView having set
     * mPagerAdapter and mViewPager.
     */
    public Fragment getCurrentFragment() {
        if (singleFragment != null) {
            return singleFragment;
        }
        long itemId = mPagerAdapter.getItemId(mViewPager.getCurrentItem());
        return mPagerAdapter.getFragmentByItemId(itemId);
    }

    @Override
    public void onOperate(int operate, Bundle bundle) {
        // Pager mode is checked before single mode, in the same order as the refresh listener, so
        // an operate command reaches only the visible feed.
        if (mPagerAdapter != null && mViewPager != null) {
            mPagerAdapter.notifyDataByPosition(mViewPager.getCurrentItem(), operate, bundle);
        } else if (singleFragment != null) {
            singleFragment.onOperate(operate, bundle);
        }
    }


    /**
     * One listener instance is shared by the pager adapter and the single fragment, so any child
     * feed drives this page's refresh layout and hint bar.
     */
    private OnArticleFeedRefreshListener callback = new OnArticleFeedRefreshListener() {

        @Override
        public void onRefreshHint(String content) {
            // The hint waits 1000 ms on the main thread, then RefreshDownHelper fills and shows
            // the hint bar with the given text.
            RunUtils.runByMainThreadDelayed(() -> RefreshDownHelper.show(mFlRefreshData, mTvRefreshContent, content), 1000);
        }

        @Override
        public void onRefreshFinish() {
            refreshLayout.finishRefresh();
        }

        @Override
        public void OnAutoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
            // Lets a child feed start the pull-down refresh from code, passing the delay,
            // duration, drag rate and animation-only flag straight to the refresh layout.
            refreshLayout.autoRefresh(delayed, duration, dragRate, animationOnly);
        }
    };

}
