/*
 * Shows a user's home article feed in a RecyclerView, built on BaseQuickAdapter with a load-more
 * module. Each Article's item_type becomes its view type. ModuleMediaViewHolerHelper gets the
 * first chance both to create and to bind a holder, and otherwise a layout-specific holder is
 * picked by type. The binding helpers share fontSize, mListType and mListener, and each one
 * installs the row's click listener. recordArticle reports viewed article counts to ApiService in
 * comma-separated batches. destory releases ad media and nulls the context, inflater and
 * listeners, so it belongs at the end of the adapter's life.
 */
package cn.callerio.news.ui.usercenter.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthNetworkUtils;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.listener.FeedSystemShareListener;
import cn.callerio.news.listener.OnDelayedClickListener;
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.adapter.ArticleBaseViewHolder;
import cn.callerio.news.ui.homearticle.adapter.BigImageViewHolder;
import cn.callerio.news.ui.homearticle.adapter.DefTT;
import cn.callerio.news.ui.homearticle.adapter.HomeVideoViewHolder;
import cn.callerio.news.ui.homearticle.adapter.LuckyBagHolder;
import cn.callerio.news.ui.homearticle.adapter.SmallImageViewHolder;
import cn.callerio.news.ui.homearticle.adapter.ThreeImageViewHolder;
import cn.callerio.news.utils.TextFontUtils;
import cn.callerio.news.view.adapter.ArticleInfoAdapter;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.adapter.OnRefreshListener;
import cn.callerio.news.view.adapter.QuickViewHolder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.component.common.utils.DeviceScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * information flow
 */
public class UserHomeFeedAdapter extends BaseQuickAdapter<Article, QuickViewHolder> implements LoadMoreModule {

    public static final String TAG = "ArticleFeedAdapter";
    public static final String classTarget = "ArticleFeedAdapter";
    protected Context mContext;
    /**
     * Set in convert to the position of the type 9 refresh tip row when that row is bound.
     */
    public int refreshPosition;
    /**
     * Passed to every holder.bind, and compared with 7 to decide the delete icon's visibility.
     */
    protected int mListType;
    protected LayoutInflater mInflater;
    protected OnArticleClickListener mListener;
    private OnRefreshListener mRefreshListener;

    public boolean mIsOnResume = false;
    public boolean mIsDelayResume = false;
    public String mArticleId;
    public String signature;
    private String mCatId;
    protected boolean isRecommend;
    /**
     * Starts at 19 but is replaced from FontHelper in the constructor before any row is bound.
     */
    protected int fontSize = 19;
    protected boolean isFling = false;
    /**
     * A 4dp corner radius converted to pixels once, when the class loads.
     */
    public static final int IMAGE_RADIUS = ConvertUtils.dp2px(4.0F);
    protected FeedSystemShareListener mFeedSystemShareListener;
    /**
     * Upper bound for non-ad item types: getDefItemViewType maps a non-ad item_type of 100 or more
     * to 6.
     */
    public static final int ITEM_COUNT = 100;
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
    
