package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.LayoutShortVideoBoxApiBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterDailyWithdrawGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterExtractGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatShakeBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterGridGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderCeilingBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHomePageReadGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterRedpackGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterSignBindingImpl;
import cn.callerio.news.databinding.LayoutTaskcenter7daySignBindingImpl;
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBindingImpl;
import cn.callerio.news.databinding.LittleVideoFragmentBindingImpl;
import cn.callerio.news.databinding.LoadingProgressLayoutBindingImpl;
import cn.callerio.news.databinding.LoadingProgressViewBindingImpl;
import cn.callerio.news.databinding.MobActivityDouyinShopBindingImpl;
import cn.callerio.news.databinding.MobActivityOnlineRetailersBindingImpl;
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedAttachBottomBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedItemBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentHeaderBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentInsertBindingImpl;
import cn.callerio.news.databinding.MobDramaDetailStickTopItemBindingImpl;
import cn.callerio.news.databinding.MobDramaFeedItemBindingImpl;
import cn.callerio.news.databinding.MobMaterialSplashBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendFooterBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobVideoFeedItemBindingImpl;
import cn.callerio.news.databinding.MobVideoPlayAreaBindingImpl;
import cn.callerio.news.databinding.MobViewDialogListFlowBindingImpl;
import cn.callerio.news.databinding.MobViewVideoFeedMediaBindingImpl;
import cn.callerio.news.databinding.MoneyItemBindingImpl;
import cn.callerio.news.databinding.MoneyItemNewBindingImpl;
import cn.callerio.news.databinding.PhoneIdentificationBindingImpl;
import cn.callerio.news.databinding.PopupArticleTopicCardBindingImpl;
import cn.callerio.news.databinding.PromptVideoAccelerateBindingImpl;
import cn.callerio.news.databinding.RecyclerBuyPriceItemBindingImpl;
import cn.callerio.news.databinding.ReviewAppLayoutBindingImpl;
import cn.callerio.news.databinding.SentenceHeadViewBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone1ActivityBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone2ActivityBindingImpl;
import cn.callerio.news.databinding.SnackTextfontBindingImpl;
import cn.callerio.news.databinding.SubscribeCategoryItemBindingImpl;
import cn.callerio.news.databinding.TaskCenterGridItemViewBindingImpl;
import cn.callerio.news.databinding.TaskCenterHotShareItemViewBindingImpl;

