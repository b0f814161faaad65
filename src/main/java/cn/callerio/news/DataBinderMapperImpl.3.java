package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogBindPhoneBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnCompleteBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRetainBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRewardBindingImpl;
import cn.callerio.news.databinding.DialogBrowseMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogBrowseRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogBrowseRewardRetainBindingImpl;
import cn.callerio.news.databinding.DialogCenterCommBindingImpl;
import cn.callerio.news.databinding.DialogCheckInBindingImpl;
import cn.callerio.news.databinding.DialogCloneTaskDrinkWaterBindingImpl;
import cn.callerio.news.databinding.DialogCommentBindingImpl;
import cn.callerio.news.databinding.DialogCommonDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogCommonDoubleRewardResultBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawBackInterceptBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResult1BindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckLotteryResultBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawLuckPanBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawPlusOneFloatBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawResultShowRewardVideoBindingImpl;
import cn.callerio.news.databinding.DialogDailyWithdrawSuccessBindingImpl;
import cn.callerio.news.databinding.DialogDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogDoubleRewardWithHintBindingImpl;
import cn.callerio.news.databinding.DialogDramaLoginSuccessHintBindingImpl;
import cn.callerio.news.databinding.DialogDramaPlayMoreListBindingImpl;
import cn.callerio.news.databinding.DialogDramaUnlockBindingImpl;
import cn.callerio.news.databinding.DialogFakeUninstallBindingImpl;
import cn.callerio.news.databinding.DialogFirstPromptBindingImpl;
import cn.callerio.news.databinding.DialogGlobalAdBindingImpl;
import cn.callerio.news.databinding.DialogGuessSongResultBindingImpl;
import cn.callerio.news.databinding.DialogGuessSongRewardDoubleBindingImpl;
import cn.callerio.news.databinding.DialogGuessSongRewardExtraBindingImpl;
import cn.callerio.news.databinding.DialogHomeAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawBindingImpl;
import cn.callerio.news.databinding.DialogHomeExitDrawRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotfPermissionReqBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationBindingImpl;
import cn.callerio.news.databinding.DialogHomeNotificationRewardBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedFirstBindingImpl;
import cn.callerio.news.databinding.DialogHomeRedSecondBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayBottomBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayDelayBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayUnlockBindingImpl;
import cn.callerio.news.databinding.DialogHumanVerifyBindingImpl;
import cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBindingImpl;
import cn.callerio.news.databinding.DialogLittleCommentBindingImpl;
import cn.callerio.news.databinding.DialogLittleProductBindingImpl;
import cn.callerio.news.databinding.DialogLittleVideoBindPhoneBindingImpl;
import cn.callerio.news.databinding.DialogLittleVideoUploadHintBindingImpl;

