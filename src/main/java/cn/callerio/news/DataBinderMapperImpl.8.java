package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.ItemArticleInteractiveBindingImpl;
import cn.callerio.news.databinding.ItemArticleTopicBindingImpl;
import cn.callerio.news.databinding.ItemArticleTopicOldBindingImpl;
import cn.callerio.news.databinding.ItemArticlelistBindingImpl;
import cn.callerio.news.databinding.ItemHomeTodayRankLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicActionItemLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicBottomLayoutBindingImpl;
import cn.callerio.news.databinding.ItemListTopicHearderBindingImpl;
import cn.callerio.news.databinding.ItemListTopicTitleLayoutBindingImpl;
import cn.callerio.news.databinding.ItemMarketTaskBindingImpl;
import cn.callerio.news.databinding.ItemMediaAssistBindingImpl;
import cn.callerio.news.databinding.ItemPromoteMediaValueBindingImpl;
import cn.callerio.news.databinding.ItemRcyArticleChannelBindingImpl;
import cn.callerio.news.databinding.ItemRcyCreativeIncomeBindingImpl;
import cn.callerio.news.databinding.ItemRcyDialogUpdateBindingImpl;
import cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.ItemSentenceImageBindingImpl;
import cn.callerio.news.databinding.ItemShakeGameShareArticleBindingImpl;
import cn.callerio.news.databinding.ItemShareBindingImpl;
import cn.callerio.news.databinding.ItemSimpleMobRoi10BindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildNewBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterNewcomerTaskV3BindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterSignBindingImpl;
import cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBindingImpl;
import cn.callerio.news.databinding.ItemVideoFeedBindingImpl;
import cn.callerio.news.databinding.ItemWithdrawMoneyLogBindingImpl;
import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.ItemWqReadTaskLayoutBindingImpl;
import cn.callerio.news.databinding.LayoutCenterLoadingBindingImpl;
import cn.callerio.news.databinding.LayoutDailyWithdrawFloatViewBindingImpl;
import cn.callerio.news.databinding.LayoutDramaIndexBoxBindingImpl;
import cn.callerio.news.databinding.LayoutHomeArticleReadGuideBindingImpl;
import cn.callerio.news.databinding.LayoutHomeBottomProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutHotRankHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutRewardDyShopFloatBindingImpl;
import cn.callerio.news.databinding.LayoutRewardGuide2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardGuideBindingImpl;
import cn.callerio.news.databinding.LayoutRewardHomeLeftBindingImpl;
import cn.callerio.news.databinding.LayoutRewardProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardShortVideoBindingImpl;
import cn.callerio.news.databinding.LayoutRewardUpgradeBindingImpl;
import cn.callerio.news.databinding.LayoutRewardV2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewForEggBindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl;