/**
 * Resolves a layout id plus the root view's tag to the binding class for that layout. A matching
 * id with a non-matching tag is an error, never a silent fallback.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 351 to 400 to their binding implementations, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the case and the tag then has to agree with it. Both must change together:
    // renaming a layout changes the expected tag string, while the id alone keeps pointing at the
    // same case.
    switch(internalId) {
      // Every case follows the same rule: an exact string match on "layout/<name>_0" builds the
      // binding and anything else throws. Example: id 351 with tag
      // "layout/layout_short_video_box_api_0" builds LayoutShortVideoBoxApiBindingImpl, while the
      // same id with any other tag throws.
      case  351: {
        // The literal is the receiver of equals, so a null tag just fails the match and reaches
        // the throw below instead of causing a NullPointerException.
        if ("layout/layout_short_video_box_api_0".equals(tag)) {
          return new LayoutShortVideoBoxApiBindingImpl(component, view);
        }
        // The received tag is put in the message so a view inflated from a different layout, or
        // one with no tag, can be told apart from an id mix-up.
        throw new IllegalArgumentException("The tag for layout_short_video_box_api is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_task_center_daily_withdraw_guide_0".equals(tag)) {
          return new LayoutTaskCenterDailyWithdrawGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_daily_withdraw_guide is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/layout_task_center_extract_guide_0".equals(tag)) {
          return new LayoutTaskCenterExtractGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_extract_guide is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_task_center_float_box_0".equals(tag)) {
          // This binding's constructor takes an array of root views, not a single view, so the one
          // view is wrapped in a one-element array. Swapping in the single-view form used by the
          // other cases would not match this constructor.
          return new LayoutTaskCenterFloatBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_task_center_float_shake_0".equals(tag)) {
          // Same array form as id 354: the single view becomes a one-element array for this
          // constructor.
          return new LayoutTaskCenterFloatShakeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_task_center_grid_guide_0".equals(tag)) {
          return new LayoutTaskCenterGridGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_grid_guide is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_task_center_header_0".equals(tag)) {
          return new LayoutTaskCenterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_task_center_header_ceiling_0".equals(tag)) {
          return new LayoutTaskCenterHeaderCeilingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header_ceiling is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_task_center_header_new_0".equals(tag)) {
          return new LayoutTaskCenterHeaderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header_new is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_task_center_home_page_read_guide_0".equals(tag)) {
          return new LayoutTaskCenterHomePageReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_home_page_read_guide is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/layout_task_center_redpack_guide_0".equals(tag)) {
          return new LayoutTaskCenterRedpackGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_redpack_guide is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_task_center_sign_0".equals(tag)) {
          return new LayoutTaskCenterSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_sign is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_taskcenter_7day_sign_0".equals(tag)) {
          return new LayoutTaskcenter7daySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taskcenter_7day_sign is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_wechat_withdraw_window_0".equals(tag)) {
          return new LayoutWechatWithdrawWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wechat_withdraw_window is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/little_video_fragment_0".equals(tag)) {
          return new LittleVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for little_video_fragment is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/loading_progress_layout_0".equals(tag)) {
          return new LoadingProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_layout is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/loading_progress_view_0".equals(tag)) {
          return new LoadingProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_view is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/mob_activity_douyin_shop_0".equals(tag)) {
          return new MobActivityDouyinShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_douyin_shop is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/mob_activity_online_retailers_0".equals(tag)) {
          return new MobActivityOnlineRetailersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_online_retailers is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/mob_activity_simple_splash_material_0".equals(tag)) {
          return new MobActivitySimpleSplashMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_simple_splash_material is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/mob_article_detail_recommend_header_0".equals(tag)) {
          return new MobArticleDetailRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_detail_recommend_header is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/mob_article_detail_recommend_item_0".equals(tag)) {
          return new MobArticleDetailRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_detail_recommend_item is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/mob_article_feed_attach_bottom_0".equals(tag)) {
          return new MobArticleFeedAttachBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_feed_attach_bottom is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/mob_article_feed_item_0".equals(tag)) {
          return new MobArticleFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_feed_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/mob_detail_comment_header_0".equals(tag)) {
          return new MobDetailCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_detail_comment_header is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/mob_detail_comment_insert_0".equals(tag)) {
          return new MobDetailCommentInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_detail_comment_insert is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/mob_drama_detail_stick_top_item_0".equals(tag)) {
          return new MobDramaDetailStickTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_drama_detail_stick_top_item is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/mob_drama_feed_item_0".equals(tag)) {
          return new MobDramaFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_drama_feed_item is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/mob_material_splash_0".equals(tag)) {
          return new MobMaterialSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_material_splash is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/mob_video_detail_recommend_footer_0".equals(tag)) {
          return new MobVideoDetailRecommendFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_footer is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/mob_video_detail_recommend_header_0".equals(tag)) {
          return new MobVideoDetailRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_header is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/mob_video_detail_recommend_item_0".equals(tag)) {
          return new MobVideoDetailRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_item is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/mob_video_feed_item_0".equals(tag)) {
          return new MobVideoFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_feed_item is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/mob_video_play_area_0".equals(tag)) {
          return new MobVideoPlayAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_play_area is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/mob_view_dialog_list_flow_0".equals(tag)) {
          return new MobViewDialogListFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_view_dialog_list_flow is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/mob_view_video_feed_media_0".equals(tag)) {
          return new MobViewVideoFeedMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_view_video_feed_media is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/money_item_0".equals(tag)) {
          return new MoneyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/money_item_new_0".equals(tag)) {
          return new MoneyItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for money_item_new is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/phone_identification_0".equals(tag)) {
          return new PhoneIdentificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_identification is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/popup_article_topic_card_0".equals(tag)) {
          return new PopupArticleTopicCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_article_topic_card is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/prompt_video_accelerate_0".equals(tag)) {
          return new PromptVideoAccelerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prompt_video_accelerate is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/recycler_buy_price_item_0".equals(tag)) {
          return new RecyclerBuyPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_buy_price_item is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/review_app_layout_0".equals(tag)) {
          return new ReviewAppLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_app_layout is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/sentence_head_view_0".equals(tag)) {
          return new SentenceHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentence_head_view is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/simple_bind_phone1_activity_0".equals(tag)) {
          return new SimpleBindPhone1ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_bind_phone1_activity is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/simple_bind_phone2_activity_0".equals(tag)) {
          return new SimpleBindPhone2ActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_bind_phone2_activity is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/snack_textfont_0".equals(tag)) {
          return new SnackTextfontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for snack_textfont is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/subscribe_category_item_0".equals(tag)) {
          return new SubscribeCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_category_item is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/task_center_grid_item_view_0".equals(tag)) {
          return new TaskCenterGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_grid_item_view is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/task_center_hot_share_item_view_0".equals(tag)) {
          return new TaskCenterHotShareItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_hot_share_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 400. Callers get null rather than an exception, so they
    // must check for it before using the result.
    return null;
  }

}
