/*
 * Drives the RecyclerView under an article. init first fetches the related articles and adds a
 * title row followed by them, with ad rows placed by ModuleMediaInsertHelper. It then fetches the
 * comments and adds a title row, each comment followed by its replies, or a single empty row when
 * there are none. A footer row shows loading, error (a tap calls the action listener's
 * onRetryClick) or nothing. Rows are Article objects: related rows are the feed items themselves,
 * and section and comment rows wrap an ArticleComment whose type is the row type. commentControl
 * and the praise callback post, reply to, expand, close and like comments, patching the list in
 * place and keeping comment_num and reply_count in step.
 */
package cn.callerio.news.ui.homearticle.articledetail.local.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.listener.CommentControl;
import cn.callerio.news.mob.insert.ModuleMediaInsertHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleComment;
import cn.callerio.news.model.Feed;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.ui.homearticle.articledetail.CommentListFragment;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailHelperActionListener;
import cn.callerio.news.ui.homearticle.articledetail.Interface.ArticleDetailLocalRelateShareListener;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.dialog.CommentDialog;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The list under a local article's page (R.id.lv_home_list inside the page's scroll container):
 * a "相关推荐" section with the related articles, then a "评论" section with the article's
 * comments (or the empty-comments row), where the reader writes, replies to, likes and closes
 * comments.
 */
public class ArticleLocalDetailRelateOldHelper {

    /** Row types of the list's section rows (see {@link NewArticleDetailLocalRelateAdapter}). */
    private static final int TYPE_RELATE_TITLE = 37;
    private static final int TYPE_COMMENT_TITLE = 39;
    private static final int TYPE_COMMENT_EMPTY = 43;
    private static final int TYPE_COMMENT = 45;
    private static final int TYPE_CHILD_COMMENT = 42;
    /** Footer states of the adapter: loading, and failed (tap to reload). */
    private static final int FOOT_LOADING = 1;
    /**
     * A third footer state, 0, means no footer at all (see setFoot).
     */
    private static final int FOOT_ERROR = 4;

    protected final Activity mAct;
    protected final RecyclerView mRecyclerView;
    protected final CompositeDisposable mCompositeDisposable;
    protected final Article mArticle;
    protected final NewArticleDetailLocalRelateAdapter mAdapter;
    /**
     * Set through setConfiglInfoAndNotify and possibly still null. While it is null, comments are
     * never treated as closed and comment_num is not updated.
     */
    private ArticleDetailConfigInfo mConfigInfo;
    private ArticleDetailLocalRelateShareListener mRelateShareListener;
    private ArticleDetailHelperActionListener mActionListener;
    /**
     * Keeps init from running twice. Either request's error handler clears it, so a retry can call
     * init again.
     */
    private boolean isInit;
    /** The related articles were loaded and added to the list. */
    private boolean isRelateLoaded;
    /** The share rows were asked for (the reader opened the full text or the page's card). */
    private boolean isShareDataAdded;

    /** The list is not scrolling (ads are refreshed only then). */
    public boolean recycleViewQuiescentState = true;

