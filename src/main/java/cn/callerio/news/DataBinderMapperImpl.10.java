package cn.callerio.news;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBindingImpl;
import cn.callerio.news.databinding.FrameLayoutBindingImpl;
import cn.callerio.news.databinding.HomeAppWidgetEntranceViewBindingImpl;
import cn.callerio.news.databinding.HomeDurationViewBindingImpl;
import cn.callerio.news.databinding.LayoutDailyWithdrawFloatViewBindingImpl;
import cn.callerio.news.databinding.LayoutDramaIndexBoxBindingImpl;
import cn.callerio.news.databinding.LayoutRewardShortVideoBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatShakeBindingImpl;
import cn.callerio.news.databinding.TaskCenterSignSuccessRedBindingImpl;
import cn.callerio.news.databinding.TimedRecordLayoutBindingImpl;
import cn.callerio.news.databinding.TitleBarBindingBindingImpl;
import cn.callerio.news.databinding.UserCenterHeaderBindingImpl;
import cn.callerio.news.databinding.ViewBrowseInterstitialGuideBindingImpl;
import cn.callerio.news.databinding.ViewBrowseProfitableGuideBindingImpl;
import cn.callerio.news.databinding.ViewMediaAssistBindingImpl;
import cn.callerio.news.databinding.ViewShortVideoRewardToastBindingImpl;
import cn.callerio.news.databinding.ViewStepHomeRedPacketLayoutBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterBubbleLayoutBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterRewardToast1BindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterWithdarwHintBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleItemBindingImpl;
import cn.callerio.news.databinding.ViewTimerComTaskBindingImpl;
import cn.callerio.news.databinding.ViewUserUserRedRewardToastBindingImpl;
import cn.callerio.news.databinding.WebTitleBarCloseBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketCoinViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketItemViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketWelfareViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and layout tags to binding classes. A numeric layout id is first turned
 * into an internal id from 1 to 421, and that internal id picks the binding to build. Bindings
 * from the two library mappers listed in collectDependencies are not created here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds layout id to internal id pairs, sized for the 421 internal ids. SparseIntArray.get
   * returns 0 for a key it lacks, so 0 means "not from this module" and is never a real internal
   * id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(421);

  /**
   * Builds bindings for internal ids 401 to 421, the last block of 50 and the only partial one.
   * Any other id reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  401: {
        // The view's tag must equal this exact string. A layout with the right id but a different
        // tag fails loudly instead of getting a binding whose fields do not match its views.
        if ("layout/task_center_sign_success_red_0".equals(tag)) {
          return new TaskCenterSignSuccessRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_center_sign_success_red is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/timed_record_layout_0".equals(tag)) {
          return new TimedRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timed_record_layout is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/title_bar_binding_0".equals(tag)) {
          return new TitleBarBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_bar_binding is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/user_center_header_0".equals(tag)) {
          return new UserCenterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_center_header is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/view_browse_interstitial_guide_0".equals(tag)) {
          return new ViewBrowseInterstitialGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_browse_interstitial_guide is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/view_browse_profitable_guide_0".equals(tag)) {
          return new ViewBrowseProfitableGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_browse_profitable_guide is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/view_media_assist_0".equals(tag)) {
          return new ViewMediaAssistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_media_assist is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/view_short_video_reward_toast_0".equals(tag)) {
          return new ViewShortVideoRewardToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_short_video_reward_toast is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/view_step_home_red_packet_layout_0".equals(tag)) {
          return new ViewStepHomeRedPacketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_step_home_red_packet_layout is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/view_task_center_bubble_layout_0".equals(tag)) {
          return new ViewTaskCenterBubbleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_bubble_layout is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/view_task_center_reward_toast_0".equals(tag)) {
          return new ViewTaskCenterRewardToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_reward_toast is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/view_task_center_reward_toast_1_0".equals(tag)) {
          return new ViewTaskCenterRewardToast1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_reward_toast_1 is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/view_task_center_withdarw_hint_0".equals(tag)) {
          return new ViewTaskCenterWithdarwHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_center_withdarw_hint is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/view_task_centerr_rewad_read_article_0".equals(tag)) {
          return new ViewTaskCenterrRewadReadArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/view_task_centerr_rewad_read_article_item_0".equals(tag)) {
          return new ViewTaskCenterrRewadReadArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article_item is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/view_timer_com_task_0".equals(tag)) {
          // This binding's constructor takes an array of roots, so the single view is wrapped in a
          // one-element array. The View[] overload builds the same class from internal id 416.
          return new ViewTimerComTaskBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/view_user_user_red_reward_toast_0".equals(tag)) {
          return new ViewUserUserRedRewardToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_user_red_reward_toast is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/web_title_bar_close_0".equals(tag)) {
          return new WebTitleBarCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_title_bar_close is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/with_darw_red_packet_coin_view_0".equals(tag)) {
          return new WithDarwRedPacketCoinViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_coin_view is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/with_darw_red_packet_item_view_0".equals(tag)) {
          return new WithDarwRedPacketItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_item_view is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/with_darw_red_packet_welfare_view_0".equals(tag)) {
          return new WithDarwRedPacketWelfareViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for with_darw_red_packet_welfare_view is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 401 to 421.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0. That fails the check below, so the method returns null and a
    // dependency mapper can try instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never tag-checked. A missing tag on a known layout is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 keeps ids 1 to 50 in block 0. For example, 50 gives 49 / 50 = 0, 51 gives
        // 50 / 50 = 1, and 421 gives 420 / 50 = 8. An id that maps past 421 would match no case
        // and return null.
        case  0:
           {
            return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          }
        case  1:
           {
            return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          }
        case  2:
           {
            return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          }
        case  3:
           {
            return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
          }
        case  4:
           {
            return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
          }
        case  5:
           {
            return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
          }
        case  6:
           {
            return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
          }
        case  7:
           {
            return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
          }
        case  8:
           {
            // Internal ids 401 to 421 land in block 8.
            return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
          }
      }
    }
    // Reached for layout ids that do not belong to this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This avoids an index error on
    // views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The other views in the array are passed to the
      // constructor unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts whose bindings take several root views are listed here, so case order does
      // not matter. A known id without a case here falls through to null, not to the single-view
      // helpers.
      switch(localizedLayoutId) {
        // Internal id 416 also appears in the single-view path, which wraps its one view in an
        // array for the same constructor.
        case  416:
           {
            if("layout/view_timer_com_task_0".equals(tag)) {
              return new ViewTimerComTaskBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
          }
        case  344:
           {
            if("layout/layout_reward_short_video_0".equals(tag)) {
              return new LayoutRewardShortVideoBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
          }
        case  282:
           {
            if("layout/frame_layout_0".equals(tag)) {
              return new FrameLayoutBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
          }
        case  350:
           {
            if("layout/layout_short_video_box_0".equals(tag)) {
              return new LayoutShortVideoBoxBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
          }
        case  354:
           {
            if("layout/layout_task_center_float_box_0".equals(tag)) {
              return new LayoutTaskCenterFloatBoxBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
          }
        case  355:
           {
            if("layout/layout_task_center_float_shake_0".equals(tag)) {
              return new LayoutTaskCenterFloatShakeBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
          }
        case  286:
           {
            if("layout/home_app_widget_entrance_view_0".equals(tag)) {
              return new HomeAppWidgetEntranceViewBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
          }
        case  288:
           {
            if("layout/home_duration_view_0".equals(tag)) {
              return new HomeDurationViewBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
          }
        case  334:
           {
            if("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
              return new LayoutDailyWithdrawFloatViewBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
          }
        case  335:
           {
            if("layout/layout_drama_index_box_0".equals(tag)) {
              return new LayoutDramaIndexBoxBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for layout_drama_index_box is invalid. Received: " + tag);
          }
        case  96:
           {
            if("layout/dialog_item_clone_task_drink_water_0".equals(tag)) {
              return new DialogItemCloneTaskDrinkWaterBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for dialog_item_clone_task_drink_water is invalid. Received: " + tag);
          }
      }
    }
    // Also returned for ids that belong to this module but have no multi-root binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup. Callers treat 0 as "no layout", the same as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning guards the unboxing. An unknown tag would otherwise throw
    // NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, with no fallback for an id that has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the two mappers added below. Each one resolves layouts that the lookup
    // table here does not hold.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity matches the 421 internal ids. Keys are full tag strings like those
     * compared in the builders, and values are layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(421);
  }
}
