package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogRewardGoldEggPreviewBindingImpl;
import cn.callerio.news.databinding.DialogRewardLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRewardLotteryResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardMediaBindingImpl;
import cn.callerio.news.databinding.DialogRewardSimpleTaskBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepExchangeBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepExchangeDoubleBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepRewardVideoLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRewardTaskBoxBindingImpl;
import cn.callerio.news.databinding.DialogRewardVideoAwardBindingImpl;
import cn.callerio.news.databinding.DialogRewardWidgetAutoMakeMoneyDoubleBindingImpl;
import cn.callerio.news.databinding.DialogScoreAnimationBindingImpl;
import cn.callerio.news.databinding.DialogSentenceImageBindingImpl;
import cn.callerio.news.databinding.DialogSentenceImageRecyclerBindingImpl;
import cn.callerio.news.databinding.DialogSettingAutoPlayBindingImpl;
import cn.callerio.news.databinding.DialogShareSuccessBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardGetBindingImpl;
import cn.callerio.news.databinding.DialogSignSuccessPlayVideoRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterExtractDescBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterFirstExtractBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHighEcpmWithdrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotArticleShareLayoutBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareOkDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterMiddleEccpmTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterUserReturnBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterWithdrawNotifyBindingImpl;
import cn.callerio.news.databinding.DialogTaskLoginDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskNewCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskShareRewardBindingImpl;
import cn.callerio.news.databinding.DialogUnlockDramaBindingImpl;
import cn.callerio.news.databinding.DialogUnlockDramaRewardBindingImpl;
import cn.callerio.news.databinding.DialogUserExitBindingImpl;
import cn.callerio.news.databinding.DialogWallpaperAddBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawChangeCoinBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawExpBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccess2BindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccessBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewTaskBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawResultBindingImpl;