    public UserHomeFeedAdapter(Context context, @ListType int listType,
            String catId) {
        // Layout id 0 is passed because every holder is created in onCreateDefViewHolder with its
        // own layout, and the data starts as an empty list.
        super(0, new ArrayList<>());
        // Falls back to a context from ActivityUtils.getTopActivity() so mInflater and mContext are
        // never built from null here.
        if (context == null) {
            context = ActivityUtils.getTopActivity();
        }
        mContext = context;
        mCatId = catId;
        mListType = listType;
        mInflater = LayoutInflater.from(mContext);
        // A category id of "0" marks the recommend feed; recordArticle checks the same value to
        // choose the "feed_news_home" report name.
        isRecommend = "0".equals(mCatId);
        // Runs notifyDataSetChanged while the list is still empty, which only loads the current
        // font size.
        setFontSize();
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setArticleId(String mArticleId) {
        this.mArticleId = mArticleId;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }
    
    public int getViewTypeCount() {
        return ITEM_COUNT;
    }
    public void setOnArticleClickListener(OnArticleClickListener listener) {
        mListener = listener;
    }

    /**
     * Reads the size from the FontHelper singleton and rebinds every row, because fontSize is
     * passed into each holder.bind call.
     */
    public void setFontSize() {
        fontSize = FontHelper.getInstance().getFontSize();
        notifyDataSetChanged();
    }

    /**
     * Destroy ad data
     */
    public void destory() {
        for (Article article : getData()) {
            if (!TextUtils.isEmpty(article.positionId)) {
                article.recycleMobListFlowMedia();
            }
        }
        adCache.clear();
        mListener = null;
        mRefreshListener = null;
        mInflater = null;
        mContext = null;
        mFeedSystemShareListener = null;
        if (layoutManager != null) {
            layoutManager = null;
        }
    }

    /**
     * Marker annotation on the constructor's listType parameter; it declares no members, so it
     * restricts no values.
     */
    public @interface ListType {

    }

    public void setFeedSystemShareListener(FeedSystemShareListener feedSystemShareListener) {
        mFeedSystemShareListener = feedSystemShareListener;
    }

    @Override
    public int getDefItemViewType(int position) {
        Article article = getItem(position);
        if (article == null) {
            return 6;
        }
        if (!TextUtils.isEmpty(article.positionId)) {
            return article.item_type;
        }
        int itemViewType = article.item_type;
        if (itemViewType < getViewTypeCount()) {
            return itemViewType;
        }
        return 6;
    }
    
    @Override
    public QuickViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A non-null result means the media helper owns this view type; null falls through to the
        // layout switch below.
        QuickViewHolder holder = ModuleMediaViewHolerHelper.INSTANCE.createMobViewHolder(viewType, mContext, parent);
        if (holder != null) {
            return holder;
        }
        // Holders capture the mListener set at creation time, so setOnArticleClickListener should
        // be called before the first rows are built. Types 3 and 22 share one layout, and 101 to
        // 106 each pick a top layout with a plain ArticleBaseViewHolder.
        switch (viewType) {
            case 22:
            case 3:
                return new SmallImageViewHolder(this, getInflate(R.layout.item_articlelist, parent), mContext, mListener);
            case 5:
                return new BigImageViewHolder(getInflate(R.layout.item_articlelist_big, parent), mContext, mListener);
            case 4:
                return new ThreeImageViewHolder(getInflate(R.layout.item_articlelist_moreimage, parent), mContext, mListener);
            case 9:
                return new ArticleBaseViewHolder(getInflate(R.layout.feed_item_read_local, parent), mContext, mListener);
                case 101:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_top11, parent), mContext, mListener);
            case 102:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_top21, parent), mContext, mListener);
            case 103:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_top22, parent), mContext, mListener);
            case 104:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_top31, parent), mContext, mListener);
            case 105:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_top32, parent), mContext, mListener);
            case 106:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_top33, parent), mContext, mListener);
            case 11:
                return new HomeVideoViewHolder(getInflate(R.layout.item_article_home_video, parent), mContext, mListener);
                case 33:
                // DefTT and LuckyBagHolder are built without the context or listener, and convert
                // binds nothing for 33.
                return new DefTT(getInflate(R.layout.item_def_tt, parent));
            case 99:
                return new LuckyBagHolder(getInflate(R.layout.item_lucky_bag, parent));
            default:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_other, parent), mContext, mListener);
        }
    }

    @Override
    protected void convert(QuickViewHolder holder, Article article) {
        // The view type is recomputed from the holder's adapter position instead of being passed
        // in, so it matches what onCreateDefViewHolder received.
        int position = holder.getAdapterPosition();
        int viewType = getItemViewType(position);
        // A true result means the media helper has bound this row; the switch below handles only
        // the other types.
        if ((article != null) && ModuleMediaViewHolerHelper.INSTANCE.bindMobViewHolder(mContext, viewType, holder, article,
                position, mListener)) {
            return;
        }

        switch (viewType) {
            case 9: {
                refreshPosition = position;
                // mRefreshListener is read when the click happens, so a listener set after binding
                // still fires, and nothing happens after destory clears it.
                holder.itemView.setOnClickListener(v -> {
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                });

                // The cast needs feed_item_read_local's root view to be a TextView.
                TextView parent = (TextView) holder.itemView;
                parent.setText(R.string.look_position_info);
                parent.setPadding(0, SizeUtils.dp2px(12.0F), 0, SizeUtils.dp2px(12.0F));

                // Colors only the "点击刷新" phrase inside the tip text, using the green resource
                // color.
                TextFontUtils.setWordColor(parent,
                        DeviceScreenUtils.getResourcesColor(R.color.green), "点击刷新");
                break;
            }
            case 33:
                break;
            case 11:
                initHomeVideoItem((HomeVideoViewHolder) holder, position);
                break;
            case 3:
            case 22:
                setHolderData(position, holder.itemView, (SmallImageViewHolder) holder);
                break;
            case 4:
                setMoreImageHolderData(position, holder.itemView, (ThreeImageViewHolder) holder);
                break;
            case 5:
                initBigImageData((BigImageViewHolder) holder, position);
                break;
            default:
                // The instanceof check guards holders in the default branch that are not
                // ArticleBaseViewHolder, such as the one made for type 99.
                if (holder instanceof ArticleBaseViewHolder) {
                    initOtherNoImageItem((ArticleBaseViewHolder) holder, position);
                }
                break;
        }
    }

    protected View getInflate(int layoutId, ViewGroup pGroup) {
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // still passed so the layout params are resolved.
        return mInflater.inflate(layoutId, pGroup, false);
    }


    public void setFling(boolean isFling) {
        this.isFling = isFling;
    }

    public String getFirstId() {
        // Returns the first item's oid as text, or null when that item is null.
        Article article = getItem(0);
        if (article != null) {
            return String.valueOf(article.oid);
        }
        return null;
    }

    public String getLastId() {
        // Same as getFirstId but for the item at size - 1.
        int count = getData().size();
        Article article = getItem(count - 1);
        if (article != null) {
            return String.valueOf(article.oid);
        }
        return null;
    }

    public long getTopTime() {
        // Returns -1 when the first item is null, matching the sentinel used by getLastTime.
        Article article = getItem(0);
        if (article != null) {
            return article.behot_time;
        }
        return -1;
    }

    public long getLastTime() {
        int count = getData().size();
        // An empty list has no last item, so -1 is returned.
        if (count == 0) {
            return -1;
        }
        // Worked case: with 10 items, index 9 is read first. If its behot_time is -1, index 8 is
        // used. Only one step back is taken, so two trailing non-news items still give -1.
        Article article = getItem(count - 1);
        long time = -1;
        if (article != null) {
            time = article.behot_time;
        }
        // 最后一项可能是广告或者其他元素，此时取上一个新闻的时间
        if ((time == -1) && (count >= 2)) {
            Article article3 = getItem(count - 2);
            if (article3 != null) {
                time = article3.behot_time;
            }
        }
        return time;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    //no network tip
    public void promptDownload(Runnable runnable) {
        // The runnable runs only when the network is available. Otherwise the dialog is shown and
        // the runnable is never called, even after the user fixes the network.
        if (!YouthNetworkUtils.isAvailable()) {
            // The try block catches failures from building or showing the dialog, for example a
            // null mContext after destory or a context that cannot show windows.
            try {
                AlertDialog mDialog = new AlertDialog.Builder(mContext)
                        .setMessage(R.string.repeat_load_fail)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("设置网络", (dialog, which) -> {
                            // Checked at click time because destory may have cleared mContext
                            // while the dialog stayed open.
                            if (mContext != null) {
                                try {
                                    mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                } catch (Exception e) {
                                    Log.e(TAG, "e -->" + e.getMessage());
                                }
                            }
                        })
                        .create();
                // buttons only exist once the dialog is shown
                mDialog.show();
                mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void recordArticle() {
        // Ad reporting runs first, before the article counts below are read and reset.
        commitAdRecord();
        final List<Article> data = getData();

        String catname;
        if ("0".equals(mCatId)) {
            catname = "feed_news_home";
        } else {
            catname = "feed_news_cat";
        }
        if ((data == null) || data.isEmpty()) {
            return;
        }

        final int size = data.size();

        StringBuilder akbuilder = new StringBuilder();
        StringBuilder topBuilder = new StringBuilder();
        int akstartPosition = 0;
        // Each article with a non-empty id and a positive count adds "id-count," to one builder:
        // flag 2 goes to the top list, all others to the normal list. akstartPosition counts
        // entries across both builders.
        for (int i = 0; i < size; i++) {
            Article article = data.get(i);
            if (!TextUtils.isEmpty(article.id) && (article.count > 0)) {
                akstartPosition += 1;
                if (article.flag == 2) {
                    topBuilder.append(article.id).append("-").append(article.count) .append(",");
                } else {
                    akbuilder.append(article.id).append("-").append(article.count).append(",");
                }
                // Resetting count makes the next recordArticle call report only the views gathered
                // since this one.
                article.count = 0;
                // commit in batches of 50
                if (akstartPosition >= 50) {
                    commitRecord(catname, akbuilder);
                    commitTopAdRecord(topBuilder);
                    akstartPosition = 0;
                }
            }
        }
        // Sends the last partial batch; the commit methods skip a builder that is still empty.
        commitRecord(catname, akbuilder);
        commitTopAdRecord(topBuilder);
    }

    private void commitAdRecord() {
        final List<Article> data = getData();
        if ((data == null) || data.isEmpty()) {
            return;
        }
        final int size = data.size();

        StringBuilder builder = new StringBuilder();
        int startPosition = 0;
        // startPosition counts items and resets at 50, so recordLocalAd runs after every 50 items
        // and once more after the loop.
        for (int i = 0; i < size; i++) {
            startPosition += 1;
            if (startPosition >= 50) {
                recordLocalAd(builder);
                startPosition = 0;
            }
        }
        recordLocalAd(builder);
    }


    private void recordLocalAd(StringBuilder builder) {
        // An empty builder sends no request.
        if (builder.length() == 0) {
            return;
        }
        // Removes the trailing comma, so "12-3,15-1," is sent as "12-3,15-1"; success and error
        // results are both ignored.
        builder.deleteCharAt(builder.length() - 1);
        ApiService.Companion.getInstance().adCensus(builder.toString()).subscribe(model -> {
        }, e -> {
        });
        // Clears the shared builder so the next batch starts empty.
        builder.delete(0, builder.length());
    }

    /**
     * Same trim, send and clear steps as recordLocalAd, but reports to articleShow with the
     * category id and the catname chosen in recordArticle.
     */
    private void commitRecord(String catname, StringBuilder builder) {

        if (builder.length() == 0) {
            return;
        }
        builder.deleteCharAt(builder.length() - 1);
        ApiService.Companion.getInstance().articleShow(builder.toString(),
                mCatId, catname).subscribe(model -> {
        }, e -> {
        });
        builder.delete(0, builder.length());
    }

    /**
     * Sends flag 2 articles' counts to ads_shows, using the same trim and clear steps.
     */
    private void commitTopAdRecord(StringBuilder builder) {
        if (builder.length() == 0) {
            return;
        }
        builder.deleteCharAt(builder.length() - 1);
        // The result and any error are ignored, like the other reports.
        ApiService.Companion.getInstance().ads_shows(builder.toString()).subscribe(model -> {
        }, e -> {
        });

        builder.delete(0, builder.length());
    }

    private void setItemClickListener(final int position, View view, TextView titleTv) {
        // Click
        final Article article = getItem(position);
        view.setOnClickListener(new OnDelayedClickListener(v1 -> {
            // On click, the article is marked read and the title view is selected before the outer
            // listener is told, so the row's state is updated even if the listener opens a new
            // screen.
            if ((mListener != null) && (article != null)) {
                article.a = "-1";
                article.is_read = true;
                if (titleTv != null) {
                    titleTv.setSelected(true);
                }
                mListener.onArticleClick(v1, article, position);
            }
        }));
        // Debug: long press shows the article fields
        if (MyApp.isDebug()) {
            // Only in debug builds: a long press shows the article's fields in a ListView dialog.
            // It returns false, so the long press is not consumed.
            view.setOnLongClickListener(v -> {
                // The dialog uses the inflater's context; both this and mContext must still be
                // set, which holds only before destory.
                final Context context = mInflater.getContext();
                ListView view1 = new ListView(mContext);

                ArrayList<String> values = new ArrayList<>();
                values.add((article.extra != null) ? article.extra.toString() : "");
                values.add(String.valueOf(article.article_type));
                values.add(article.url);
                values.add(article.catname);
                values.add(article.account_name);
                values.add(article.id);
                values.add(article.title);
                values.add(article.input_time);
                values.add(String.valueOf(article.image_type));
                values.add(String.valueOf(article.behot_time));
                values.add(article.like_num);
                values.add(article.read_num);
                values.add(article.thumb);
                values.add(article.catid);

                ArrayList<String> names = new ArrayList<>();
                names.add("extra" + "=" + (article.extra));
                names.add("article_type" + "=" + (article.article_type));
                names.add("url" + "=" + (article.url));
                names.add("catname" + "=" + (article.catname));
                names.add("account_name" + "=" + (article.account_name));
                names.add("id" + "=" + (article.id));
                names.add("title" + "=" + (article.title));
                names.add("image_type" + "=" + (article.image_type));
                names.add("behot_time" + "=" + (article.behot_time));
                names.add("like_num" + "=" + (article.like_num));
                names.add("read_num" + "=" + (article.read_num));
                names.add("thumb" + "=" + (article.thumb));
                names.add("catid" + "=" + (article.catid));

                view1.setAdapter(new ArticleInfoAdapter(context, names, values));

                try {
                    new AlertDialog.Builder(context).setTitle(article.title).setView(view1).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            });
        }

    }

    /**
     * Cleared in destory.
     */
    private ArrayMap<String, Article> adCache = new ArrayMap<>();
    public void resumeAd() {
    }


    //Large format
    private void initBigImageData(BigImageViewHolder holder, int position) {
        Article article = getItem(position);
        holder.bind(article, position, fontSize, mListType);
        // For active articles the description is written after holder.bind, so it overrides the
        // account name that bind set; if the order were swapped, bind would overwrite it.
        if (article.isActive()) {
            //Activity head
            if (!TextUtils.isEmpty(article.description) && (holder.accountName != null)) {
                holder.accountName.setText(article.description);
            }
        }
        setItemClickListener(position, holder.itemView, holder.title);
        // The delete icon's visibility depends only on whether mListType is 7.
        holder.setGone(R.id.iv_delete_item, mListType == 7);
    }


    //Normal small image
    private void setHolderData(int position, View view, final SmallImageViewHolder holder) {
        // Normal small image rows (types 3 and 22): bind, click handling and the delete icon rule.
        holder.bind(getItem(position), position, fontSize, mListType);
        setItemClickListener(position, view, holder.title);
        holder.setGone(R.id.iv_delete_item, mListType == 7);
    }

    private void initOtherNoImageItem(ArticleBaseViewHolder holder, int position) {
        // Rows without a specific layout path get no delete icon call, unlike the other bind
        // helpers.
        holder.bind(getItem(position), position, fontSize, mListType);
        setItemClickListener(position, holder.itemView, holder.title);
    }

    //Three picture
    private void setMoreImageHolderData(int position, View convertView, final ThreeImageViewHolder holder) {
        // Reads the list directly by index rather than through getItem, unlike the other bind
        // helpers.
        holder.bind(getData().get(position), position, fontSize,
                mListType);
        setItemClickListener(position, convertView, holder.title);
        holder.setGone(R.id.iv_delete_item, mListType == 7);
    }

    private void initHomeVideoItem(HomeVideoViewHolder holder, int position) {
        // Video rows follow the same three steps as the small image rows.
        holder.bind(getItem(position), position, fontSize, mListType);
        setItemClickListener(position, holder.itemView, holder.title);
        holder.setGone(R.id.iv_delete_item, mListType == 7);
    }

    public void removeAllNotNotify(List<Article> list) {
        // A null or empty list does nothing. Items are removed by equals matching, and no notify
        // is sent, so the caller must refresh the view.
        if (list != null && list.size() > 0 && getData() != null) {
            getData().removeAll(list);
        }
    }

    public void notifyTextSize() {
        // Same steps as setFontSize: reloads the size and rebinds every visible row so it takes
        // effect.
        fontSize = FontHelper.getInstance().getFontSize();
        notifyDataSetChanged();
    }

    
    @Override
    public void onViewRecycled(QuickViewHolder holder) {
        super.onViewRecycled(holder);
        // Lets article holders release what they hold when RecyclerView recycles the view, before
        // the holder is reused for another item.
        if (holder instanceof ArticleBaseViewHolder) {
            ((ArticleBaseViewHolder) holder).releaseResource();
        }
    }

    /**
     * Stored by insertLayoutManager and cleared by destory.
     */
    private RecyclerView.LayoutManager layoutManager;

    public void insertLayoutManager(RecyclerView.LayoutManager manager) {
        layoutManager = manager;
    }

}
