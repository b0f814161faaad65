/*
 * Binds a list of Article objects to a RecyclerView feed. Each article's item_type becomes a view
 * type, newView builds a matching holder for it, and newConvert fills that holder. Whenever the
 * list is non-empty, one extra footer row of view type 31 follows the articles, and footType
 * decides what it shows. Articles with a non-empty positionId carry list-flow media: resumeAd
 * resumes them, recycling a holder frees them, and destroy releases them all. recordArticle sends
 * per-article show counts to the server in batches, and the host's pause and resume calls together
 * with insertMaterialClickRewardBean drive a click reward that needs a minimum time away.
 */
package cn.callerio.news.ui.homearticle.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.listener.OnDelayedClickListener;
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager;
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper;
import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.HomeLuckyBagBean;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.rxhttp.Action1;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.adapter.helper.ArticleAdapterHelper;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.TextFontUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.adapter.ArticleInfoAdapter;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.adapter.OnArticleUserClickListener;
import cn.callerio.news.view.adapter.OnRefreshListener;
import cn.callerio.news.view.adapter.QuickAdapter;
import cn.callerio.news.view.adapter.QuickViewHolder;
import cn.callerio.news.view.recyclerview.DividerItemInterface;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.component.common.utils.DeviceScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页和频道文章信息流适配器
 */
public class ArticleFeedAdapter extends QuickAdapter<Article> implements DividerItemInterface {


    public static final String classTarget = "ArticleFeedAdapter";
    /**
     * Upper bound on view types: an ordinary article whose item_type is this value or larger falls
     * back to view type 6 in getItemViewType.
     */
    public static final int ITEM_COUNT = 100;
    protected Context mContext;


    protected Article mLastArticle;
    protected Article mArticle;

    public String mArticleId;

    public String mCatId;
    /**
     * List kind given by the creator: 0 enables click-reward handling in handleHostActivityResume,
     * 8 changes the end-of-list tip, and the value is handed to each holder's bind.
     */
    protected int mListType;


    public String signature;

    /**
     * 分类 和 首页 自动列表刷新 position
     */
    public int refreshPosition;
    /**
     * True when built for category id "0"; setRecommend can overwrite it later.
     */
    protected boolean isRecommend;


    private OnRefreshListener mRefreshListener;
    protected OnArticleClickListener mListener;
    protected OnArticleUserClickListener mUserClickListener;


    /**
     * 4dp converted to pixels once, when the class is loaded.
     */
    public final static int IMAGE_RADIUS = ConvertUtils.dp2px(4);//控制图片的圆角范围
    private View.OnClickListener onClickReloadListener;
    protected LayoutInflater mInflater;
    private Animation mAnimation;

    protected boolean isFling = false;
    /**
     * Footer state read when the footer row binds: 0 tap-to-load tip, 1 loading, 2 end of data, 3
     * network unavailable, 4 fetch failed; any other value makes binding throw.
     */
    private int footType = 0;

    /**
     * Title text size, 19 until the constructor reads it from FontHelper; passed to every holder's
     * bind.
     */
    protected int fontSize = 19;

    /**
     * Gets the same RecyclerView on attach and detach as this adapter does.
     */
    private final ArticleAdapterHelper articleAdapterHelp = new ArticleAdapterHelper();

    /**
     * Category "0" marks the recommend feed. setFontSize runs last, so the size is read after the
     * other fields are set, and it also calls notifyData.
     */
    public ArticleFeedAdapter(Context mContext, ArrayList<Article> articleList, int listType, String catId) {
        super(mContext, articleList);
        this.mContext = mContext;
        mCatId = catId;
        mListType = listType;
        isRecommend = "0".equals(catId);
        setFontSize();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        articleAdapterHelp.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        articleAdapterHelp.onDetachedFromRecyclerView(recyclerView);
    }

    public void setRecommend(boolean recommend) {
        this.isRecommend = recommend;
    }