/**
 * Maps a data-binding layout id and the root view's tag to the generated binding class for that
 * layout. This part covers the ids 151 through 200, all of them dialog layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated view. The id picks the layout, and the tag must then match
   * that layout's exact tag string. component and view go to the binding constructor unchanged.
   * Three outcomes: an id in 151..200 with the matching tag gives a new binding instance on every
   * call; an id in range with any other tag throws IllegalArgumentException; an id outside the
   * range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The ids run in the same order as the layout names compared by character code, with no gaps.
    // For example, dialog_with_draw_task (199) comes before dialog_withdraw_result (200) because
    // '_' sorts before 'd'. Keep an entry's id, layout name, tag string and binding class together
    // when editing.
    switch(internalId) {
      // Every case has the same shape: an exact tag check, then either construct the binding or
      // throw. None of them falls through to the next case or to the null return.
      case  151: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. It then reaches the throw below, and the message shows "Received:
        // null". Only this exact string is accepted; a tag that differs in any character, case
        // included, is rejected.
        if ("layout/dialog_reward_gold_egg_preview_0".equals(tag)) {
          return new DialogRewardGoldEggPreviewBindingImpl(component, view);
        }
        // The message names the layout the id stands for and the tag actually found on the view. A
        // mismatch means the view was not inflated from that layout as expected, so no binding is
        // built for it.
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_preview is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/dialog_reward_loading_0".equals(tag)) {
          return new DialogRewardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_loading is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_reward_lottery_result_0".equals(tag)) {
          return new DialogRewardLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_lottery_result is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_reward_media_0".equals(tag)) {
          return new DialogRewardMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_media is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_reward_simple_task_0".equals(tag)) {
          return new DialogRewardSimpleTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_simple_task is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_reward_step_exchange_0".equals(tag)) {
          return new DialogRewardStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_exchange is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_reward_step_exchange_double_0".equals(tag)) {
          return new DialogRewardStepExchangeDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_exchange_double is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/dialog_reward_step_reward_video_loading_0".equals(tag)) {
          return new DialogRewardStepRewardVideoLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_reward_video_loading is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/dialog_reward_task_box_0".equals(tag)) {
          return new DialogRewardTaskBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_task_box is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/dialog_reward_video_award_0".equals(tag)) {
          return new DialogRewardVideoAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_video_award is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_reward_widget_auto_make_money_double_0".equals(tag)) {
          return new DialogRewardWidgetAutoMakeMoneyDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_widget_auto_make_money_double is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/dialog_score_animation_0".equals(tag)) {
          return new DialogScoreAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_animation is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/dialog_sentence_image_0".equals(tag)) {
          return new DialogSentenceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/dialog_sentence_image_recycler_0".equals(tag)) {
          return new DialogSentenceImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image_recycler is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/dialog_setting_auto_play_0".equals(tag)) {
          return new DialogSettingAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_auto_play is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/dialog_share_success_0".equals(tag)) {
          return new DialogShareSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_success is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/dialog_short_video_reward_0".equals(tag)) {
          return new DialogShortVideoRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/dialog_short_video_reward_get_0".equals(tag)) {
          return new DialogShortVideoRewardGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward_get is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/dialog_sign_success_play_video_reward_0".equals(tag)) {
          return new DialogSignSuccessPlayVideoRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_success_play_video_reward is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/dialog_task_center_amount_changed_0".equals(tag)) {
          return new DialogTaskCenterAmountChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_amount_changed is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/dialog_task_center_double_reward_0".equals(tag)) {
          return new DialogTaskCenterDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_double_reward is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/dialog_task_center_extract_desc_0".equals(tag)) {
          return new DialogTaskCenterExtractDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_extract_desc is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/dialog_task_center_first_extract_0".equals(tag)) {
          return new DialogTaskCenterFirstExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_first_extract is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/dialog_task_center_high_ecpm_withdraw_task_0".equals(tag)) {
          return new DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_high_ecpm_withdraw_task is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/dialog_task_center_hot_article_share_layout_0".equals(tag)) {
          return new DialogTaskCenterHotArticleShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_article_share_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/dialog_task_center_hot_share_0".equals(tag)) {
          return new DialogTaskCenterHotShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/dialog_task_center_hot_share_ok_dialog_0".equals(tag)) {
          return new DialogTaskCenterHotShareOkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share_ok_dialog is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/dialog_task_center_login_0".equals(tag)) {
          return new DialogTaskCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/dialog_task_center_login_reward_0".equals(tag)) {
          return new DialogTaskCenterLoginRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login_reward is invalid. Received: " + tag);
      }
      // The layout name, tag and class name must keep this exact spelling, because the tag is
      // compared character for character.
      case  180: {
        if ("layout/dialog_task_center_middle_eccpm_task_0".equals(tag)) {
          return new DialogTaskCenterMiddleEccpmTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_middle_eccpm_task is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/dialog_task_center_progress_0".equals(tag)) {
          return new DialogTaskCenterProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_progress is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/dialog_task_center_sign_need_share_0".equals(tag)) {
          return new DialogTaskCenterSignNeedShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_need_share is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/dialog_task_center_sign_progress_0".equals(tag)) {
          return new DialogTaskCenterSignProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_progress is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/dialog_task_center_user_return_0".equals(tag)) {
          return new DialogTaskCenterUserReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_user_return is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/dialog_task_center_withdraw_notify_0".equals(tag)) {
          return new DialogTaskCenterWithdrawNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_withdraw_notify is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/dialog_task_login_dialog_0".equals(tag)) {
          return new DialogTaskLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_login_dialog is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/dialog_task_new_center_login_0".equals(tag)) {
          return new DialogTaskNewCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_new_center_login is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/dialog_task_share_reward_0".equals(tag)) {
          return new DialogTaskShareRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_share_reward is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/dialog_unlock_drama_0".equals(tag)) {
          return new DialogUnlockDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_drama is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/dialog_unlock_drama_reward_0".equals(tag)) {
          return new DialogUnlockDramaRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_drama_reward is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/dialog_user_exit_0".equals(tag)) {
          return new DialogUserExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_exit is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/dialog_wallpaper_add_0".equals(tag)) {
          return new DialogWallpaperAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallpaper_add is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/dialog_with_draw_0".equals(tag)) {
          return new DialogWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/dialog_with_draw_change_coin_0".equals(tag)) {
          return new DialogWithDrawChangeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_change_coin is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/dialog_with_draw_exp_0".equals(tag)) {
          return new DialogWithDrawExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_exp is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/dialog_with_draw_new_success_0".equals(tag)) {
          return new DialogWithDrawNewSuccessBindingImpl(component, view);
        }
        // The tag is the layout name inside "layout/" and "_0". Here dialog_with_draw_new_success
        // becomes "layout/dialog_with_draw_new_success_0".
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success is invalid. Received: " + tag);
      }
      // The "_2" belongs to the layout name dialog_with_draw_new_success_2, and "_0" is appended
      // after it, which gives "layout/dialog_with_draw_new_success_2_0". This is a separate layout
      // and binding class from id 196, not a variant of it.
      case  197: {
        if ("layout/dialog_with_draw_new_success_2_0".equals(tag)) {
          return new DialogWithDrawNewSuccess2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success_2 is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/dialog_with_draw_new_task_0".equals(tag)) {
          return new DialogWithDrawNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_task is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/dialog_with_draw_task_0".equals(tag)) {
          return new DialogWithDrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_task is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/dialog_withdraw_result_0".equals(tag)) {
          return new DialogWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_result is invalid. Received: " + tag);
      }
    }
    // Ids outside 151..200 land here. They give null instead of an exception, so a null result
    // means this method has no layout for the id. It does not mean the tag was bad, because bad
    // tags for covered ids have already thrown above.
    return null;
  }

}
