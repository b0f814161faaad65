package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.databinding.ActivityBindPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseBillingBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseEarnBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseNativeMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseProfitableBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseRewardBindingImpl;
import cn.callerio.news.databinding.ActivityDebugBindingImpl;
import cn.callerio.news.databinding.ActivityDramaVideoDetailBindingImpl;
import cn.callerio.news.databinding.ActivityEditProfileBindingImpl;
import cn.callerio.news.databinding.ActivityHotRankBindingImpl;
import cn.callerio.news.databinding.ActivityLittleVideoBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByWechatBindingImpl;
import cn.callerio.news.databinding.ActivityMarketBindingImpl;
import cn.callerio.news.databinding.ActivityMarketRewardTaskWebBindingImpl;
import cn.callerio.news.databinding.ActivityMarketWebBindingImpl;
import cn.callerio.news.databinding.ActivityMediaAssistBindingImpl;
import cn.callerio.news.databinding.ActivityMediaAssistBrowseBindingImpl;
import cn.callerio.news.databinding.ActivityMobRewardLoadPromptBindingImpl;
import cn.callerio.news.databinding.ActivityMyReadedBindingImpl;
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBindingImpl;
import cn.callerio.news.databinding.ActivityPromoteMediaValueBindingImpl;
import cn.callerio.news.databinding.ActivityRedPacketFirstBindingImpl;
import cn.callerio.news.databinding.ActivitySearchBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceItemBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceShareBindingImpl;
import cn.callerio.news.databinding.ActivitySettingsBindingImpl;
import cn.callerio.news.databinding.ActivityShareBindingImpl;
import cn.callerio.news.databinding.ActivitySplashAdBindingImpl;
import cn.callerio.news.databinding.ActivityStepExchangeBindingImpl;
import cn.callerio.news.databinding.ActivityUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.ActivityUserFollowListBindingImpl;
import cn.callerio.news.databinding.ActivityUserHomeBindingImpl;
import cn.callerio.news.databinding.ActivityUserManagerBindingImpl;
import cn.callerio.news.databinding.ActivityUserPriveacySettingBindingImpl;
import cn.callerio.news.databinding.ActivityWapBindingImpl;
import cn.callerio.news.databinding.ActivityWqReadTaskBindingImpl;
import cn.callerio.news.databinding.ActivityWqRewardVideoTaskBindingImpl;
import cn.callerio.news.databinding.ActivityWqWebActivityBindingImpl;
import cn.callerio.news.databinding.ActivityXianWanBindingImpl;
import cn.callerio.news.databinding.ArticleCommentItemBindingImpl;
import cn.callerio.news.databinding.ArticleDeleteLayoutBindingImpl;
import cn.callerio.news.databinding.ArticleInfoItemBindingImpl;
import cn.callerio.news.databinding.DialogAlipayWithDrawPreparePayBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateBreakEggBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateRedBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerBottomBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerNewUserBottomBindingImpl;

