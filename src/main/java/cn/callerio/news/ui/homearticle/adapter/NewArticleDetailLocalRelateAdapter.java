/*
 * Renders the list shown under an article on the detail page. It holds related-article rows,
 * comment headers, top-level comments, nested replies, "more comments" rows, an empty-comment
 * placeholder and ad rows, plus an optional trailing footer for load state. getItemViewType turns
 * each Article, or the ArticleComment it wraps, into a numeric type; newView builds the matching
 * holder, with the ad helper getting first pick, and newConvert binds it. The footer is not stored
 * in the data list: getItemCount adds one row whenever footType is non-zero, and any position past
 * the data resolves to type 31. The red-packet flow and reply loading read mArticle.id, so
 * setArticle must be called first, and their requests are registered on the caller-supplied
 * mCompositeDisposable.
 */
package cn.callerio.news.ui.homearticle.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.YouthSpanString;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.listener.CommentControl;
import cn.callerio.news.listener.OnDelayedClickListener;
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper;
import cn.callerio.news.mob.ui.viewHolder.DetailCommentHeaderHolder;
import cn.callerio.news.mob.ui.viewHolder.DetailCommentInsertHolder;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleComment;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.FeedRedPackageResponse;
import cn.callerio.news.model.FeedRedPackageResult;
import cn.callerio.news.model.SpanBean;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.network.RxSubscriber;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.adapter.helper.ArticleAdapterHelper;
import cn.callerio.news.ui.homearticle.adapter.listener.OnClickMoreCommentListener;
import cn.callerio.news.ui.homearticle.dialog.ArticleRelateBreakEggRedDialog;
import cn.callerio.news.ui.homearticle.dialog.ArticleRelateRedDialog;
import cn.callerio.news.ui.homearticle.helper.ArticleCacheManager;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.TextFontUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.adapter.QuickAdapter;
import cn.callerio.news.view.adapter.QuickViewHolder;
import cn.callerio.news.view.dialog.CustomDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.component.common.core.control.anim.AnimationUtils;
import com.component.common.utils.DeviceScreenUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class NewArticleDetailLocalRelateAdapter extends QuickAdapter<Article> {

    public static final String classTarget = "ArticleDetailAdapter";
    /**
     * 图片的圆角大小
     */
    public static final int IMAGE_RADIUS = ConvertUtils.dp2px(4);
    private static final int START_CHILD_LOAD_INDEX = 2;
    /**
     * Assigned only through insertLayoutManager and kept public so callers can read it back.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Read from FontHelper when constructed and again in notifyTextSize; every article holder's
     * bind call receives it.
     */
    protected int fontSize;
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected OnArticleClickListener mListener;
    public Article mArticle;
    /**
     * Not created here: addDisposable drops the registration when this is null, so a caller must
     * set it to be able to dispose the red-packet and reply requests.
     */
    public CompositeDisposable mCompositeDisposable;
    private CommentControl commentControl;
    private View.OnClickListener onClickReloadListener;
    private OnClickMoreCommentListener onClickMoreCommentListener;
    /**
     * Footer state: 0 no footer row, 1 loading spinner, 2 "no more data" tip, 3
     * network-unavailable tip with reload, 4 fetch-failed tip with reload; any other non-zero
     * value makes newConvert throw when the footer is bound.
     */
    private int footType = 0;
    /**
     * Chooses the layout for types 3 and 11, and comment rows show inline reply previews only when
     * this is false.
     */
    private boolean isArticleDetail = true;
    private final ArticleAdapterHelper articleAdapterHelp = new ArticleAdapterHelper();
    private OnRedPackageListener mRedPackageListener;
    private OnItemClickListener onCommentPraiseClickListener;

    public NewArticleDetailLocalRelateAdapter(Context context, ArrayList<Article> data) {
        super(context, data);
        this.mContext = context;
        this.fontSize = FontHelper.getInstance().getFontSize();
        mInflater = LayoutInflater.from(context);

        // Runs the login model's wxLogin first and starts rewardRedPackageClick for the tapped
        // position only from the success callback.
        mRedPackageListener = new OnRedPackageListener() {
            @Override
            public void onClick(int position) {
                ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                    @Override
                    public void onSuccess() {
                        rewardRedPackageClick(position);
                    }
                });
            }
        };
    }

    public void setArticleDetail(boolean articleDetail) {
        isArticleDetail = articleDetail;
    }

    public void setOnClickMoreCommentListener(OnClickMoreCommentListener onClickMoreCommentListener) {
        this.onClickMoreCommentListener = onClickMoreCommentListener;
    }

    public void setOnClickReloadListener(View.OnClickListener onClickReloadListener) {
        this.onClickReloadListener = onClickReloadListener;
    }

    public void setOnCommentPraiseClickListener(OnItemClickListener onCommentPraiseClickListener) {
        this.onCommentPraiseClickListener = onCommentPraiseClickListener;
    }

    public interface OnRedPackageListener {
        void onClick(int position);
    }

    /**
     * Dialogs need an Activity, so nothing happens for any other Context. A loading dialog opens
     * and goldenEggs is requested for the current article. If dialog_type is 0, control passes to
     * rewardRedPackage with the media config ids (empty strings when there is no config), and the
     * loading dialog stays open for that second request. Any other dialog_type, including null,
     * closes the loading dialog and shows the break-egg dialog. An unsuccessful or empty response
     * just closes it. In both dialog cases the dialog's callback removes the row.
     */
    private void rewardRedPackageClick(int position) {
        if (mContext != null && mContext instanceof Activity) {
            CustomDialog loadingInstance = CustomDialog.getLoadingInstance((Activity) mContext);
            CustomDialog customDialog = loadingInstance.loadingPrompt();
            Observable<BaseResponseModel<FeedRedPackageResponse>> goldenEggs = ApiService.Companion.getInstance().goldenEggs(mArticle.id);
            // On error only a YouthResponseException has its message toasted; any other error just
            // closes the loading dialog.
            goldenEggs.doOnSubscribe(disposable -> addDisposable(disposable)).doOnError(throwable -> {
                if (throwable instanceof YouthResponseException) {
                    ToastUtils.toast(throwable.getMessage());
                }
                customDialog.dismiss();
            }).subscribe(new RxSubscriber<>(response -> {
                if (response.success && response.getItems() != null) {
                    if (response.getItems().dialog_type != null && response.getItems().dialog_type == 0) {
                        String id = "";
                        String positionId = "";
                        if (response.getItems().getYouthMediaConfig() != null) {
                            id = response.getItems().getYouthMediaConfig().getMedia_scene_id();
                            positionId = response.getItems().getYouthMediaConfig().getMedia_list_flow_position_id();
                        }
                        rewardRedPackage(position, positionId, id, customDialog);
                    } else {
                        customDialog.dismiss();
                        new ArticleRelateBreakEggRedDialog((Activity) mContext, mArticle, response.getItems()).show(() -> removeRedPackage(position));
                    }
                } else {
                    customDialog.dismiss();
                }
            }));
        }
    }

    /**
     * Second step of the reward flow: requests red_packet_188 and closes the loading dialog handed
     * over by rewardRedPackageClick once the response arrives. The reward dialog appears only when
     * the response succeeded and both score and alert are non-null. The id and sceneId arguments
     * are passed to the dialog in that order, and its callback removes the row.
     */
    private void rewardRedPackage(int position, String id, String sceneId, CustomDialog customDialog) {
        if (mContext != null && mContext instanceof Activity) {
            Observable<BaseResponseModel<FeedRedPackageResult>> goldenEggs = ApiService.Companion.getInstance().red_packet_188();
            goldenEggs.doOnSubscribe(disposable -> addDisposable(disposable)).doOnError(throwable -> {
                if (throwable instanceof YouthResponseException) {
                    ToastUtils.toast(throwable.getMessage());
                }
                customDialog.dismiss();
            }).subscribe(new RxSubscriber<>(response -> {
                customDialog.dismiss();
                if (response.success && response.getItems() != null) {
                    if (response.getItems().score != null && response.getItems().alert != null) {
                        new ArticleRelateRedDialog((Activity) mContext).showDialog(response.getItems().score, response.getItems().alert, id, sceneId, () -> removeRedPackage(position));
                    }
                }
            }));
        }
    }

    /**
     * Removes the row at once, then, on the DB thread, appends the current article id to a JSON
     * string list stored in SP2Util under a key built from today's date. That list records which
     * articles have already paid out today. The catch covers only the removal and the scheduling,
     * not the background write.
     */
    private void removeRedPackage(int position) {
        try {
            removeItem(position);
            RunUtils.runByDbThread(() -> {
                String storageString = YouthDateUtils.getTodayDate();
                String s = SP2Util.getString(storageString);
                List<String> hadRedList = JsonUtils.fromJsonList(s, String.class);
                hadRedList.add(mArticle.id);
                SP2Util.putString(storageString, JsonUtils.toJson(hadRedList));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The helper receives the same attach and detach events as the adapter.
        articleAdapterHelp.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        articleAdapterHelp.onDetachedFromRecyclerView(recyclerView);
    }

    public void setArticle(Article article) {
        this.mArticle = article;
    }

    public void setCommentControl(CommentControl commentControl) {
        this.commentControl = commentControl;
    }

    public void setOnArticleClickListener(OnArticleClickListener listener) {
        this.mListener = listener;
    }

    /**
     * oldCount has to be read before footType changes, because getItemCount depends on it. Example
     * with 10 data rows: 0→1 gives counts 10→11 and notifyItemInserted(10); 1→0 gives 11→10 and
     * notifyItemRemoved(10); 1→2 keeps 11 and calls notifyItemChanged(10).
     */
    public void setFootType(int type, boolean notifyChanged) {
        int oldCount = getItemCount();
        this.footType = type;
        if (notifyChanged) {
            // The footer is the last row: it comes or goes when footType turns non-zero or zero,
            // and otherwise only changes. If footType becomes 0 without a notify, getItemCount
            // shrinks by one and the old last index refers to a data row.
            if (getItemCount() > oldCount) {
                notifyItemInserted(oldCount);
            } else if (getItemCount() < oldCount) {
                notifyItemRemoved(oldCount - 1);
            } else {
                notifyItemChanged(oldCount - 1);
            }
        }
    }

    /**
     * Only chooses between footType 1 and 0; the tip states 2 to 4 can only be set through
     * setFootType directly.
     */
    public void setShowLoadingMore(boolean canFooterShow, boolean isMore) {
        if (canFooterShow && isMore) {
            setFootType(1, true);
        } else {
            setFootType(0, true);
        }
    }

    /**
     * Changes footType, and with it getItemCount, without notifying, so the caller must refresh
     * the adapter itself before the RecyclerView relies on the new count.
     */
    public void setShowLoadingMoreNotNotify(boolean isCanLoadMore) {
        if (isCanLoadMore) {
            setFootType(1, false);
        } else {
            setFootType(0, false);
        }
    }

    /**
     * Releases ad media for each row. The article's own positionId takes precedence, and the
     * wrapped comment's ad is released only when the article has none.
     */
    public void destroyAd() {
        for (Article article : getData()) {
            if (!TextUtils.isEmpty(article.positionId)) {
                article.recycleMobListFlowMedia();
            } else if (article.articleComment != null) {
                if (!TextUtils.isEmpty(article.articleComment.positionId)) {
                    article.articleComment.recycleMobListFlowMedia();
                }
            }
        }
    }

    @Override
    public QuickViewHolder newView(int viewType, ViewGroup parent) {
        //广告代理ViewHolder
        QuickViewHolder mobViewHolder = ModuleMediaViewHolerHelper.INSTANCE.createMobViewHolder(viewType, mContext, parent);
        if (mobViewHolder != null) {
            return mobViewHolder;
        }
        switch (viewType) {
            // 43 is the placeholder shown when there are no comments; its tap handler is set in
            // newConvert.
            case 43: {
                return new Empty(getInflate(R.layout.empty_comment, parent));
            }
            case 3:
            case 11: {
                return new SmallImageViewHolder(this,
                        getInflate((isArticleDetail ? R.layout.item_articlelist : R.layout.item_videolist), parent),
                        mContext, mListener);
            }
            case 31: {
                return new LoadingMoreHolder(getInflate(R.layout.feed_item_loading, parent));
            }
            case 39:
            case 37: {
                // 37 and 39 share a holder class but use different header layouts; only 39 gets a
                // tap handler in newConvert.
                return new NameViewHolder(getInflate((viewType == 37 ? R.layout.recomment_header_item : R.layout.comment_header_item), parent));
            }
            case 54:
            case 55: {
                // 54 and 55 share a layout; initMoreComment gives only 54 a click action and an
                // automatic load.
                return new CommentMoreViewHolder(getInflate(R.layout.comment_more_item, parent));
            }
            case 42: {
                return new ChildHolder(getInflate(R.layout.article_child_comment_item, parent));
            }
            case 45: {
                return new CommentChildItem(getInflate(R.layout.article_comment_item, parent));
            }
            default: {
                // Every type not listed, including the plain article item types, falls back to the
                // generic article holder.
                return new ArticleBaseViewHolder(getInflate(R.layout.item_article_other, parent), mContext, mListener);
            }
        }
    }

    @Override
    protected void newConvert(QuickViewHolder holder, Article article, int position) {
        int itemViewType = getItemViewType(position);
        // The footer row has no data item, because getItem returns null past the end, so ad
        // binding is never tried for it.
        if (article != null) {
            //广告代理数据绑定
            boolean currentView = ModuleMediaViewHolerHelper.INSTANCE.bindMobViewHolder(mContext, itemViewType, holder, article, position, mListener);
            if (currentView) {
                return;
            }
        }
        switch (itemViewType) {
            case 43: {
                holder.itemView.setOnClickListener(v -> {
                    if (commentControl != null) {
                        commentControl.onOpenCommentDialog();
                    }
                });
                break;
            }
            case 3:
            case 11: {
                setHolderData(article, position, holder.itemView, (SmallImageViewHolder) holder);
                break;
            }
            case 31: {
                LoadingMoreHolder moreHolder = (LoadingMoreHolder) holder;
                // Hides the footer when it would be the only row (empty data) or when footType is
                // 0, so the tips never appear on an empty list.
                if (position == 0 || footType == 0) {//第一个轮不到我
                    moreHolder.itemView.setVisibility(View.GONE);
                    return;
                }
                moreHolder.itemView.setVisibility(View.VISIBLE);
                switch (footType) {
                    case 0:
                        // Cannot be reached, since footType 0 already returned above.
                        throw new RuntimeException("上方已经处理了");
                    case 1: {
                        moreHolder.showLoadingLayout();
                        break;
                    }
                    case 2: {
                        moreHolder.showTipsLayout("没有更多数据了~", null);
                        break;
                    }
                    case 3: {
                        // Types 3 and 4 pass the tap to onClickReloadListener; if none is set,
                        // tapping does nothing.
                        moreHolder.showTipsLayout("当前网络不可用，请点击重新加载", view -> {
                            if (onClickReloadListener != null) {
                                onClickReloadListener.onClick(view);
                            }
                        });
                        break;
                    }
                    case 4: {
                        moreHolder.showTipsLayout("获取网络数据失败，请点击重新加载", view -> {
                            if (onClickReloadListener != null) {
                                onClickReloadListener.onClick(view);
                            }
                        });
                        break;
                    }
                    default:
                        throw new RuntimeException("不支持的 type 类型(" + footType + ")");
                }
                break;
            }
            case 39:
            case 37: {
                initCommentName((NameViewHolder) holder, position);
                // Holders are recycled, so the listener is set on every bind: type 39 opens the
                // comment list, and type 37, or a missing commentControl, clears any listener left
                // over from an earlier binding.
                holder.itemView.setOnClickListener(itemViewType == 37 || commentControl == null ? null : v -> commentControl.onOpenCommentList());
                break;
            }
            case 54:
            case 55: {
                initMoreComment((CommentMoreViewHolder) holder, position);
                break;
            }
            case 42: {
                initChildData((ChildHolder) holder, position);
                break;
            }
            case 45: {
                initCommentData((CommentChildItem) holder, position);
                break;
            }
            default: {
                // Binds only the generic article holder; any other holder class reaching the
                // default case is left unbound.
                if (holder instanceof ArticleBaseViewHolder) {
                    initOtherNoImageItem((ArticleBaseViewHolder) holder, position);
                }
            }
        }
    }

    /**
     * 获取布局文件
     */
    protected View getInflate(int layoutId, ViewGroup parent) {
        // attachToRoot is false so the RecyclerView adds the view itself, while the parent still
        // provides the layout params.
        return mInflater.inflate(layoutId, parent, false);
    }

    public ArrayList<Article> getItems() {
        return (ArrayList<Article>) getData();
    }

    public boolean isEmpty() {
        // The footer is counted, so the adapter is not empty while only the footer row exists.
        return getItemCount() == 0;
    }

    private void addDisposable(final Disposable disposable) {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * 设置点击事件
     */
    protected void setItemClickListener(final int position, View convertView, TextView articleTitle) {
        // The item and position are captured when the row is bound, so a later click reports the
        // bind-time position. A click does something only when both mListener and the item exist.
        // The item is marked read (a set to "-1", is_read true) and the title is set selected so
        // it shows read styling. The cache update runs on the DB thread, and then the listener is
        // notified.
        final Article item = getItem(position);
        convertView.setOnClickListener(new OnDelayedClickListener(view -> {
            if (mListener != null && item != null) {
                item.a = "-1";
                item.is_read = true;
                if (articleTitle != null) {
                    articleTitle.setSelected(true);
                }
                RunUtils.runByDbThread(() -> ArticleCacheManager.updateArticle(item));
                mListener.onArticleClick(view, item, position);
            }
        }));
    }

    /**
     * 初始化棉麻view
     */
    protected void setHolderData(Article item, final int position, View view, SmallImageViewHolder holder) {
        // Binds the small-image row with the current fontSize, then wires the shared click
        // handling to the row and its title.
        holder.bind(item, position, fontSize, 6);
        setItemClickListener(position, view, holder.title);
    }

    /**
     * 其他类型的文章 不带图片
     */
    protected void initOtherNoImageItem(ArticleBaseViewHolder holder, int position) {
        // Same binding path as setHolderData, for the generic holder.
        holder.bind(getItem(position), position, fontSize, 6);
        setItemClickListener(position, holder.itemView, holder.title);
    }

    @Override
    public int getItemCount() {
        // Example: 5 data rows with footType 2 gives 6 rows, and the sixth (position 5) is the
        // footer.
        return getData().size() + (footType != 0 ? 1 : 0);
    }

    /**
     * Uses the article title first and the comment's title second; if both are empty the text view
     * keeps whatever a previous binding left in it.
     */
    private void initCommentName(NameViewHolder holder, int position) {
        Article item = getItem(position);
        if (!TextUtils.isEmpty(item.title)) {
            holder.getTvName().setText(item.title);
        } else if (item.articleComment != null) {
            if (!TextUtils.isEmpty(item.articleComment.title)) {
                holder.getTvName().setText(item.articleComment.title);
            }
        }
    }

    /**
     * Types 54 and 55 only come from comment rows, so articleComment is non-null here. For type 54
     * the row gets a click action that shows a loading text and hands the holder to
     * onClickMoreCommentListener.
     */
    private void initMoreComment(CommentMoreViewHolder holder, int position) {
        Article item = getItem(position);
        if (item != null && !TextUtils.isEmpty(item.articleComment.title)) {
            holder.getTitleTv().setText(item.articleComment.title);
        }
        if (item != null && item.articleComment.type == 54) {
            holder.setOnClickListener(v -> {
                if (onClickMoreCommentListener != null) {
                    holder.getTitleTv().setText("正在努力加载...");
                    onClickMoreCommentListener.onClickMoreCommentListener(holder);
                }
            });
            //自动触发查看更多评论
            if (onClickMoreCommentListener != null) {
                // Fires that click each time a type 54 row is bound, so scrolling the row into
                // view starts loading without a tap.
                holder.getView().callOnClick();
            }
        }
    }

    /**
     * Binds a nested reply. The first line shows the nickname (passed through
     * StringUtils.handleText with 12) followed by ":" and the content. The floor and the plain
     * content are also set. When isLoad is set, the load view is shown and the spinner is
     * restarted or cleared to match isLoading, so the state survives rebinding.
     */
    private void initChildData(final ChildHolder holder, final int position) {
        final ArticleComment item = getItem(position).articleComment;
        TextFontUtils.setSpan(holder.getName(),
                //昵称
                SpanBean.create(StringUtils.handleText(item.nickname, 12), 15).setColor(R.color.blue5),
                //:
                SpanBean.create(":" + item.content, 15).setColor(R.color.main_font_color));
        holder.getFloor().setText(String.valueOf(item.floor));
        holder.getInfo().setText(item.content);

        Article articlePrevious = position == 0 ? null : getItem(position - 1);
        ArticleComment itemPrevious = articlePrevious == null ? null : articlePrevious.articleComment;
        // The parent is compared by reference. Example: parent comment at row 3, replies at 4 to
        // 6. Row 4's previous row has parent null, so its arrow shows; rows 5 and 6 follow a reply
        // with the same parent, so their arrows are hidden.
        holder.getIvArrow().setVisibility(itemPrevious != null && itemPrevious.parent == item.parent ? View.GONE : View.VISIBLE);
        holder.getLoad().setVisibility(item.isLoad ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Replying to one's own comment is blocked with a toast. Otherwise the comment's uid
            // is overwritten with ruid on the shared model object before onChildReply runs.
            if (item.uid.equals(MyApp.getUser().getUserId())) {
                ToastUtils.toast("不能对自己评论");
                return;
            }
            item.uid = item.ruid;
            if (null != commentControl) {
                commentControl.onChildReply(v, position, item);
            }
        });
        if (item.isLoad) {
            if (item.isLoading) {
                AnimationUtils.startRotateAnimation(holder.getLoadImage(), 0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, 3000);
            } else {
                holder.getLoadImage().clearAnimation();
            }
        }
        holder.getLoad().setOnClickListener((v) -> {
            loadChildComment(holder.getLoadImage(), item, position);
        });
        //查看所有评论回复
        holder.getInfo().setOnClickListener((v) -> {
            if (null != commentControl) {
                commentControl.onClick(v, position, item);
            }
        });
    }

    /**
     * Sets isLoading and starts the spinner at once, then requests the replies for the parent
     * comment's id. On success the rows are rebuilt through insertChildren; the error callback
     * does nothing.
     */
    private void loadChildComment(final View img, final ArticleComment item, final int position) {
        item.isLoading = true;
        AnimationUtils.startRotateAnimation(img, 0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, 3000);
        addDisposable(ApiService.Companion.getInstance().getReplyComment(mArticle.id, mArticle.source_type, item.parent.id, 0).subscribe((r1) -> {
            insertChildren(item, position, r1.getItems());
        }, throwable -> {

        }));
    }

    /**
     * 回复二级的评论
     *
     * @param replyComment 他的父类
     * @param position     当前的position
     * @param responses   具体的内容
     */
    public void insertChildren(ArticleComment replyComment, int position, ArrayList<ArticleComment> responses) {
        // Example: parent at row 3, replies at 4 and 5, load tapped on 5. remove starts at 4, and
        // the loop removes row 4 and then the former row 5, both children of the same parent,
        // stopping at the first row that is not. The fetched replies are then inserted at index 4.
        final ArticleComment parent = replyComment.parent;
        int remove = position - 1;
        //移除以前的数据 在添加新的
        while (remove < getData().size() && getItem(remove).articleComment != null && getItem(remove).articleComment.parent == parent) {
            removeAt(remove);
        }

        //添加新的数据
        addDatas(remove, initChildComments(parent, responses));
        // Refreshes the whole list once after both the removals and the insertion.
        notifyDataSetChanged();
    }

    //初始化二级评论
    private ArrayList<Article> initChildComments(ArticleComment parent, ArrayList<ArticleComment> items) {
        ArrayList<Article> target = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            for (ArticleComment item : items) {
                item.parent = parent;
                Article article = new Article();
                article.articleComment = item;
                target.add(article);
            }
        }
        return target;
    }

    /**
     * Binds a top-level comment. The close button shows only when oper is 1 and the hot icon only
     * when is_hot is 1. The header, text, info line and reply button are shown, and the info line
     * reads "刚刚" when add_time is 0. The "view all N" row is hidden when reply_count is 0. Praise,
     * reply, close and view-all taps go to the praise listener or to commentControl.
     */
    private void initCommentData(final CommentChildItem holder, final int position) {
        ArticleComment item = getItem(position).articleComment;
        holder.getHeader().setVisibility(View.GONE);
        holder.getInfo().setVisibility(View.GONE);
        holder.getCommentClose().setVisibility(item.oper == 1 ? View.VISIBLE : View.GONE);
        holder.getHotIcon().setVisibility(item.is_hot == 1 ? View.VISIBLE : View.GONE);
        holder.getModel().setVisibility(View.GONE);

        if (holder.getReply() != null) {
            holder.getReply().setVisibility(View.GONE);
        }

        ImageLoaderHelper.get().loadCircle(holder.getCover(), item.avatar, false);
        holder.getName().setText(item.nickname);
        holder.getHeader().setVisibility(View.VISIBLE);
        holder.getInfo().setText(item.content);
        holder.getInfo().setLineSpacing(0, 1.1f);
        holder.getInfo().setVisibility(View.VISIBLE);
        holder.getModel().setVisibility(View.VISIBLE);
        if (holder.getReply() != null) {
            holder.getReply().setVisibility(View.VISIBLE);
        }
        // The info line is built from the comment_info_tag string resource with the time text
        // inserted.
        holder.getModel().setText(DeviceScreenUtils.getStr(R.string.comment_info_tag, 0L == item.add_time ? "刚刚" : YouthDateUtils.getTimeSummary(item.add_time)));
        holder.getMoreCommentTip().setText(String.format("查看全部%s条", item.reply_count));
        holder.getReplyMoreLay().setVisibility(item.reply_count == 0 ? View.GONE : View.VISIBLE);
        holder.getReplyMoreLay().setOnClickListener((v) -> {
            if (null != commentControl) {
                commentControl.onClick(v, position, item);
            }
        });
        //更新评论的内容
        holder.getPraiseView().convertPraise(item);

        //评论点击事件
        holder.getPraiseView().setOnClickListener((View view) -> {
            reviewComment(holder, item, view);
        });

        if (holder.getReply() != null) {
            //回复 、评论在这里
            holder.getReply().setOnClickListener((v) -> {
                if (null != commentControl) {
                    commentControl.onReply(v, position, item);
                }
            });
        }

        holder.getCommentClose().setOnClickListener((v) -> {
            if (null != commentControl) {
                commentControl.onClose(v, position, item);
            }
        });
        // Previews show the first two replies, and getOrNull returns null for a missing index,
        // which hides that preview. Example: 1 reply shows preview 1, hides preview 2 and hides
        // the tips container, which needs more than 2 replies.
        if (!isArticleDetail && item.reply != null) {
            holder.getTipsContainer().setVisibility(item.reply.size() > 2 ? View.VISIBLE : View.GONE);
            assemblePreviewComment(holder.getView(R.id.tv_preview_comment_1), CollectionsKt.getOrNull(item.reply, 0));
            assemblePreviewComment(holder.getView(R.id.tv_preview_comment_2), CollectionsKt.getOrNull(item.reply, 1));
        } else {
            holder.getView(R.id.tv_preview_comment_1).setVisibility(View.GONE);
            holder.getView(R.id.tv_preview_comment_2).setVisibility(View.GONE);
        }
    }

    /**
     * Builds "nickname:" in bold followed by an ideographic space, then the content in grey. The
     * lambdas return null because YouthSpanString's builders are Kotlin functions returning Unit.
     * A null comment clears and hides the view, so a recycled view never keeps an old preview.
     */
    private void assemblePreviewComment(TextView textView, ArticleComment comment) {
        if (comment != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(YouthSpanString.apply(scope -> {
                scope.append(comment.nickname + ":\u3000", span -> {
                    span.typeface(Typeface.BOLD);
                    return null;
                });
                scope.append(comment.content, span -> {
                    span.textColor(YouthResUtils.INSTANCE.getColor(R.color.color_666666));
                    return null;
                });
                return null;
            }));
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }

    }


    public void postComment() {
        if (null != commentControl) {
            commentControl.onOpenCommentDialog();
        }
    }

    //点赞的动画样式
    private void reviewComment(CommentChildItem holder, ArticleComment item, View view) {
        if (null != this.onCommentPraiseClickListener) {
            this.onCommentPraiseClickListener.onItemClick(NewArticleDetailLocalRelateAdapter.this, view, holder.getAdapterPosition());
        }
        holder.getPraiseView().startAnimPraise(item);
    }

    //根据index获取文章
    @Override
    public Article getItem(int index) {
        if (index >= 0 && index < getData().size()) {
            return getData().get(index);
        }
        return null;
    }

    @Override
    public int getItemViewType(int i) {
        if (i < getData().size() && getData().size() > 0) {
            Article item = getItem(i);
            if (item == null) {
                return 6;
            }
            if (item.articleComment != null) {
                int type = item.articleComment.type;
                if (type == 43
                        || type == 37
                        || type == 39
                        || type == 54
                        || type == 55
                        || !TextUtils.isEmpty(item.articleComment.positionId)) {
                    return type;
                } else if (item.articleComment.parent == null) {
                    return 45;
                } else {
                    return 42;
                }
            } else {
                if (!TextUtils.isEmpty(item.positionId)) {
                    return item.item_type;
                }
                return item.item_type;
            }
        }
        return 31;
    }

    /**
     * 清除大量内存消耗
     */
    public void clearMemory() {
        // Empties the data without notifying and drops the context, inflater and listeners; a
        // later newView would find mInflater null.
        getData().clear();
        mInflater = null;
        mContext = null;
        mListener = null;
        commentControl = null;
        mRedPackageListener = null;
    }

    @Override
    public void add(Article obj) {
        int start = getData().size();
        getData().add(obj);
        // The appended row is inserted before the footer row, if present, which moves down one.
        notifyItemInserted(start);
    }


    //通知字号变化
    public void notifyTextSize() {
        fontSize = FontHelper.getInstance().getFontSize();
        notifyDataSetChanged();
    }

    /**
     * Refreshes from the first comment row onward. Example: 10 rows with the first comment at
     * index 4 refreshes 10 - 1 - 4 = 5 rows, indices 4 to 8.
     */
    public void notifyCommenChange() {
        int index = -1;
        List<Article> data = getData();
        for (int i = 0; i < data.size(); ++i) {
            if (data.get(i).articleComment != null) {
                index = i;
                break;
            }
        }
        notifyItemRangeChanged(index, data.size() - 1 - index);

    }

    public void insertLayoutManager(RecyclerView.LayoutManager manager) {
        this.layoutManager = manager;
    }


    /**
     * Article holders free their resources. The two comment ad holders look up the row they were
     * last bound to and recycle its ad media when media is present. That row is then marked
     * changed so it rebinds. The notify is skipped while the RecyclerView is computing layout,
     * since notifying at that point throws IllegalStateException.
     */
    @Override
    public void onViewRecycled(@NonNull QuickViewHolder holder) {
        super.onViewRecycled(holder);
        //文章
        if (holder instanceof ArticleBaseViewHolder) {
            ((ArticleBaseViewHolder) holder).releaseResource();
        } else if (holder instanceof DetailCommentHeaderHolder) {
            int bindPosition = ((DetailCommentHeaderHolder) holder).getBindPosition();
            // -1 means the holder was never bound to a position, so there is no row to clean up.
            if (bindPosition != -1) {
                Article item = getItem(bindPosition);
                if (item != null && item.articleComment != null && !TextUtils.isEmpty(item.articleComment.positionId)) {
                    //广告信息未null则清理，并刷新数据
                    if (!item.articleComment.checkMobListFlowMediaNull()) {
                        item.articleComment.recycleMobListFlowMedia();
                        //当前recyclerview 没有在计算布局
                        //需要更新adapter position
                        if (getRecyclerView() != null && !getRecyclerView().isComputingLayout()) {
                            notifyItemChanged(bindPosition);
                        }
                    }
                }
            }
        } else if (holder instanceof DetailCommentInsertHolder) {
            int bindPosition = ((DetailCommentInsertHolder) holder).getBindPosition();
            if (bindPosition != -1) {
                Article item = getItem(bindPosition);
                if (item != null && item.articleComment != null && !TextUtils.isEmpty(item.articleComment.positionId)) {
                    //广告信息未null则清理，并刷新数据
                    if (!item.articleComment.checkMobListFlowMediaNull()) {
                        item.articleComment.recycleMobListFlowMedia();
                        //当前recyclerview 没有在计算布局
                        //需要更新adapter position
                        if (getRecyclerView() != null && !getRecyclerView().isComputingLayout()) {
                            notifyItemChanged(bindPosition);
                        }
                    }
                }
            }
        }
    }
}
