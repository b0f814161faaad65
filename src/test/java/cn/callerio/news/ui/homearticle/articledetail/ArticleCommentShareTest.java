/*
 * Tests the comment list and the share actions of ContentCommonActivity, with page rendering
 * handled by the RenderedWebView shadow and setup borrowed from ContentCommonActivityTest.
 * comments() opens article a1, waits for rendering and for the comment count, and returns the list
 * once the wanted comment's row exists. row() and toEnd() scroll the RecyclerView by hand and
 * force a measure and layout, so rows are bound before their views are checked. The share tests
 * wrap the share panel's callback to capture the reported answer, and use
 * LoginByWechatActivityTest's helpers to play WeChat's side. Comments written in one test can
 * still be present in later ones.
 */
package cn.callerio.news.ui.homearticle.articledetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import cn.callerio.news.LoggedInUser;
import cn.callerio.news.R;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.widget.TitleBar;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.ArticleComment;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.share.ShareCallBack;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.ui.homearticle.adapter.NewArticleDetailLocalRelateAdapter;
import cn.callerio.news.ui.homearticle.dialog.ShareDialog;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivityTest;
import cn.callerio.news.view.dialog.CommentDialog;

/**
 * The comments under an article (writing one, the empty one refused, a praise counted once) and
 * sharing it: from the bottom bar without WeChat on the phone, and to a WeChat friend from the
 * share panel with WeChat there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderedWebView.class)
public class ArticleCommentShareTest {

    @Before
    public void setUp() {
        new ContentCommonActivityTest().setUp();
    }

    /** The row of the comment with the text, scrolled onto the screen; null while there is none. */
    private static View row(RecyclerView list, String text) {
        // The adapter's data is searched, not the views, so a comment that is off screen is still
        // found. Its position is scrolled to, and the list is measured and laid out at its current
        // size so that row is bound now.
        NewArticleDetailLocalRelateAdapter adapter = (NewArticleDetailLocalRelateAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ArticleComment comment = adapter.getData().get(i).articleComment;
            if (comment != null && text.equals(comment.content)) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
        }
        // Only children that are actually laid out are checked for the text, so a comment missing
        // from the data, or already removed, gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ContentCommonActivityTest.shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Scrolls the list to its last row and lays it out. */
    private static void toEnd(RecyclerView list) {
        // Scrolling to the last position binds the final row. On the all-comments page, that row
        // either loads the next page or says that all comments are shown.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** The comment list of article a1, opened as the feed opens it, once it shows the comment. */
    private static RecyclerView comments(String text) throws Exception {
        ContentCommonActivity screen = ContentCommonActivityTest.open(ContentCommonActivityTest.article("a1"));
        ContentCommonActivityTest.rendered(screen);
        RecyclerView list = screen.findViewById(R.id.lv_home_list);
        // Writing and the all-comments page take the article's config, which the bar's count shows.
        TextView count = screen.findViewById(R.id.text_comment);
        ContentCommonActivityTest.await(() -> row(list, text) != null && count.length() > 0);
        return list;
    }

    @Test
    public void writesACommentButNotAnEmptyOne() throws Exception {
        RecyclerView list = comments("Comment 7 on the rain.");
        ContentCommonActivityTest.tap(list.getRootView().findViewById(R.id.llayout_comment_dialog));
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        EditText input = (EditText) ContentCommonActivityTest.find(root, EditText.class::isInstance);
        View send = null;
        // The send control is the last touchable TextView reading 发布.
        for (View v : root.getTouchables()) if (v instanceof TextView && "发布".contentEquals(((TextView) v).getText())) send = v;
        // Tapped while the box is empty, it shows a toast and leaves the dialog open.
        send.performClick();
        assertTrue(ContentCommonActivityTest.toastShows("请输入评论内容"));
        assertTrue(dialog.isShowing());

        input.setText("Rain at last in the valley");
        send.performClick();
        // The dialog closing shows the send was accepted; the new row is then polled for in the
        // same list.
        ContentCommonActivityTest.await(() -> !dialog.isShowing());
        ContentCommonActivityTest.await(() -> row(list, "Rain at last in the valley") != null);
        // the stand-in lists it: the page opened again shows it
        comments("Rain at last in the valley");
    }

    @Test
    public void closesOnlyOnesOwnCommentWhichStaysGone() throws Exception {
        // The comment is posted through the API before the page opens, so it arrives as one of the
        // user's own.
        LoggedInUser.answer(ApiService.getInstance().postComment("a1", 0, "", "", "", "Mine, to take back", null, 0));
        RecyclerView list = comments("Mine, to take back");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the page shows once rendered
        // Another author's comment keeps its close button hidden, while the user's own comment
        // shows one with a height.
        assertTrue(!row(list, "Comment 7 on the rain.").findViewById(R.id.iv_comment_close).isShown());
        View close = row(list, "Mine, to take back").findViewById(R.id.iv_comment_close);
        assertTrue(close.isShown() && close.getHeight() > 0);
        ContentCommonActivityTest.tap(close);
        ContentCommonActivityTest.await(() -> row(list, "Mine, to take back") == null);
        // the stand-in keeps it: the page opened again lists the others without it
        assertTrue(row(comments("Comment 7 on the rain."), "Mine, to take back") == null);
    }

    @Test
    public void theCommentsTitleOpensAllCommentsAPageAtATime() throws Exception {
        RecyclerView detail = comments("Comment 7 on the rain.");
        View title = null;
        for (int i = 0; i < detail.getChildCount(); i++) {
            if (ContentCommonActivityTest.shows(detail.getChildAt(i), "评论")) title = detail.getChildAt(i);
        }
        // The title row is whichever laid-out child shows 评论. Its click starts MoreActivity, which
        // is then built from that intent.
        title.performClick();
        Intent next = shadowOf((Activity) detail.getContext()).getNextStartedActivity();
        MoreActivity screen = Robolectric.buildActivity(MoreActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // the first page (the newest five) ends with the "more" row: scrolled to, it loads the next page
        ContentCommonActivityTest.await(() -> row(list, "Comment 7 on the rain.") != null);
        // If comments 1 to 7 were the only ones, five newest first would put 7 down to 3 on the
        // first page and 2 and 1 on the next.
        assertTrue(row(list, "Comment 2 on the rain.") == null);
        toEnd(list);
        ContentCommonActivityTest.await(() -> row(list, "Comment 1 on the rain.") != null);
        assertTrue(row(list, "Comment 1 on the rain.").getHeight() > 0);
        // A second scroll to the end, made after the last page has arrived, shows the all-shown
        // row instead of loading more.
        toEnd(list);
        assertTrue(ContentCommonActivityTest.shows(list, "已显示全部评论"));
        // the count of the article's comments (other tests here may have written more)
        TitleBar bar = screen.findViewById(R.id.titlebar_container);
        // Only the form 评论 followed by a number is checked, since the count depends on what
        // earlier tests wrote.
        assertTrue(bar.getTitleView().getText().toString().matches("评论 \\d+"));
        assertTrue(screen.findViewById(R.id.tv_comment).isShown());
    }

    @Test
    public void aPraiseCountsOnce() throws Exception {
        RecyclerView list = comments("Comment 6 on the rain.");
        View praise = row(list, "Comment 6 on the rain.").findViewById(R.id.comment_praise_view);
        assertTrue(ContentCommonActivityTest.shows(praise, "6赞"));
        // The first tap praises the comment and selects the view; the second tap must not count
        // again.
        ContentCommonActivityTest.tap(praise);
        assertTrue(praise.isSelected());
        ContentCommonActivityTest.tap(praise);
        // Half a second of real time and then an idle looper give any request from the second tap
        // time to finish before the page reopens.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();

        RecyclerView againList = comments("Comment 6 on the rain.");
        View praised = row(againList, "Comment 6 on the rain.").findViewById(R.id.comment_praise_view);
        // Reopened, the page shows 6 + 1 = 7 praises with the view still selected, so the praise
        // was counted once.
        assertTrue(ContentCommonActivityTest.shows(praised, "7赞"));
        assertTrue(praised.isSelected());
    }

    @Test
    public void sharingWithoutWeChatTellsToInstallIt() throws Exception {
        ContentCommonActivity screen = ContentCommonActivityTest.open(ContentCommonActivityTest.article("a1"));
        ContentCommonActivityTest.rendered(screen);
        View wechat = screen.findViewById(R.id.share_to_wechat);
        assertTrue(wechat.isShown());
        // the share needs the article's link, which comes with the page's config
        ContentCommonActivityTest.configLoaded(screen);
        ContentCommonActivityTest.tap(wechat);
        // the app's own message that WeChat is missing (the share's, or its sign-in's)
        ContentCommonActivityTest.await(() -> ContentCommonActivityTest.toastShows(screen.getString(R.string.wechat_client_inavailable))
                || ContentCommonActivityTest.toastShows(screen.getString(R.string.wx_no_support)));
    }

    /**
     * Taps 分享 and, on the share panel, 微信好友: returns WeChat's share screen. The page's callback
     * of this share is watched: told gets the report's answer that it is handed.
     */
    private static Activity shareToAFriend(ContentCommonActivity screen, AtomicReference<BaseResponseModel<NavDialogInfo>> told)
            throws Exception {
        // The panel's private shareInfo is read by reflection, and its callback is wrapped. The
        // wrapper records the response and then calls the page's own callback, so the page still
        // reacts as usual.
        ContentCommonActivityTest.tap(screen.findViewById(R.id.lv_share));
        ShareDialog panel = (ShareDialog) ShadowDialog.getLatestDialog();
        Field field = ShareDialog.class.getDeclaredField("shareInfo");
        field.setAccessible(true);
        ShareInfo info = (ShareInfo) field.get(panel);
        ShareCallBack page = info.callBack;
        info.callBack = (shareInfo, response) -> {
            told.set(response);
            page.onShareOk(shareInfo, response);
        };
        View friend = panel.findViewById(R.id.share_to_wechat_friend);
        assertTrue(friend.isShown());
        ContentCommonActivityTest.tap(friend);
        // WeChat's screen may start later, so its start is awaited with peek, which leaves the
        // intent for getNextStartedActivity to take.
        ContentCommonActivityTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent must name WeChat's package.
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        return LoginByWechatActivityTest.deliver(request);
    }

    /** Taps the button of WeChat's screen; WeChat answers the app. */
    private static void answer(Activity wechat, String button) throws Exception {
        // The button is found by its exact label. The intent that WeChat's screen then starts is
        // delivered back into the app.
        ContentCommonActivityTest.find(wechat.getWindow().getDecorView(),
                v -> v instanceof Button && button.contentEquals(((Button) v).getText())).performClick();
        LoginByWechatActivityTest.deliver(shadowOf(wechat).getNextStartedActivity());
    }

    @Test
    public void sharingToAWechatFriendShowsItsRedPacketOnce() throws Exception {
        LoginByWechatActivityTest.installWechat();
        LoggedInUser.logIn();   // the stand-in pays this user's first share of the article
        Article a1 = ContentCommonActivityTest.article("a1");
        // The title is set so that WeChat's screen can be checked for it.
        a1.title = "城市夜跑的人越来越多";
        ContentCommonActivity screen = ContentCommonActivityTest.open(a1);
        ContentCommonActivityTest.rendered(screen);
        ContentCommonActivityTest.configLoaded(screen);

        // WeChat's screen shows what is shared; cancelled there, the share is not reported
        AtomicReference<BaseResponseModel<NavDialogInfo>> cancelled = new AtomicReference<>();
        Activity wechat = shareToAFriend(screen, cancelled);
        assertTrue(ContentCommonActivityTest.shows(wechat.getWindow().getDecorView(), "城市夜跑的人越来越多"));
        answer(wechat, "取消");

        // sent: the report pays the share's reward, which the page shows as a red packet
        AtomicReference<BaseResponseModel<NavDialogInfo>> sent = new AtomicReference<>();
        answer(shareToAFriend(screen, sent), "发送");
        // After the send, the wrapped callback gets the report's answer, and the dialog shown last
        // is the red packet with the reward text.
        ContentCommonActivityTest.await(() -> sent.get() != null);
        AlertDialog packet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(packet.isShowing());
        assertTrue(ContentCommonActivityTest.shows(packet.getWindow().getDecorView(), "分享成功，奖励20金币"));
        packet.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // the same article shared again: no second red packet
        AtomicReference<BaseResponseModel<NavDialogInfo>> again = new AtomicReference<>();
        answer(shareToAFriend(screen, again), "发送");
        ContentCommonActivityTest.await(() -> again.get() != null);
        // The latest dialog still being the share panel means no red-packet dialog was shown after
        // the second report.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The reference for the cancelled share was never set, so no report answer reached the
        // page for it.
        assertNull(cancelled.get());
    }
}