/**
 * Resolves generated binding classes for the layouts listed in the switch below. Every matching
 * branch builds a new binding object on each call and nothing is cached, so two lookups for the
 * same view yield two distinct bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and a view tag to the matching generated binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 1 to 50 follow the alphabetical order of the layout names, so adding or renaming a
    // layout in the middle of that order shifts every later id. The numbers here and whatever
    // produces internalId have to change together, or a view is checked against another layout's
    // tag and rejected.
    switch (internalId) {
      // Each case has its own braces so its block is self-contained, and every case either returns
      // or throws, so control never falls through into the next case.
      case 1: {
        // The string literal is the receiver of equals, so a null tag compares false and ends in
        // the IllegalArgumentException below rather than a NullPointerException. Only the exact
        // tag ending in _0 is accepted, and any other suffix or spelling throws.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          // The view arrives already built and is handed straight to the binding constructor. This
          // method does no inflation of its own, so the view must come from the layout named in
          // the tag.
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        // A known id paired with a wrong tag is a hard error, unlike an unknown id, which returns
        // null at the end. The message names the expected layout and echoes the received tag, and
        // string concatenation prints a null tag as the word null.
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_browse_billing_0".equals(tag)) {
          return new ActivityBrowseBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_billing is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_browse_earn_0".equals(tag)) {
          return new ActivityBrowseEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_earn is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_browse_media_0".equals(tag)) {
          return new ActivityBrowseMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_media is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_browse_native_media_0".equals(tag)) {
          return new ActivityBrowseNativeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_native_media is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_browse_profitable_0".equals(tag)) {
          return new ActivityBrowseProfitableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_profitable is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_browse_reward_0".equals(tag)) {
          return new ActivityBrowseRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_reward is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_drama_video_detail_0".equals(tag)) {
          return new ActivityDramaVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama_video_detail is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_hot_rank_0".equals(tag)) {
          return new ActivityHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_rank is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_little_video_0".equals(tag)) {
          return new ActivityLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_little_video is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_login_by_phone_0".equals(tag)) {
          return new ActivityLoginByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_login_by_wechat_0".equals(tag)) {
          return new ActivityLoginByWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_wechat is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_market_reward_task_web_0".equals(tag)) {
          return new ActivityMarketRewardTaskWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_reward_task_web is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_market_web_0".equals(tag)) {
          return new ActivityMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_web is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_media_assist_0".equals(tag)) {
          return new ActivityMediaAssistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_media_assist_browse_0".equals(tag)) {
          return new ActivityMediaAssistBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist_browse is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_mob_reward_load_prompt_0".equals(tag)) {
          return new ActivityMobRewardLoadPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mob_reward_load_prompt is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_my_readed_0".equals(tag)) {
          return new ActivityMyReadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_readed is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_privacy_gather_setting_0".equals(tag)) {
          return new ActivityPrivacyGatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_gather_setting is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_promote_media_value_0".equals(tag)) {
          return new ActivityPromoteMediaValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_media_value is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_red_packet_first_0".equals(tag)) {
          return new ActivityRedPacketFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_first is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_sentence_0".equals(tag)) {
          return new ActivitySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_sentence_item_0".equals(tag)) {
          return new ActivitySentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_item is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_sentence_share_0".equals(tag)) {
          return new ActivitySentenceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_share is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_splash_ad_0".equals(tag)) {
          return new ActivitySplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_step_exchange_0".equals(tag)) {
          return new ActivityStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_exchange is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_upload_little_video_0".equals(tag)) {
          return new ActivityUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_little_video is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_user_follow_list_0".equals(tag)) {
          return new ActivityUserFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow_list is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_user_manager_0".equals(tag)) {
          return new ActivityUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
      }
      // The tag comparison is plain case-sensitive string equality, so the tag, the layout name in
      // the message and the class name must match character for character as written here.
      case 37: {
        if ("layout/activity_user_priveacy_setting_0".equals(tag)) {
          return new ActivityUserPriveacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_priveacy_setting is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_wap_0".equals(tag)) {
          return new ActivityWapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wap is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_wq_read_task_0".equals(tag)) {
          return new ActivityWqReadTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_read_task is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_wq_reward_video_task_0".equals(tag)) {
          return new ActivityWqRewardVideoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_reward_video_task is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_wq_web_activity_0".equals(tag)) {
          return new ActivityWqWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_web_activity is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_xian_wan_0".equals(tag)) {
          return new ActivityXianWanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xian_wan is invalid. Received: " + tag);
      }
      // From here the layout names change prefix to article_ and later to dialog_, but the ids
      // keep one alphabetical sequence across prefixes instead of restarting per prefix.
      case 43: {
        if ("layout/article_comment_item_0".equals(tag)) {
          return new ArticleCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_comment_item is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/article_delete_layout_0".equals(tag)) {
          return new ArticleDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_delete_layout is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/article_info_item_0".equals(tag)) {
          return new ArticleInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_info_item is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_alipay_with_draw_prepare_pay_0".equals(tag)) {
          return new DialogAlipayWithDrawPreparePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_with_draw_prepare_pay is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_article_relate_break_egg_0".equals(tag)) {
          return new DialogArticleRelateBreakEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_break_egg is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_article_relate_red_0".equals(tag)) {
          return new DialogArticleRelateRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_red is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_artilce_timer_bottom_0".equals(tag)) {
          return new DialogArtilceTimerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_bottom is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method. Any larger id skips every case and reaches
      // the null return.
      case 50: {
        if ("layout/dialog_artilce_timer_new_user_bottom_0".equals(tag)) {
          return new DialogArtilceTimerNewUserBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_new_user_bottom is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId outside 1 to 50, including zero and negative values, and the tag
    // is not examined on this path. Callers get null instead of an exception, so they must check
    // the result before using it.
    return null;
  }

}