/**
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. An id
 * is tied to one layout name, and the tag must name that same layout before any binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Handles internal ids 301 through 350. Each id is checked against exactly one tag. A matching
     * tag returns a new binding built from the given component and view. A mismatched tag throws
     * instead of returning a binding for the wrong layout.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // The case ids run 301 to 350 with no gaps, in the alphabetical order of the layout names.
        // When adding, removing or renaming a layout, keep each id paired with its own tag string
        // and binding class. A shifted id would send views to the wrong binding, or make every
        // lookup for that id throw.
        switch(internalId) {
            case 301: {
                // The literal is the receiver of equals, so a null tag gives false here rather
                // than a NullPointerException. It then reaches the throw below. Only the "_0" form
                // of each tag is accepted; the same layout name with any other suffix is rejected.
                if ("layout/item_article_interactive_0".equals(tag)) {
                    return new ItemArticleInteractiveBindingImpl(component, view);
                }
                // An id that matches but a tag that does not means the view does not carry this
                // layout's tag. The message includes the received tag, which prints as "null" when
                // the view has no tag.
                throw new IllegalArgumentException("The tag for item_article_interactive is invalid. Received: " + tag);
            }
            case 302: {
                if ("layout/item_article_topic_0".equals(tag)) {
                    return new ItemArticleTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_topic is invalid. Received: " + tag);
            }
            case 303: {
                if ("layout/item_article_topic_old_0".equals(tag)) {
                    return new ItemArticleTopicOldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_topic_old is invalid. Received: " + tag);
            }
            case 304: {
                if ("layout/item_articlelist_0".equals(tag)) {
                    return new ItemArticlelistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_articlelist is invalid. Received: " + tag);
            }
            case 305: {
                if ("layout/item_home_today_rank_layout_0".equals(tag)) {
                    return new ItemHomeTodayRankLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_today_rank_layout is invalid. Received: " + tag);
            }
            case 306: {
                if ("layout/item_list_topic_action_item_layout_0".equals(tag)) {
                    return new ItemListTopicActionItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_action_item_layout is invalid. Received: " + tag);
            }
            case 307: {
                if ("layout/item_list_topic_bottom_layout_0".equals(tag)) {
                    return new ItemListTopicBottomLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_bottom_layout is invalid. Received: " + tag);
            }
            case 308: {
                if ("layout/item_list_topic_hearder_0".equals(tag)) {
                    return new ItemListTopicHearderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_hearder is invalid. Received: " + tag);
            }
            case 309: {
                if ("layout/item_list_topic_title_layout_0".equals(tag)) {
                    return new ItemListTopicTitleLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_title_layout is invalid. Received: " + tag);
            }
            case 310: {
                if ("layout/item_market_task_0".equals(tag)) {
                    return new ItemMarketTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market_task is invalid. Received: " + tag);
            }
            case 311: {
                if ("layout/item_media_assist_0".equals(tag)) {
                    return new ItemMediaAssistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_media_assist is invalid. Received: " + tag);
            }
            case 312: {
                if ("layout/item_promote_media_value_0".equals(tag)) {
                    return new ItemPromoteMediaValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_promote_media_value is invalid. Received: " + tag);
            }
            case 313: {
                if ("layout/item_rcy_article_channel_0".equals(tag)) {
                    return new ItemRcyArticleChannelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_article_channel is invalid. Received: " + tag);
            }
            case 314: {
                if ("layout/item_rcy_creative_income_0".equals(tag)) {
                    return new ItemRcyCreativeIncomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_creative_income is invalid. Received: " + tag);
            }
            case 315: {
                if ("layout/item_rcy_dialog_update_0".equals(tag)) {
                    return new ItemRcyDialogUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_dialog_update is invalid. Received: " + tag);
            }
            case 316: {
                if ("layout/item_rcy_my_upload_little_video_0".equals(tag)) {
                    return new ItemRcyMyUploadLittleVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_my_upload_little_video is invalid. Received: " + tag);
            }
            case 317: {
                if ("layout/item_sentence_image_0".equals(tag)) {
                    return new ItemSentenceImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sentence_image is invalid. Received: " + tag);
            }
            case 318: {
                if ("layout/item_shake_game_share_article_0".equals(tag)) {
                    return new ItemShakeGameShareArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shake_game_share_article is invalid. Received: " + tag);
            }
            case 319: {
                if ("layout/item_share_0".equals(tag)) {
                    return new ItemShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
            }
            case 320: {
                if ("layout/item_simple_mob_roi_10_0".equals(tag)) {
                    return new ItemSimpleMobRoi10BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_mob_roi_10 is invalid. Received: " + tag);
            }
            case 321: {
                if ("layout/item_taskcenter_list_task_child_0".equals(tag)) {
                    return new ItemTaskcenterListTaskChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child is invalid. Received: " + tag);
            }
            case 322: {
                if ("layout/item_taskcenter_list_task_child_new_0".equals(tag)) {
                    return new ItemTaskcenterListTaskChildNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_new is invalid. Received: " + tag);
            }
            case 323: {
                if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
                    return new ItemTaskcenterListTaskChildVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
            }
            case 324: {
                if ("layout/item_taskcenter_list_task_item_0".equals(tag)) {
                    return new ItemTaskcenterListTaskItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item is invalid. Received: " + tag);
            }
            case 325: {
                if ("layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
                    return new ItemTaskcenterListTaskItemNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
            }
            case 326: {
                if ("layout/item_taskcenter_newcomer_task_v3_0".equals(tag)) {
                    return new ItemTaskcenterNewcomerTaskV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_newcomer_task_v3 is invalid. Received: " + tag);
            }
            case 327: {
                if ("layout/item_taskcenter_sign_0".equals(tag)) {
                    return new ItemTaskcenterSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_sign is invalid. Received: " + tag);
            }
            case 328: {
                if ("layout/item_topic_up_header_layout_0".equals(tag)) {
                    return new ItemTopicUpHeaderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_topic_up_header_layout is invalid. Received: " + tag);
            }
            case 329: {
                if ("layout/item_video_feed_0".equals(tag)) {
                    return new ItemVideoFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_feed is invalid. Received: " + tag);
            }
            case 330: {
                if ("layout/item_withdraw_money_log_0".equals(tag)) {
                    return new ItemWithdrawMoneyLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_money_log is invalid. Received: " + tag);
            }
            case 331: {
                if ("layout/item_withdraw_record_history_0".equals(tag)) {
                    return new ItemWithdrawRecordHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_record_history is invalid. Received: " + tag);
            }
            case 332: {
                if ("layout/item_wq_read_task_layout_0".equals(tag)) {
                    return new ItemWqReadTaskLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wq_read_task_layout is invalid. Received: " + tag);
            }
            case 333: {
                if ("layout/layout_center_loading_0".equals(tag)) {
                    return new LayoutCenterLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_center_loading is invalid. Received: " + tag);
            }
            case 334: {
                if ("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
                    // This constructor takes an array of views, so the single root is wrapped as a
                    // one-element array. The same holds for ids 335, 344 and 350. Every other case
                    // here passes the view directly, so check which form the binding class expects
                    // before copying a case.
                    return new LayoutDailyWithdrawFloatViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/layout_drama_index_box_0".equals(tag)) {
                    return new LayoutDramaIndexBoxBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_drama_index_box is invalid. Received: " + tag);
            }
            case 336: {
                if ("layout/layout_home_article_read_guide_0".equals(tag)) {
                    return new LayoutHomeArticleReadGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_article_read_guide is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/layout_home_bottom_progress_view_0".equals(tag)) {
                    return new LayoutHomeBottomProgressViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bottom_progress_view is invalid. Received: " + tag);
            }
            case 338: {
                if ("layout/layout_hot_rank_header_0".equals(tag)) {
                    return new LayoutHotRankHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hot_rank_header is invalid. Received: " + tag);
            }
            case 339: {
                if ("layout/layout_reward_dy_shop_float_0".equals(tag)) {
                    return new LayoutRewardDyShopFloatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_dy_shop_float is invalid. Received: " + tag);
            }
            case 340: {
                if ("layout/layout_reward_guide_0".equals(tag)) {
                    return new LayoutRewardGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_guide is invalid. Received: " + tag);
            }
            // "layout_reward_guide2" is a separate layout from "layout_reward_guide" at id 340.
            // Equality is exact, so one tag never matches the other's case.
            case 341: {
                if ("layout/layout_reward_guide2_0".equals(tag)) {
                    return new LayoutRewardGuide2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_guide2 is invalid. Received: " + tag);
            }
            case 342: {
                if ("layout/layout_reward_home_left_0".equals(tag)) {
                    return new LayoutRewardHomeLeftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_home_left is invalid. Received: " + tag);
            }
            case 343: {
                if ("layout/layout_reward_progress_view_0".equals(tag)) {
                    return new LayoutRewardProgressViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_progress_view is invalid. Received: " + tag);
            }
            case 344: {
                if ("layout/layout_reward_short_video_0".equals(tag)) {
                    return new LayoutRewardShortVideoBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
            }
            case 345: {
                if ("layout/layout_reward_upgrade_0".equals(tag)) {
                    return new LayoutRewardUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_upgrade is invalid. Received: " + tag);
            }
            case 346: {
                if ("layout/layout_reward_v2_0".equals(tag)) {
                    return new LayoutRewardV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_v2 is invalid. Received: " + tag);
            }
            case 347: {
                if ("layout/layout_reward_view_0".equals(tag)) {
                    return new LayoutRewardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_view is invalid. Received: " + tag);
            }
            case 348: {
                if ("layout/layout_reward_view_for_egg_0".equals(tag)) {
                    return new LayoutRewardViewForEggBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_view_for_egg is invalid. Received: " + tag);
            }
            case 349: {
                if ("layout/layout_reward_view_for_new_task_0".equals(tag)) {
                    return new LayoutRewardViewForNewTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_view_for_new_task is invalid. Received: " + tag);
            }
            case 350: {
                if ("layout/layout_short_video_box_0".equals(tag)) {
                    return new LayoutShortVideoBoxBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
            }
        }
        // Reached for any id outside 301 to 350. Null means "no binding for this id here", while a
        // known id with a wrong tag always throws above. Callers must tell these two outcomes
        // apart.
        return null;
    }

}