    /**
     * The container must hold a RecyclerView with id lv_home_list. An existing layout manager is
     * kept; otherwise a vertical LinearLayoutManager is set, and the adapter is told which manager
     * is in use. The list stays empty until init runs.
     */
    public ArticleLocalDetailRelateOldHelper(Activity act, ViewGroup container, CompositeDisposable compositeDisposable, Article article) {
        this.mAct = act;
        this.mCompositeDisposable = compositeDisposable;
        this.mArticle = article;
        this.mRecyclerView = container.findViewById(R.id.lv_home_list);
        this.mAdapter = new NewArticleDetailLocalRelateAdapter(act, new ArrayList<>());
        mAdapter.setArticle(article);
        mAdapter.mCompositeDisposable = compositeDisposable;
        // commentControl is initialized at its declaration further down. Instance initializers run
        // before the constructor body, so it is already set here. Its callbacks receive the row
        // index as it was at the time of the tap.
        mAdapter.setCommentControl(commentControl);
        mAdapter.setOnClickReloadListener(v -> {
            if (mActionListener != null) mActionListener.onRetryClick();
        });
        // A like on a comment row goes to praiseComment with that row's index.
        mAdapter.setOnCommentPraiseClickListener((adapter, view, position) -> praiseComment(position));
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(act));
        }
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.insertLayoutManager(mRecyclerView.getLayoutManager());
        // Every scroll state change updates recycleViewQuiescentState and is passed on to the
        // adapter.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                insertScrollState(newState);
            }
        });
    }

    public NewArticleDetailLocalRelateAdapter getAdapter() {
        return mAdapter;
    }

    public void setArticleClickListener(OnArticleClickListener listener) {
        mAdapter.setOnArticleClickListener(listener);
    }

    public void setRelateShareListener(ArticleDetailLocalRelateShareListener listener) {
        this.mRelateShareListener = listener;
    }

    public void setActionListener(ArticleDetailHelperActionListener listener) {
        this.mActionListener = listener;
    }

    public void setConfiglInfoAndNotify(ArticleDetailConfigInfo configInfo, boolean notify) {
        this.mConfigInfo = configInfo;
        // With notify false the info is stored without a redraw, for callers that set it before
        // any rows exist.
        if (notify) mAdapter.notifyDataSetChanged();
    }

    public void setIsThumbsUp(int thumbsUp) {
        // Ignored until config info has been set.
        if (mConfigInfo != null) mConfigInfo.is_thumbs_up = thumbsUp;
    }

    /** The reader opened the full text (or the page's card): the share rows are wanted. */
    public void addShareData() {
        isShareDataAdded = true;
    }

    /** Loads the related articles, then the comments; once (later calls after a retry). */
    public void init() {
        // Skipped while a load runs or after it succeeded, and for an article without an id.
        if (isInit || mArticle == null || TextUtils.isEmpty(mArticle.id)) return;
        isInit = true;
        setFoot(FOOT_LOADING);
        // On a retry after the comments failed, the related rows are already in the list. Only the
        // comments are fetched again, so the related section is not added a second time.
        if (isRelateLoaded) {
            loadComments();
            return;
        }
        String url = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/related";
        mCompositeDisposable.add(ApiService.getInstance().articleRelated(url, mArticle.id, mArticle.source_type, 1, 8)
                .compose(RxSchedulers.io_main())
                .subscribe(response -> {
                    ArrayList<Article> rows = new ArrayList<>();
                    List<Feed> items = response.getItems();
                    // An empty or missing list adds no related title row, but the comments are
                    // still loaded.
                    if (items != null && !items.isEmpty()) {
                        rows.add(new Article(TYPE_RELATE_TITLE, new ArticleComment("相关推荐", TYPE_RELATE_TITLE)));
                        ArrayList<Article> related = new ArrayList<>();
                        for (Feed feed : items) {
                            // Null feed items are dropped before the ad rows are placed.
                            if (feed != null) related.add(feed);
                        }
                        // the ad rows among the related articles
                        ModuleMediaInsertHelper.insertArticleDetailPositionConfig(related);
                        rows.addAll(related);
                    }
                    // Rows are appended, so the related section always comes before the comments
                    // that loadComments adds next.
                    mAdapter.addAllAndNotifyData(rows);
                    isRelateLoaded = true;
                    loadComments();
                }, e -> {
                    isInit = false;
                    setFoot(FOOT_ERROR);
                }));
    }

    private void loadComments() {
        // A ban_comment of "1" means comments are closed. No request is made, the footer is hidden
        // and no comments section is added at all.
        if (mConfigInfo != null && "1".equals(mConfigInfo.ban_comment)) {
            setFoot(0);
            return;
        }
        String url = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/comment";
        mCompositeDisposable.add(ApiService.getInstance().articleComment(url, mArticle.id)
                .compose(RxSchedulers.io_main())
                .subscribe(response -> {
                    ArrayList<Article> rows = new ArrayList<>();
                    rows.add(new Article(TYPE_COMMENT_TITLE, new ArticleComment("评论", TYPE_COMMENT_TITLE)));
                    // A null response or item list is treated like a list with no comments.
                    ArrayList<ArticleComment> comments = response == null ? null : response.getItems();
                    boolean hasComment = false;
                    if (comments != null) {
                        for (ArticleComment comment : comments) {
                            if (comment == null) continue;
                            hasComment = true;
                            rows.add(new Article(TYPE_COMMENT, comment));
                            // Replies that come with a comment follow it as child rows, each
                            // linked back through parent; closeComment, loadReplies and
                            // firstCommentPosition's callers rely on that link to find a thread's
                            // rows.
                            if (comment.reply != null) {
                                for (ArticleComment reply : comment.reply) {
                                    reply.parent = comment;
                                    rows.add(new Article(TYPE_CHILD_COMMENT, reply));
                                }
                            }
                        }
                    }
                    // For example, two comments where the first has one reply give: title,
                    // comment, reply, comment. An empty or all-null list gives the title and then
                    // the empty row.
                    if (!hasComment) rows.add(new Article(TYPE_COMMENT_EMPTY, new ArticleComment("", TYPE_COMMENT_EMPTY)));
                    mAdapter.addAllAndNotifyData(rows);
                    setFoot(0);
                }, e -> {
                    isInit = false;
                    setFoot(FOOT_ERROR);
                }));
    }

    /** Shows the footer row in the state (0: none); the list is redrawn, as the row may come or go. */
    private void setFoot(int type) {
        mAdapter.setFootType(type, false);
        mAdapter.notifyDataSetChanged();
    }

    /** Index of the comments section's first row; -1 while there is none. */
    public int firstCommentPosition() {
        // Scans from the top for the first row that wraps an ArticleComment other than the related
        // title, which is the comments title row. Returns -1 before the comments load and when
        // comments are closed.
        List<Article> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ArticleComment comment = data.get(i).articleComment;
            if (comment != null && comment.type != TYPE_RELATE_TITLE) return i;
        }
        return -1;
    }

    public void scrollToComment() {
        int position = firstCommentPosition();
        if (position < 0) return;
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        // An offset of 0 puts the comments title at the top of the list; other layout managers
        // only bring it into view.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /** Whether the "相关推荐" title row is on screen. */
    public boolean getRelateTitleItemState() {
        return isTypeVisible(TYPE_RELATE_TITLE);
    }

    /** Whether the share rows are wanted and the list's head is on screen. */
    public boolean getArticleShareItemVisible() {
        return isShareDataAdded && isTypeVisible(TYPE_RELATE_TITLE);
    }

    private boolean isTypeVisible(int type) {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        // Only a LinearLayoutManager can report the visible range; with any other manager nothing
        // counts as visible.
        if (!(manager instanceof LinearLayoutManager)) return false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // first is -1 when no row is laid out.
        if (first < 0) return false;
        // The bound on the data size keeps positions past the last data row out of the check.
        for (int i = first; i <= last && i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItemViewType(i) == type) return true;
        }
        return false;
    }

    public void insertScrollState(int state) {
        // Only SCROLL_STATE_IDLE counts as quiescent; dragging and settling both clear the flag.
        recycleViewQuiescentState = state == RecyclerView.SCROLL_STATE_IDLE;
        mAdapter.insertScrollState(state);
    }

    /** The list reached the screen: ad rows without an ad are drawn again (they take one now). */
    public void resetHeardMediaState() {
        List<Article> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            Article item = data.get(i);
            if (!TextUtils.isEmpty(item.positionId) && item.checkMobListFlowMediaNull()) {
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Runs off the main thread: the visible ad rows still without an ad take a loaded one from the
     * cache and are drawn again (on the main thread).
     */
    public void checkRefreshMobMediaPosition() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        if (first < 0) return;
        // An ad row is either the item itself (positionId) or a comment row carrying one. Each
        // changed row is notified separately on the main thread, because RecyclerView adapters may
        // only be notified there.
        for (int i = first; i <= last; i++) {
            Article item = mAdapter.getItem(i);
            if (item == null) continue;
            boolean changed = false;
            if (!TextUtils.isEmpty(item.positionId)) {
                changed = item.checkMobListFlowMediaNotify(item.positionId);
            } else if (item.articleComment != null && !TextUtils.isEmpty(item.articleComment.positionId)) {
                changed = item.articleComment.checkMobListFlowMediaNotify(item.articleComment.positionId);
            }
            if (changed) {
                // The loop variable changes, so its current value is copied into a final local for
                // the lambda.
                final int position = i;
                RunUtils.runByMainThread(() -> mAdapter.notifyItemChanged(position));
            }
        }
    }

    public void notifyTextSize() {
        mAdapter.notifyTextSize();
    }

    public void deleteItem(View view, int position, Article article) {
        // An out-of-range position, such as a stale index after rows were removed, does nothing.
        if (position >= 0 && position < mAdapter.getData().size()) {
            mAdapter.removeItem(position);
        }
    }

    /** Opens the comment input for a new comment on the article. */
    public void postComment() {
        mAdapter.postComment();
    }

    public void handleHostActivityResume() {
        for (Article item : mAdapter.getData()) {
            item.resumeMobListFlowMedia();
        }
    }

    public void handleHostActivityPause() {
        // Pausing reports an idle list, so the adapter and recycleViewQuiescentState leave the
        // scrolling state even if the page stops mid-fling.
        insertScrollState(RecyclerView.SCROLL_STATE_IDLE);
    }

    public void onDestroy() {
        // The ads are destroyed first, then the adapter is detached from the list and its memory
        // is cleared.
        mAdapter.destroyAd();
        mRecyclerView.setAdapter(null);
        mAdapter.clearMemory();
    }

    // ---- comments ----

    private final CommentControl commentControl = new CommentControl() {
        @Override
        public void onClick(View view, int position, ArticleComment comment) {
            loadReplies(position, comment);
        }

        @Override
        public void onReply(View view, int position, ArticleComment comment) {
            // A reply to a top-level comment sends that comment's id with no sub id, and the new
            // row goes directly under the tapped comment.
            openCommentDialog("回复 " + comment.nickname, comment.id, "", comment.uid, position, comment);
        }

        @Override
        public void onChildReply(View view, int position, ArticleComment comment) {
            // A reply to a reply sends the thread's top comment id as commentId and the reply's
            // own id as subCommentId. The new row links to the top comment and lands under the
            // tapped reply. A reply without a parent is handled like a top-level comment.
            ArticleComment parent = comment.parent;
            openCommentDialog("回复 " + comment.nickname, parent == null ? comment.id : parent.id, comment.id, comment.uid, position, parent == null ? comment : parent);
        }

        @Override
        public void onClose(View view, int position, ArticleComment comment) {
            closeComment(position, comment);
        }

        @Override
        public void onOpenCommentDialog() {
            // With no hint, no ids and a null parent, the dialog posts a new top-level comment,
            // which is inserted at the top of the comments section.
            openCommentDialog(null, "", "", "", -1, null);
        }

        @Override
        public void onOpenCommentList() {
            MoreActivity.toActivity(mAct, CommentListFragment.Companion.newInstance(mArticle, mConfigInfo));
        }
    };

    private void openCommentDialog(String hint, String commentId, String subCommentId, String ruid, int position, ArticleComment parent) {
        // A finishing activity opens no dialog; when comments are closed, only a toast is shown.
        if (mAct == null || mAct.isFinishing()) return;
        if (mConfigInfo != null && "1".equals(mConfigInfo.ban_comment)) {
            ToastUtils.toast("该文章已关闭评论");
            return;
        }
        CommentDialog dialog = new CommentDialog(mAct, (d, bar, content) -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.toast("请输入评论内容");
                return;
            }
            // The send button is disabled while the request runs and re-enabled on either outcome.
            // The dialog closes only on success, so the typed text stays after a failure.
            bar.setEnabled(false);
            // Null ids are sent as empty strings.
            mCompositeDisposable.add(ApiService.getInstance().postComment(mArticle.id, mArticle.source_type,
                            commentId == null ? "" : commentId, subCommentId == null ? "" : subCommentId,
                            ruid == null ? "" : ruid, content, null, 0)
                    .compose(RxSchedulers.io_main())
                    .subscribe(response -> {
                        bar.setEnabled(true);
                        d.dismiss();
                        ArticleComment posted = response.getItems();
                        if (posted != null) insertPostedComment(posted, position, parent);
                        // comment_num goes up by one for every post, whether it is a comment or a
                        // reply.
                        if (mConfigInfo != null) mConfigInfo.comment_num++;
                        if (mActionListener != null) mActionListener.onPostComment();
                    }, e -> {
                        bar.setEnabled(true);
                        ToastUtils.toast(e.getMessage());
                    }));
        });
        dialog.setHintText(hint);
        dialog.show();
    }

    private void insertPostedComment(ArticleComment posted, int position, ArticleComment parent) {
        List<Article> data = mAdapter.getData();
        if (parent == null) {
            // A new comment goes first in the comments section, in place of the empty-comments row.
            int titleIndex = firstCommentPosition();
            // With no comments section (not loaded yet, or comments closed), the new comment is
            // not shown in the list.
            if (titleIndex < 0) return;
            int insertAt = titleIndex + 1;
            // For example, rows [related title, a, b, comments title, empty] give titleIndex 3.
            // The empty row at 4 is removed and the new comment goes in at 4.
            if (insertAt < data.size() && data.get(insertAt).articleComment != null
                    && data.get(insertAt).articleComment.type == TYPE_COMMENT_EMPTY) {
                mAdapter.removeItem(insertAt);
            }
            posted.parent = null;
            mAdapter.addData(insertAt, new Article(TYPE_COMMENT, posted));
        } else {
            // A reply goes right under the comment (or reply) it answers.
            posted.parent = parent;
            parent.reply_count++;
            // Math.min keeps the index within the list if rows were removed after the tap.
            int insertAt = Math.min(position + 1, data.size());
            mAdapter.addData(insertAt, new Article(TYPE_CHILD_COMMENT, posted));
        }
    }

    private void loadReplies(int position, ArticleComment comment) {
        // Only top-level comments can be expanded; a row with a parent is a reply.
        if (comment == null || comment.parent != null) return;
        mCompositeDisposable.add(ApiService.getInstance().getReplyComment(mArticle.id, mArticle.source_type, comment.id, 0)
                .compose(RxSchedulers.io_main())
                .subscribe(response -> {
                    // Removal stops at the first row that does not link to this comment, so only
                    // its own reply rows are replaced.
                    List<Article> data = mAdapter.getData();
                    // The replies shown under the comment are replaced by the full list.
                    while (position + 1 < data.size() && data.get(position + 1).articleComment != null
                            && data.get(position + 1).articleComment.parent == comment) {
                        mAdapter.removeItem(position + 1);
                    }
                    ArrayList<Article> rows = new ArrayList<>();
                    // The item list may be null; then no reply rows are added back.
                    ArrayList<ArticleComment> replies = response.getItems();
                    if (replies != null) {
                        for (ArticleComment reply : replies) {
                            reply.parent = comment;
                            rows.add(new Article(TYPE_CHILD_COMMENT, reply));
                        }
                    }
                    // An empty result leaves the comment with no reply rows, because the old ones
                    // were already removed.
                    if (!rows.isEmpty()) mAdapter.addDatas(position + 1, rows);
                }, e -> ToastUtils.toast(e.getMessage())));
    }

    private void closeComment(int position, ArticleComment comment) {
        ArticleComment parent = comment.parent;
        // Ids follow the same rule as posting. A top-level comment is sent as its own id with no
        // sub id; a reply is sent as its top comment's id plus its own id as sub id.
        String commentId = parent == null ? comment.id : parent.id;
        String subId = parent == null ? "" : comment.id;
        mCompositeDisposable.add(ApiService.getInstance().reportComment(mArticle.id, mArticle.source_type, commentId, subId, comment.oper, 0, 0)
                .compose(RxSchedulers.io_main())
                .subscribe(body -> {
                    // The response body is closed without being read; only success matters here.
                    if (body != null) body.close();
                    List<Article> data = mAdapter.getData();
                    // If the list changed after the tap and position no longer holds this comment,
                    // nothing is removed, although the server request has already succeeded.
                    if (position < 0 || position >= data.size() || data.get(position).articleComment != comment) return;
                    mAdapter.removeItem(position);
                    // After each removal the following rows move up, so the loop keeps removing at
                    // the same index while the rows there still link to this comment.
                    if (parent == null) {
                        // The comment's replies leave with it.
                        while (position < data.size() && data.get(position).articleComment != null
                                && data.get(position).articleComment.parent == comment) {
                            mAdapter.removeItem(position);
                        }
                        if (mConfigInfo != null && mConfigInfo.comment_num > 0) mConfigInfo.comment_num--;
                    } else if (parent.reply_count > 0) {
                        // reply_count is lowered only while it is above zero, so it never goes
                        // negative.
                        parent.reply_count--;
                    }
                    if (mActionListener != null) mActionListener.onRemoveComment();
                }, e -> ToastUtils.toast(e.getMessage())));
    }

    private void praiseComment(int position) {
        // getItem may return null, for example for the footer or a stale index; then nothing is
        // sent.
        Article item = mAdapter.getItem(position);
        if (item == null || item.articleComment == null) return;
        ArticleComment comment = item.articleComment;
        ArticleComment parent = comment.parent;
        // Only the request is made; this method changes no row, and a failure is ignored.
        mCompositeDisposable.add(ApiService.getInstance().commentPrise(mArticle.id, mArticle.source_type,
                        parent == null ? comment.id : parent.id, parent == null ? "" : comment.id, null, 0)
                .compose(RxSchedulers.io_main())
                .subscribe(body -> {
                    if (body != null) body.close();
                }, e -> {
                }));
    }
}