/**
 * This part of the mapper handles one contiguous block of internal layout ids and returns a
 * concrete binding class for each. Renaming a layout changes both its tag string and its binding
 * class, so the matching case must be updated in both places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id and view tag to the matching dialog binding, for layout ids 51 to 100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a fresh binding or throws, so no case can fall through into the
    // next one. Each call builds a new binding object; nothing is cached, and asking twice for the
    // same view gives two distinct bindings.
    switch(internalId) {
      // This id pairs with the tag ending "_result_0". The neighbouring id 66 pairs with the tag
      // ending "_result_1_0", and each id accepts only its own tag.
      case  51: {
        // The tag here differs from case 65's only by the inserted "_1". The exact equals check is
        // what keeps the two layouts apart. A prefix or contains test would let one layout's tag
        // match the other's case.
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        // The string literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then reaches this throw with "Received: null" in the message.
        // The message names the expected layout and echoes the actual tag, so a mismatch can be
        // traced from the log alone.
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  52: {
        // The tag must match in full, including the "layout/" prefix and the "_0" suffix. A tag
        // that differs in any character, even by case, throws below rather than falling back to
        // another binding.
        if ("layout/dialog_browse_earn_complete_0".equals(tag)) {
          return new DialogBrowseEarnCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_complete is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_browse_earn_retain_0".equals(tag)) {
          return new DialogBrowseEarnRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_retain is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_browse_earn_reward_0".equals(tag)) {
          return new DialogBrowseEarnRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_reward is invalid. Received: " + tag);
      }
      case  55: {
        // The five task-center layouts from 90 to 94 share a long common name. Each tag is still
        // compared as a whole string, so adding another layout with the same prefix needs its own
        // id and case. Extending one of these entries would not cover it.
        if ("layout/dialog_browse_media_prompt_0".equals(tag)) {
          return new DialogBrowseMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_media_prompt is invalid. Received: " + tag);
      }
      case  56: {
        // Unlike the other dialogs, this layout's binding is built from a view array; see the
        // constructor call below.
        if ("layout/dialog_browse_red_packet_0".equals(tag)) {
          return new DialogBrowseRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_red_packet is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_browse_reward_retain_0".equals(tag)) {
          return new DialogBrowseRewardRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_reward_retain is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_center_comm_0".equals(tag)) {
          return new DialogCenterCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_comm is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new DialogCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_clone_task_drink_water_0".equals(tag)) {
          return new DialogCloneTaskDrinkWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clone_task_drink_water is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_common_double_reward_0".equals(tag)) {
          return new DialogCommonDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_double_reward is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_common_double_reward_result_0".equals(tag)) {
          return new DialogCommonDoubleRewardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_double_reward_result is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_daily_withdraw_back_intercept_0".equals(tag)) {
          return new DialogDailyWithdrawBackInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_back_intercept is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result_0".equals(tag)) {
          return new DialogDailyWithdrawLuckLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result_1_0".equals(tag)) {
          return new DialogDailyWithdrawLuckLotteryResult1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result_1 is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_daily_withdraw_luck_pan_0".equals(tag)) {
          return new DialogDailyWithdrawLuckPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_pan is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_daily_withdraw_plus_one_float_0".equals(tag)) {
          return new DialogDailyWithdrawPlusOneFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_plus_one_float is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_daily_withdraw_result_show_reward_video_0".equals(tag)) {
          return new DialogDailyWithdrawResultShowRewardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_result_show_reward_video is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_daily_withdraw_success_0".equals(tag)) {
          return new DialogDailyWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_success is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_double_reward_0".equals(tag)) {
          return new DialogDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_reward is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_double_reward_with_hint_0".equals(tag)) {
          return new DialogDoubleRewardWithHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_reward_with_hint is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_drama_login_success_hint_0".equals(tag)) {
          return new DialogDramaLoginSuccessHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_login_success_hint is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_drama_play_more_list_0".equals(tag)) {
          return new DialogDramaPlayMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_play_more_list is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_drama_unlock_0".equals(tag)) {
          return new DialogDramaUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_unlock is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_fake_uninstall_0".equals(tag)) {
          return new DialogFakeUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fake_uninstall is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_first_prompt_0".equals(tag)) {
          return new DialogFirstPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_prompt is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_global_ad_0".equals(tag)) {
          return new DialogGlobalAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_ad is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_guess_song_result_0".equals(tag)) {
          return new DialogGuessSongResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_result is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_guess_song_reward_double_0".equals(tag)) {
          return new DialogGuessSongRewardDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_double is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_guess_song_reward_extra_0".equals(tag)) {
          return new DialogGuessSongRewardExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_extra is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_home_amount_changed_0".equals(tag)) {
          return new DialogHomeAmountChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_amount_changed is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_home_exit_draw_0".equals(tag)) {
          return new DialogHomeExitDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_exit_draw is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_home_exit_draw_reward_0".equals(tag)) {
          return new DialogHomeExitDrawRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_exit_draw_reward is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_home_notf_permission_req_0".equals(tag)) {
          return new DialogHomeNotfPermissionReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notf_permission_req is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_home_notification_0".equals(tag)) {
          return new DialogHomeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notification is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_home_notification_reward_0".equals(tag)) {
          return new DialogHomeNotificationRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notification_reward is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_home_red_first_0".equals(tag)) {
          return new DialogHomeRedFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_red_first is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_home_red_second_0".equals(tag)) {
          return new DialogHomeRedSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_red_second is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_home_task_center_7_day_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_home_task_center_7_day_bottom_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_bottom is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_home_task_center_7_day_delay_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_delay is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_home_task_center_7_day_tomorrow_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_tomorrow is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_home_task_center_7_day_unlock_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_unlock is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_human_verify_0".equals(tag)) {
          return new DialogHumanVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_human_verify is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_item_clone_task_drink_water_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view, so
          // the one view is wrapped in a one-element array. Every other case passes the view
          // directly. If this layout's constructor ever changes to take a single view, this call
          // must change with it or it will not compile.
          return new DialogItemCloneTaskDrinkWaterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dialog_item_clone_task_drink_water is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_little_comment_0".equals(tag)) {
          return new DialogLittleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_comment is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_little_product_0".equals(tag)) {
          return new DialogLittleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_product is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_little_video_bind_phone_0".equals(tag)) {
          return new DialogLittleVideoBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_video_bind_phone is invalid. Received: " + tag);
      }
      case  100: {
        // This is the last id in the block. An id of 101 or higher is not matched by any case and
        // returns null below.
        if ("layout/dialog_little_video_upload_hint_0".equals(tag)) {
          return new DialogLittleVideoUploadHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_video_upload_hint is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 100 ends up here and yields null rather than an exception. Only an id
    // inside this range paired with a non-matching tag throws, so a null result means "not handled
    // by this block", not "bad tag".
    return null;
  }

}