    public void setArticleId(String articleId) {
        mArticleId = articleId;
    }


    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }


    public void setOnArticleClickListener(OnArticleClickListener listener) {
        this.mListener = listener;
    }

    public void setOnUserClickListener(OnArticleUserClickListener onArticleUserClickListener) {
        mUserClickListener = onArticleUserClickListener;
    }


    /**
     * The footer is the last row, so only that row is rebound; with an empty list getItemCount is
     * 0 and the index passed is -1.
     */
    public void setFootType(int footType) {
        this.footType = footType;
        notifyItemChanged(getItemCount() - 1);
    }


    public void setOnClickReloadListener(View.OnClickListener onClickReloadListener) {
        this.onClickReloadListener = onClickReloadListener;
    }

    /**
     * Reads the current size from FontHelper and refreshes through the base class's notifyData;
     * notifyTextSize does the same but calls notifyDataSetChanged.
     */
    public void setFontSize() {
        fontSize = FontHelper.getInstance().getFontSize();
        notifyData();
    }

    /**
     * Resumes media only while the list is at rest, and only for the first visible article with a
     * positionId, then stops. It does nothing unless insertLayoutManager supplied a
     * LinearLayoutManager. A visible position of -1 makes getItem return null, so that position is
     * skipped.
     */
    public void resumeAd() {
        if (layoutManager != null && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
                int firstPos = ll.findFirstVisibleItemPosition();
                int lastPos = ll.findLastVisibleItemPosition();
                for (int position = firstPos; position <= lastPos; position++) {
                    Article article = getItem(position);
                    if (article != null && !TextUtils.isEmpty(article.positionId)) {
                        article.resumeMobListFlowMedia();
                        return;
                    }
                }
            }
        }

    }

    /**
     * Recycles the media of every article that has a positionId, then drops the listeners,
     * inflater, context, layout manager and pending reward state.
     */
    public void destroy() {
        List<Article> data = getData();
        for (Article article : data) {
            if (!TextUtils.isEmpty(article.positionId)) {
                article.recycleMobListFlowMedia();
            }
        }
        mListener = null;
        mRefreshListener = null;
        mInflater = null;
        mContext = null;
        if (layoutManager != null) {
            layoutManager = null;
        }
        clearMaterialClickRewardData();
    }


    /**
     * The media helper gets the first chance at every view type, and the switch runs only when it
     * returns null. Several types share ArticleBaseViewHolder with different layouts, and any
     * unlisted type, including fallback type 6, uses item_article_other. Types 96, 8 and 94 build
     * their holders from the RecyclerView instead of an inflated view.
     */
    @Override
    public QuickViewHolder newView(int viewType, ViewGroup parent) {
        final QuickViewHolder mobVideoViewHolder = ModuleMediaViewHolerHelper.INSTANCE.createMobViewHolder(viewType, mContext, parent);
        if (mobVideoViewHolder != null) {
            return mobVideoViewHolder;
        }
        switch (viewType) {
            case 3:
            case 22:
                return new SmallImageViewHolder(this, getInflate(R.layout.item_articlelist, parent), mContext, mListener);
            case 4:
                return new ThreeImageViewHolder(getInflate(R.layout.item_articlelist_moreimage, parent), mContext, mListener);

            case 5:
                return new BigImageViewHolder(getInflate(R.layout.item_articlelist_big, parent), mContext, mListener);
            case 96:
                return new ArticleInteractiveHolder(mContext, getRecyclerView(), mListener);
            case 8:
                return new ArticleTopicHolder(mContext, getRecyclerView(), mListener);
            case 13:
                return new LittleVideoViewHolder(getInflate(R.layout.item_home_little_video, parent), mContext, mListener);
            case 9:
                return new ArticleBaseViewHolder(getInflate(R.layout.feed_item_read_local, parent), mContext, mListener);
            case 31:
                return new LoadingMoreHolder(getInflate(R.layout.feed_item_loading, parent));
            case 94:
                return new ArticleHotRankHolder(getRecyclerView());
            case 11:
                return new HomeVideoViewHolder(getInflate(R.layout.item_article_home_video, parent), mContext, mListener);
            case 99:
                return new LuckyBagHolder(getInflate(R.layout.item_lucky_bag, parent));
            case 15:
                //首页视频流样式
                return new TTVideoViewHolder(new RelativeLayout(getContext()), mContext, mListener);
            case 14:
                //首页视频流样式
                return new TTVideoHViewHolder(new RelativeLayout(getContext()), mContext, mListener);

            case 110:
                return new ArticleTopGuideHolder(getInflate(R.layout.item_article_top_guide, parent), mContext);

            case 33:
                return new DefTT(getInflate(R.layout.item_def_tt, parent));
            /******************************新的排版************************************/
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

            default:
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_other, parent), mContext, mListener);
        }
    }

    /**
     * Mirrors newView: when the media helper binds the holder, nothing else runs; otherwise the
     * view type picks the bind routine and the holder cast. Branches guarded by instanceof skip
     * holders of another class, and type 33 gets no binding at all.
     */
    @Override
    protected void newConvert(QuickViewHolder holder, Article article, int realPosition) {
        int viewType = getItemViewType(realPosition);
        if (article != null && ModuleMediaViewHolerHelper.INSTANCE.bindMobViewHolder(mContext, viewType, holder, article, realPosition, mListener)) {
            return;
        }
        if (viewType == 3 || viewType == 22) {
            setHolderData(article, realPosition, holder.itemView, (SmallImageViewHolder) holder);
        } else if (viewType == 4) {
            setMoreImageHolderData(article, realPosition, holder.itemView, (ThreeImageViewHolder) holder);
        } else if (viewType == 5) {
            initBigImageData(article, (BigImageViewHolder) holder, realPosition);
        } else if (viewType == 13) {
            initLittleVideoItem(article, (LittleVideoViewHolder) holder, realPosition);
        } else if (viewType == 11) {
            initHomeVideoItem(article, (HomeVideoViewHolder) holder, realPosition);
        } else if (viewType == 94) {
            ((ArticleHotRankHolder) holder).coverData();
        } else if (viewType == 31) {
            LoadingMoreHolder loadingHolder = (LoadingMoreHolder) holder;
            // A footer at position 0 can only occur with no articles ahead of it, so it keeps its
            // place in the layout but is hidden.
            if (realPosition == 0) {
                loadingHolder.itemView.setVisibility(View.INVISIBLE);
            } else {
                loadingHolder.itemView.setVisibility(View.VISIBLE);
                switch (footType) {
                    case 0:
                        loadingHolder.showTipsLayout("已经到底了,点击加载~", v -> {
                            if (onClickReloadListener != null) {
                                onClickReloadListener.onClick(v);
                            }
                        });
                        // 继续显示加载布局
                    case 1:
                        loadingHolder.showLoadingLayout();
                        break;
                    case 4:
                        loadingHolder.showTipsLayout("获取网络数据失败，请点击重新加载", v -> {
                            if (onClickReloadListener != null) {
                                onClickReloadListener.onClick(v);
                            }
                        });
                        break;
                    case 2:
                        // List type 8 shows a 30-day history note instead of the generic end
                        // message, and this tip has no click handler.
                        loadingHolder.showTipsLayout(mListType == 8 ? "仅保留近30天浏览记录" : "没有更多数据了~", null);
                        break;
                    case 3:
                        loadingHolder.showTipsLayout("当前网络不可用，请点击重新加载", v -> {
                            if (onClickReloadListener != null) {
                                onClickReloadListener.onClick(v);
                            }
                        });
                        break;
                    default:
                        // A footType outside 0 to 4 fails fast while binding, instead of showing a
                        // blank footer.
                        throw new RuntimeException("不支持的 type 类型(" + footType + ")");
                }
            }
        } else if (viewType == 9) {
            // Remembers where the tap-to-refresh row was last bound; tapping anywhere on the row
            // calls the refresh listener if one is set.
            refreshPosition = realPosition;
            holder.itemView.setOnClickListener(customView -> {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh();
                }
            });
            // The cast requires the root view of feed_item_read_local to be a TextView.
            final TextView refreshText = (TextView) holder.itemView;
            refreshText.setText(R.string.look_position_info);
            refreshText.setPadding(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12));
            // Colors the tap-to-refresh phrase within the text green.
            TextFontUtils.setWordColor(refreshText, DeviceScreenUtils.getResourcesColor(R.color.green), "点击刷新");

        } else if (viewType == 8) {
            ((ArticleTopicHolder) holder).bindData(article, fontSize);
        } else if (viewType == 110) {
            ((ArticleTopGuideHolder) holder).bindData(article, fontSize);
        } else if (viewType == 96) {
            ((ArticleInteractiveHolder) holder).bindData(article, fontSize);
        } else if (viewType == 15) {
            YouthLogger.d("TAG", "bind LITTLE_VIDEO_TT_ITEM -------");
            if (holder instanceof TTVideoViewHolder) {
                ((TTVideoViewHolder) holder).bind(article, realPosition, fontSize, mListType);
            }

        } else if (viewType == 14) {
            YouthLogger.d("TAG", "bind LITTLE_VIDEO_TT_H_ITEM -------");
            if (holder instanceof TTVideoHViewHolder) {
                ((TTVideoHViewHolder) holder).bind(article, realPosition, fontSize, mListType);
            }
        } else if (viewType == 99) {
            if (holder instanceof LuckyBagHolder) {
                initLuckyBag(article, (LuckyBagHolder) holder, realPosition);
            }

        } else if (viewType != 33) {
            if (holder instanceof ArticleBaseViewHolder) {
                initOtherNoImageItem(article, (ArticleBaseViewHolder) holder, realPosition);
            }

        }
    }


    /**
     * The index is shifted by one before lookup, so the decision for row p uses the types of rows
     * p+1 and p. Example: for p = 2, no divider is drawn if row 3 is type 94 or 8, or if row 2 is
     * type 8; otherwise a divider is drawn.
     */
    @Override
    public boolean isShowDecoration(int position) {
        position = position + 1;//增加了一个 footView
        int itemViewType = getItemViewType(position);
        if (itemViewType == 94) {
            return false;
        }
        if (itemViewType == 8) {
            return false;
        }

        if (position == 0) {
            return true;
        } else {
            return getItemViewType(position - 1) != 8;
        }
    }

    /**
     * Creates the LayoutInflater on first use and inflates without attaching to root, so
     * RecyclerView can add the view itself.
     */
    protected View getInflate(int layout, ViewGroup root) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext());
        }
        return mInflater.inflate(layout, root, false);
    }


    public void setFling(boolean fling) {
        isFling = fling;
    }


    /**
     * An empty list gives null, since getItem checks bounds.
     */
    public String getFirstId() {
        Article article = getItem(0);
        return article != null ? String.valueOf(article.oid) : null;
    }

    /**
     * getItemCount includes the footer, so the last article is looked up by the data size
     * instead.
     */
    public String getLastId() {
        // With an empty list the index is -1, which getItem turns into null.
        Article article = getItem(getData().size() - 1);
        return article != null ? String.valueOf(article.oid) : null;
    }

    public long getTopTime() {
        Article article = getItem(0);
        // -1 stands for no first article.
        return article != null ? article.behot_time : -1;
    }

    /**
     * The last row is usually the footer, so getItem returns null there and the row before it is
     * tried. Example: 10 articles give count 11; getItem(10) is null, lastTime is -1, and
     * getItem(9) supplies behot_time. A real last article whose behot_time is -1 also triggers the
     * second lookup.
     */
    public long getLastTime() {
        int count = getItemCount();
        Article article = getItem(count - 1);
        long lastTime = article != null ? article.behot_time : -1;
        if (lastTime == -1 && count >= 2) {
            article = getItem(count - 2);
            lastTime = article != null ? article.behot_time : -1;
        }
        return lastTime;
    }

    public boolean isEmpty() {
        // getItemCount is 0 exactly when there are no articles, because the footer is only counted
        // alongside data.
        return getItemCount() == 0;
    }


    private void initTitleSize(TextView textView) {
        if (textView != null) {
            textView.setTextSize(fontSize);
            // Size 24 uses a tighter 0.9 line-spacing multiplier; every other size uses 1.1.
            if (fontSize == 24) {
                textView.setLineSpacing(0, 0.9F);
            } else {
                textView.setLineSpacing(0, 1.1F);
            }
        }
    }


    /**
     * Reports show counts as "id-count" pairs for each article with an id and a positive count,
     * and puts flag 2 articles into a separate top report. Each count is reset to 0, so the next
     * call only sends new shows. Category "0" is reported as feed_news_home and every other
     * category as feed_news_cat. commitAdRecord runs first, even when the list is empty.
     */
    public void recordArticle() {
        commitAdRecord();
        ArrayList<Article> articleList = getItems();
        String catid;
        if ("0".equals(mCatId)) {
            catid = "feed_news_home";
        } else {
            catid = "feed_news_cat";
        }
        if (articleList == null || articleList.isEmpty()) {
            return;
        }
        int size = articleList.size();
        StringBuilder articleStr = new StringBuilder();
        StringBuilder articleTopStr = new StringBuilder();
        Article article;
        int articleShow = 0;
        for (int position = 0; position < size; position++) {
            article = articleList.get(position);
            // Example: id "a1" with count 3 and flag 0 appends "a1-3," to the regular builder.
            if (!TextUtils.isEmpty(article.id) && article.count > 0) {
                articleShow++;
                if (article.flag == 2) {
                    articleTopStr.append(article.id).append("-").append(article.count).append(",");
                } else {
                    articleStr.append(article.id).append("-").append(article.count).append(",");
                }

                article.count = 0;
                // The batch size counts articles from both builders together; after every 50 both
                // builders are flushed, and the loop's end flushes whatever remains.
                if (articleShow >= 50) {
                    // Each commit empties its builder, so the next batch starts fresh; a builder
                    // with nothing in it sends no request.
                    commitRecord(catid, articleStr);
                    commitTopAdRecord(articleTopStr);
                    articleShow = 0;
                }
            }
        }
        commitRecord(catid, articleStr);
        commitTopAdRecord(articleTopStr);
    }

    private void commitAdRecord() {
        ArrayList<Article> articleList = getItems();
        if (articleList == null || articleList.isEmpty()) {
            return;
        }
        int size = articleList.size();
        StringBuilder articleStr = new StringBuilder();
        int articleShow = 0;
        // Steps through the rows in groups of 50 and hands the builder to recordLocalAd at each
        // step, and once more at the end.
        for (int position = 0; position < size; position++) {
            articleShow++;
            if (articleShow >= 50) {
                recordLocalAd(articleStr);
                articleShow = 0;
            }
        }
        recordLocalAd(articleStr);
    }

    /**
     * An empty builder returns at once. Otherwise the trailing comma is dropped, the joined string
     * goes to adCensus, and the builder is emptied for reuse.
     */
    private void recordLocalAd(StringBuilder articleStr) {
        if (articleStr.length() == 0) {
            return;
        }
        articleStr.deleteCharAt(articleStr.length() - 1);
        ApiService.Companion.getInstance().adCensus(articleStr.toString())
                .subscribe(adResModel -> {

                }, throwable -> {

                });
        articleStr.delete(0, articleStr.length());
    }

    private void commitRecord(String catid, StringBuilder articleStr) {
        if (articleStr.length() == 0) {
            return;
        }
        // Removes the trailing comma. Example: "a1-3,b2-1," is sent as "a1-3,b2-1".
        articleStr.deleteCharAt(articleStr.length() - 1);
        String ids = articleStr.toString();
        // The category id and the derived catid are sent with the ids; both handlers are empty, so
        // any result or error is dropped.
        ApiService.Companion.getInstance().articleShow(ids, mCatId, catid)
                .subscribe(s -> {

                }, throwable -> {

                });
        articleStr.delete(0, articleStr.length());
    }


    /**
     * Same pattern as commitRecord, but for flag 2 articles, sent through ads_shows with no
     * category.
     */
    private void commitTopAdRecord(StringBuilder articleTopStr) {
        if (articleTopStr.length() == 0) {
            return;
        }
        articleTopStr.deleteCharAt(articleTopStr.length() - 1);
        ApiService.Companion.getInstance().ads_shows(articleTopStr.toString())
                .subscribe(model -> {
                }, e -> {
                });
        articleTopStr.delete(0, articleTopStr.length());
    }

    /**
     * Casts the backing list, so getData must return an ArrayList; any other List type throws
     * ClassCastException.
     */
    public ArrayList<Article> getItems() {
        return (ArrayList<Article>) getData();
    }

    /**
     * 添加点击回调事件
     */
    private void setItemClickListener(final Article article, final int position, View rootView) {
        // The click handler is wrapped in OnDelayedClickListener. With no listener or no article
        // the click does nothing. Otherwise the article is marked read and its row rebound before
        // the listener is called.
        rootView.setOnClickListener(new OnDelayedClickListener(v -> {
            if (mListener == null || article == null) {
                return;
            }
            article.a = "-1";
            article.is_read = true;
            notifyItemChanged(position);
            mListener.onArticleClick(v, article, position);
        }));
        // The author's name opens the author's page.
        View accountName = rootView.findViewById(R.id.tv_account_name);
        if (accountName != null && mUserClickListener != null)
            accountName.setOnClickListener(v -> mUserClickListener.onUserClick(article, position));
        // All that follows only adds a debug-build long-press dialog that lists the article's raw
        // fields.
        if (!MyApp.isDebug()) return;
        rootView.setOnLongClickListener(v -> {
            Context context = mInflater.getContext();
            ListView listView = new ListView(mContext);
            ArrayList<String> datas = new ArrayList<>();
            datas.add(article.extra != null ? article.extra.toString() : "");
            datas.add(String.valueOf(article.article_type));
            datas.add(article.url);
            datas.add(article.catname);
            datas.add(article.account_name);
            datas.add(article.id);
            datas.add(article.title);
            datas.add(article.input_time);
            datas.add(String.valueOf(article.image_type));
            datas.add(String.valueOf(article.behot_time));
            datas.add(article.like_num);
            datas.add(article.read_num);
            datas.add(article.thumb);
            datas.add(article.catid);
            ArrayList<String> titles = new ArrayList<>();
            titles.add("extra=" + article.extra);
            titles.add("article_type=" + article.article_type);
            titles.add("url=" + article.url);
            titles.add("catname=" + article.catname);
            titles.add("account_name=" + article.account_name);
            titles.add("id=" + article.id);
            titles.add("title=" + article.title);
            titles.add("image_type=" + article.image_type);
            titles.add("behot_time=" + article.behot_time);
            titles.add("like_num=" + article.like_num);
            titles.add("read_num=" + article.read_num);
            titles.add("thumb=" + article.thumb);
            titles.add("catid=" + article.catid);
            listView.setAdapter(new ArticleInfoAdapter(context, titles, datas));
            // Any exception from building or showing the dialog is printed and otherwise ignored.
            try {
                new AlertDialog.Builder(context)
                        .setTitle(article.title)
                        .setView(listView)
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    /**
     * 大图填充数据
     */
    private void initBigImageData(Article article, BigImageViewHolder holder, int position) {
        holder.bind(article, position, fontSize, mListType);
        // For active articles with a description, the description replaces whatever bind put in
        // the account-name view.
        if (article.isActive()) {
            if (!TextUtils.isEmpty(article.description) && holder.accountName != null) {
                holder.accountName.setText(article.description);
            }
        }
        setItemClickListener(article, position, holder.itemView);
    }

    private void setHolderData(Article article, int refreshPosition, View itemView, SmallImageViewHolder holder) {
        holder.bind(article, refreshPosition, fontSize, mListType);
        setItemClickListener(article, refreshPosition, itemView);
    }

    private void initOtherNoImageItem(Article article, ArticleBaseViewHolder holder, int position) {
        holder.bind(article, position, fontSize, mListType);
        setItemClickListener(article, position, holder.itemView);
    }


    private void setMoreImageHolderData(Article article, int refreshPosition, View itemView, ThreeImageViewHolder holder) {
        holder.bind(article, refreshPosition, fontSize, mListType);
        setItemClickListener(article, refreshPosition, itemView);
    }


    private void initHomeVideoItem(Article article, HomeVideoViewHolder holder, int position) {

        holder.bind(article, position, fontSize, mListType);
        setItemClickListener(article, position, holder.itemView);
    }

    /**
     * Unlike other article rows, a tap opens the little-video tab and logs a click event instead
     * of calling the article listener; the cast requires the view's context to be an Activity.
     */
    private void initLittleVideoItem(Article article, LittleVideoViewHolder holder, int position) {
        holder.bind(article, position, fontSize, mListType);
        holder.itemView.setOnClickListener(view -> {
            NavHelper.toLittleVideoTab((Activity) view.getContext());
            SensorsUtils.trackElementClickEvent("home_feed", "home_play_more_videos", "查看更多视频");
        });
    }


    public void addHeaderData(ArrayList<Article> articles) {
        // New articles go in at index 0; a null or empty list is ignored.
        if (articles != null && !articles.isEmpty()) {
            addDatas(0, articles);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, but an empty list shows no footer at all.
        if (getData().size() == 0) {
            return 0;
        }
        return super.getItemCount() + 1;
    }

    /**
     * Parses the lucky-bag fields from the JSON in article.content inside RunUtils.run; if parsing
     * gives null, the holder is left as it was. A tap passes home.action to the listener set
     * through setOnLuckyBagClickListener.
     */
    private void initLuckyBag(Article article, LuckyBagHolder holder, int position) {
        RunUtils.run(() -> {
            HomeLuckyBagBean home = JsonUtils.fromJson(article.content, HomeLuckyBagBean.class);
            if (home == null) {
                return;
            }
            holder.tvTitle.setText(StringUtils.fromHtmlSafe(home.big_desc));
            holder.tvCount.setText(StringUtils.fromHtmlSafe(home.desc));
            holder.tvDesc.setText(StringUtils.fromHtmlSafe(home.small_desc));
            holder.itemView.setOnClickListener(v -> onLuckyBagClickListener.call(home.action));
        });
    }


    /**
     * Receives the action string of a tapped lucky-bag row.
     */
    private Action1<String> onLuckyBagClickListener;

    public void setOnLuckyBagClickListener(Action1<String> onLuckyBagClickListener) {
        this.onLuckyBagClickListener = onLuckyBagClickListener;
    }


    public @interface ListType {
    }

    /**
     * Returns null for any index outside the data, including the footer position and -1, so
     * callers check for null instead of catching exceptions.
     */
    @Override
    public Article getItem(int position) {
        Article object = null;
        if (position >= 0 && position < getData().size())
            try {
                object = getData().get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        return object;
    }

    /**
     * Rules are applied in order: a position past the data is footer type 31, a null article is 6,
     * articles with a positionId or fixed at the top keep item_type without a range check, and any
     * other item_type of 100 or more becomes 6. Example: an ordinary article with item_type 120
     * renders as type 6, but one with a positionId keeps 120.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= getData().size() || getData().size() <= 0) {
            return 31;
        }
        final Article article = getItem(position);
        if (article == null) {
            return 6;
        }

        if (!TextUtils.isEmpty(article.positionId)) {
            //是否是信息流广告 如果为信息流广告需要展示不同样式
            return article.item_type;
        }

        // 置顶固定位置
        if (article.isTopFixed()) {
            return article.item_type;
        }

        if (article.item_type >= getViewTypeCount()) {
            return 6;
        }
        return article.item_type;
    }

    public int getViewTypeCount() {
        return ITEM_COUNT;
    }

    /**
     * Removes items without notifying, so the caller must refresh the list afterwards; matches
     * follow Article.equals.
     */
    public void removeAllNotNotify(List<Article> removeList) {
        if (removeList != null && removeList.size() > 0) {
            getData().removeAll(removeList);
        }

    }

    public void notifyTextSize() {
        fontSize = FontHelper.getInstance().getFontSize();
        notifyDataSetChanged();
    }

    /**
     * ArticleBaseViewHolder rows release their resources and stop there. A
     * HomeArticleFeedItemHolder with a known bind position frees that article's media, when it has
     * any, and rebinds its row.
     */
    @Override
    public void onViewRecycled(QuickViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ArticleBaseViewHolder) {
            ((ArticleBaseViewHolder) holder).releaseResource();
            return;
        }

        if (holder instanceof HomeArticleFeedItemHolder) {
            int bindPosition = ((HomeArticleFeedItemHolder) holder).getBindPosition();
            if (bindPosition != -1) {
                Article article = getItem(bindPosition);
                if (article != null && !TextUtils.isEmpty(article.positionId)) {
                    if (!article.checkMobListFlowMediaNull()) {
                        YouthLogger.e("MobListFlowCache", "回收文章信息流广告数据" + ": Position=" + bindPosition + ", MobId=" + article.mobListFlowMedia.getMobId());
                        //此界面回收的时候需要回收一下广告
                        article.recycleMobListFlowMedia();
                        // RecyclerView rejects change notifications while it computes layout, so
                        // the rebind is skipped in that case.
                        if (getRecyclerView() != null && !getRecyclerView().isComputingLayout()) {
                            notifyItemChanged(bindPosition);
                        }
                    }
                }
            }
        }
    }

    public void onPause() {
        // Cancels and drops the stored animation, if there is one.
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }
    }

    /**
     * 用于查找可见项以恢复信息流广告
     */
    private RecyclerView.LayoutManager layoutManager;

    /**
     * resumeAd uses this to find the visible rows; destroy clears it.
     */
    public void insertLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 素材点击激励用
     */
    public long activityPauseTime = -1;
    private Article materialClickArticle = null;

    private HomeArticleFeedItemHolder materialClickViewHolder = null;

    /**
     * Only list type 0 grants the reward. It needs a stored article that passes
     * checkMediaClickRewardStatus and a recorded pause time. Time away is measured against
     * loadMediaClickRewardBrowseTime in seconds: at 10 seconds, a return after 7000 ms clears the
     * stored pair and shows a toast, while 12000 ms asks the stored holder to request the reward.
     * The pair is kept after a request.
     */
    public void handleHostActivityResume() {
        //仅首页列表处理点击激励
        if (mListType != 0) {
            return;
        }
        if (materialClickArticle != null && materialClickArticle.checkMediaClickRewardStatus() && activityPauseTime != -1L) {
            long milliseconds = System.currentTimeMillis() - activityPauseTime;
            if (milliseconds < ModuleMediaClickRewardManager.loadMediaClickRewardBrowseTime() * 1000L) {
                //浏览时长不足的情况下需要清空数据，以便于下次点击
                clearMaterialClickRewardData();
                ToastUtils.showToast("浏览时长不足，请重试");
                return;
            }
            if (materialClickViewHolder != null) {
                materialClickViewHolder.requestMaterialClickReward(materialClickArticle.mobListFlowMedia, materialClickArticle);
            } else {
                YouthLogger.e("QuickAdapter", "ViewHolder为空情况，不应该出现这种情况！");
            }
        }
    }

    public void handleHostActivityPause() {
        // Must run before resume, or the time check in handleHostActivityResume is skipped.
        activityPauseTime = System.currentTimeMillis();
    }

    /**
     * Stores the article and holder that handleHostActivityResume uses later; a new call replaces
     * the previous pair.
     */
    public void insertMaterialClickRewardBean(Article article, HomeArticleFeedItemHolder homeRewardViewHolder) {
        materialClickArticle = article;
        materialClickViewHolder = homeRewardViewHolder;
    }

    /**
     * Also called from destroy and after a visit that was too short.
     */
    public void clearMaterialClickRewardData() {
        materialClickArticle = null;
        materialClickViewHolder = null;
    }
}
