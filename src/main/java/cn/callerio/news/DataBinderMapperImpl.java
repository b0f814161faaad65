/*
 * Turns a layout id and an inflated root view into a new binding object for one of 421 layouts,
 * and answers the reverse lookups a data binding mapper must provide. getDataBinder first converts
 * the layout id to an internal id through INTERNAL_LAYOUT_ID_LOOKUP and returns null when the
 * result is 0. For a known id it requires a non-null root tag, then hands the id to one of nine
 * builder methods chosen by (id - 1) / 50. Each builder accepts only the exact tag string for that
 * id: on a match it builds a new binding, otherwise it throws IllegalArgumentException. The View[]
 * overload covers just eleven ids whose bindings take an array of roots. getLayoutId maps a tag
 * back to a layout id through InnerLayoutIdLookup, convertBrIdToString knows only id 0, and every
 * table is static, filled once when its class is first initialised and never changed by this code
 * afterwards.
 */
package cn.callerio.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import cn.callerio.news.databinding.DialogLogOutCancelBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardCompletedBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardScoreBindingImpl;
import cn.callerio.news.databinding.DialogMarketDetainPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketInstallPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketRewardTaskDownloadBindingImpl;
import cn.callerio.news.databinding.DialogMessageCustomBindingImpl;
import cn.callerio.news.databinding.DialogMobPromoteCvrBindingImpl;
import cn.callerio.news.databinding.DialogMobPromoteCvrRewardBindingImpl;
import cn.callerio.news.databinding.DialogModulePlaceholderBindingImpl;
import cn.callerio.news.databinding.DialogMyExpBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskBrowseTaskBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskExchangeBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast1BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast2BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast3BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskWithdrawTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewUserReadBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractSuccessBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerGuideReaderBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerInviteFriendsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerLoginExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReadTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReaderTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareFinishBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareGuideV2BindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskIncomeBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskRewardBindingImpl;
import cn.callerio.news.databinding.DialogNewsJinbiBindingImpl;
import cn.callerio.news.databinding.DialogOpenRatingBindingImpl;
import cn.callerio.news.databinding.DialogOpenThridBindingImpl;
import cn.callerio.news.databinding.DialogQuitForceShowAdLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRealNameBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketExitBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketSignTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardClockInBindingImpl;
import cn.callerio.news.databinding.DialogRewardCommonBindingImpl;
import cn.callerio.news.databinding.DialogRewardDoubleBindingImpl;
import cn.callerio.news.databinding.DialogRewardDouyinShopBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBindingImpl;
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
import cn.callerio.news.databinding.DialogWithdrawRuleBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawSuccessBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawSuccessNotifyBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawTipBindingImpl;
import cn.callerio.news.databinding.DialogWqRewardTaskExitInterceptBindingImpl;
import cn.callerio.news.databinding.DinnerTaskDialogBindingImpl;
import cn.callerio.news.databinding.FavoriteActivityBindingImpl;
import cn.callerio.news.databinding.FragmentArticleFeedFollowBindingImpl;
import cn.callerio.news.databinding.FragmentBusinessWebViewBindingImpl;
import cn.callerio.news.databinding.FragmentChannelEditBindingImpl;
import cn.callerio.news.databinding.FragmentCommentDetailBindingImpl;
import cn.callerio.news.databinding.FragmentCommentListBindingImpl;
import cn.callerio.news.databinding.FragmentCreativeIncomeRankBindingImpl;
import cn.callerio.news.databinding.FragmentDebugAppInfoBindingImpl;
import cn.callerio.news.databinding.FragmentDebugTestBindingImpl;
import cn.callerio.news.databinding.FragmentDramaFavoriteBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryListBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBingeWatchBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeNewBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeRecommondChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaPickSeriesChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaRecommendBindingImpl;
import cn.callerio.news.databinding.FragmentDramaSearchBindingImpl;
import cn.callerio.news.databinding.FragmentDramaVideo2BindingImpl;
import cn.callerio.news.databinding.FragmentDramaVideoBindingImpl;
import cn.callerio.news.databinding.FragmentDrawVideoBindingImpl;
import cn.callerio.news.databinding.FragmentFakeUninstallBindingImpl;
import cn.callerio.news.databinding.FragmentFeedbackBindingImpl;
import cn.callerio.news.databinding.FragmentGuessSongBindingImpl;
import cn.callerio.news.databinding.FragmentHomeTabDramaBindingImpl;
import cn.callerio.news.databinding.FragmentHomeVideoInnerListBindingImpl;
import cn.callerio.news.databinding.FragmentHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentImagePagerBindingImpl;
import cn.callerio.news.databinding.FragmentInvitecodeNewBindingImpl;
import cn.callerio.news.databinding.FragmentMainBindingImpl;
import cn.callerio.news.databinding.FragmentMessageCenterBindingImpl;
import cn.callerio.news.databinding.FragmentMyUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.FragmentNewRedPacketUserImgBindingImpl;
import cn.callerio.news.databinding.FragmentNewVideoDetailsBindingImpl;
import cn.callerio.news.databinding.FragmentPartnerWebViewBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketFirstBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketUserBindingImpl;
import cn.callerio.news.databinding.FragmentReducePushBindingImpl;
import cn.callerio.news.databinding.FragmentSearchArticleBindingImpl;
import cn.callerio.news.databinding.FragmentSearchCompositeBindingImpl;
import cn.callerio.news.databinding.FragmentSearchHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentSearchResultBindingImpl;
import cn.callerio.news.databinding.FragmentSearchUserBindingImpl;
import cn.callerio.news.databinding.FragmentSentenceBindingImpl;
import cn.callerio.news.databinding.FragmentSettingBindingImpl;
import cn.callerio.news.databinding.FragmentSettingFontBindingImpl;
import cn.callerio.news.databinding.FragmentShakeGameDetailBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoApiBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleMobRoi10BindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebViewNewBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebviewBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterNewBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterV2BindingImpl;
import cn.callerio.news.databinding.FragmentTeenModeBindingImpl;
import cn.callerio.news.databinding.FragmentTopicLayoutBindingImpl;
import cn.callerio.news.databinding.FragmentUpdateDialogBindingImpl;
import cn.callerio.news.databinding.FragmentUserCenterFakeSettingBindingImpl;
import cn.callerio.news.databinding.FragmentUserCenterSettingBindingImpl;
import cn.callerio.news.databinding.FragmentUsercenterBindingImpl;
import cn.callerio.news.databinding.FragmentUserinfoBindingImpl;
import cn.callerio.news.databinding.FragmentVideoFeedBindingImpl;
import cn.callerio.news.databinding.FragmentVideoV2BindingImpl;
import cn.callerio.news.databinding.FragmentWebviewAdBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewPureBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewX5AdBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawNewBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRedPacketBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawalBindingImpl;
import cn.callerio.news.databinding.FragmentWrbTabBindingImpl;
import cn.callerio.news.databinding.FragmentX5WebviewBindingImpl;
import cn.callerio.news.databinding.FrameLayoutBindingImpl;
import cn.callerio.news.databinding.GuideUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.GuideWithDrawRedCoinBindingImpl;
import cn.callerio.news.databinding.HeaderDramaHomeHistoryBindingImpl;
import cn.callerio.news.databinding.HomeAppWidgetEntranceViewBindingImpl;
import cn.callerio.news.databinding.HomeChannelHotRankBindingImpl;
import cn.callerio.news.databinding.HomeDurationViewBindingImpl;
import cn.callerio.news.databinding.InArticleBottomTypeBindingImpl;
import cn.callerio.news.databinding.InItemUserCenterActiveBindingImpl;
import cn.callerio.news.databinding.InUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.InUserLineBanner1BindingImpl;
import cn.callerio.news.databinding.InUserLineBanner2BindingImpl;
import cn.callerio.news.databinding.InUserLineBindingImpl;
import cn.callerio.news.databinding.InUserLineBodyBindingImpl;
import cn.callerio.news.databinding.InUserLineFoot1V2BindingImpl;
import cn.callerio.news.databinding.InUserLineHeaderBindingImpl;
import cn.callerio.news.databinding.ItemAppWidgetDetailShakeBindingImpl;
import cn.callerio.news.databinding.ItemAppWidgetShakeWaitingBindingImpl;
import cn.callerio.news.databinding.ItemArticleHotRankBindingImpl;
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
import cn.callerio.news.databinding.LayoutShortVideoBoxApiBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl;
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
 * Holds one int constant per data-bound layout, plus a table that maps a layout resource id to its
 * constant. The constants are private, so the numbers only matter inside this class. Each must
 * stay unique so that one lookup result names one layout.
 *
 * Resolves generated binding classes for the layouts listed in the switch below. Every matching
 * branch builds a new binding object on each call and nothing is cached, so two lookups for the
 * same view yield two distinct bindings.
 *
 * This part of the mapper handles one contiguous block of internal layout ids and returns a
 * concrete binding class for each. Renaming a layout changes both its tag string and its binding
 * class, so the matching case must be updated in both places.
 *
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. Each
 * id is paired with exactly one tag string and one binding class, and all three must be changed
 * together.
 *
 * Maps a data-binding layout id and the root view's tag to the generated binding class for that
 * layout. This part covers the ids 151 through 200, all of them dialog layouts.
 *
 * Picks a binding implementation for an inflated view from an integer id and the view's tag. The
 * method shown covers ids 201 to 250. Each id is tied to exactly one tag string and one binding
 * class, so changing one of the three without the others breaks that layout.
 *
 * Resolves a generated binding class from a layout id and the tag on the layout's root view. Each
 * id is tied to exactly one layout name, and the tag on the view must name that same layout.
 *
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. An id
 * is tied to one layout name, and the tag must name that same layout before any binding is built.
 *
 * Resolves a layout id plus the root view's tag to the binding class for that layout. A matching
 * id with a non-matching tag is an error, never a silent fallback.
 *
 * Maps layout resource ids and layout tags to binding classes. A numeric layout id is first turned
 * into an internal id from 1 to 421, and that internal id picks the binding to build. Bindings
 * from the two library mappers listed in collectDependencies are not created here.
 *
 * Among its members are two nested lookup holders, one mapping layout tags to layout ids
 * and one mapping binding ids to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * The constants 1 to 209 follow the same alphabetical order of the layout names as the
   * builders below, each equal to its layout's case there; the block after them goes on from
   * 210.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;
  private static final int LAYOUT_ACTIVITYBROWSEBILLING = 2;
  private static final int LAYOUT_ACTIVITYBROWSEEARN = 3;
  private static final int LAYOUT_ACTIVITYBROWSEMEDIA = 4;
  private static final int LAYOUT_ACTIVITYBROWSENATIVEMEDIA = 5;
  private static final int LAYOUT_ACTIVITYBROWSEPROFITABLE = 6;
  private static final int LAYOUT_ACTIVITYBROWSEREWARD = 7;
  private static final int LAYOUT_ACTIVITYDEBUG = 8;
  private static final int LAYOUT_ACTIVITYDRAMAVIDEODETAIL = 9;
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 10;
  private static final int LAYOUT_ACTIVITYHOTRANK = 11;
  private static final int LAYOUT_ACTIVITYLITTLEVIDEO = 12;
  private static final int LAYOUT_ACTIVITYLOGINBYPHONE = 13;
  private static final int LAYOUT_ACTIVITYLOGINBYWECHAT = 14;
  private static final int LAYOUT_ACTIVITYMARKET = 15;
  private static final int LAYOUT_ACTIVITYMARKETREWARDTASKWEB = 16;
  private static final int LAYOUT_ACTIVITYMARKETWEB = 17;
  private static final int LAYOUT_ACTIVITYMEDIAASSIST = 18;
  private static final int LAYOUT_ACTIVITYMEDIAASSISTBROWSE = 19;
  private static final int LAYOUT_ACTIVITYMOBREWARDLOADPROMPT = 20;
  private static final int LAYOUT_ACTIVITYMYREADED = 21;
  private static final int LAYOUT_ACTIVITYPRIVACYGATHERSETTING = 22;
  private static final int LAYOUT_ACTIVITYPROMOTEMEDIAVALUE = 23;
  private static final int LAYOUT_ACTIVITYREDPACKETFIRST = 24;
  private static final int LAYOUT_ACTIVITYSEARCH = 25;
  private static final int LAYOUT_ACTIVITYSENTENCE = 26;
  private static final int LAYOUT_ACTIVITYSENTENCEITEM = 27;
  private static final int LAYOUT_ACTIVITYSENTENCESHARE = 28;
  private static final int LAYOUT_ACTIVITYSETTINGS = 29;
  private static final int LAYOUT_ACTIVITYSHARE = 30;
  private static final int LAYOUT_ACTIVITYSPLASHAD = 31;
  private static final int LAYOUT_ACTIVITYSTEPEXCHANGE = 32;
  private static final int LAYOUT_ACTIVITYUPLOADLITTLEVIDEO = 33;
  private static final int LAYOUT_ACTIVITYUSERFOLLOWLIST = 34;
  private static final int LAYOUT_ACTIVITYUSERHOME = 35;
  private static final int LAYOUT_ACTIVITYUSERMANAGER = 36;
  private static final int LAYOUT_ACTIVITYUSERPRIVEACYSETTING = 37;
  private static final int LAYOUT_ACTIVITYWAP = 38;
  private static final int LAYOUT_ACTIVITYWQREADTASK = 39;
  private static final int LAYOUT_ACTIVITYWQREWARDVIDEOTASK = 40;
  private static final int LAYOUT_ACTIVITYWQWEBACTIVITY = 41;
  private static final int LAYOUT_ACTIVITYXIANWAN = 42;
  private static final int LAYOUT_ARTICLECOMMENTITEM = 43;
  private static final int LAYOUT_ARTICLEDELETELAYOUT = 44;
  private static final int LAYOUT_ARTICLEINFOITEM = 45;
  private static final int LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY = 46;
  private static final int LAYOUT_DIALOGARTICLERELATEBREAKEGG = 47;
  private static final int LAYOUT_DIALOGARTICLERELATERED = 48;
  private static final int LAYOUT_DIALOGARTILCETIMERBOTTOM = 49;
  private static final int LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM = 50;
  private static final int LAYOUT_DIALOGBINDPHONE = 51;
  private static final int LAYOUT_DIALOGBROWSEEARNCOMPLETE = 52;
  private static final int LAYOUT_DIALOGBROWSEEARNRETAIN = 53;
  private static final int LAYOUT_DIALOGBROWSEEARNREWARD = 54;
  private static final int LAYOUT_DIALOGBROWSEMEDIAPROMPT = 55;
  private static final int LAYOUT_DIALOGBROWSEREDPACKET = 56;
  private static final int LAYOUT_DIALOGBROWSEREWARDRETAIN = 57;
  private static final int LAYOUT_DIALOGCENTERCOMM = 58;
  private static final int LAYOUT_DIALOGCHECKIN = 59;
  private static final int LAYOUT_DIALOGCLONETASKDRINKWATER = 60;
  private static final int LAYOUT_DIALOGCOMMENT = 61;
  private static final int LAYOUT_DIALOGCOMMONDOUBLEREWARD = 62;
  private static final int LAYOUT_DIALOGCOMMONDOUBLEREWARDRESULT = 63;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWBACKINTERCEPT = 64;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT = 65;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT1 = 66;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWLUCKPAN = 67;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWPLUSONEFLOAT = 68;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWRESULTSHOWREWARDVIDEO = 69;
  private static final int LAYOUT_DIALOGDAILYWITHDRAWSUCCESS = 70;
  private static final int LAYOUT_DIALOGDOUBLEREWARD = 71;
  private static final int LAYOUT_DIALOGDOUBLEREWARDWITHHINT = 72;
  private static final int LAYOUT_DIALOGDRAMALOGINSUCCESSHINT = 73;
  private static final int LAYOUT_DIALOGDRAMAPLAYMORELIST = 74;
  private static final int LAYOUT_DIALOGDRAMAUNLOCK = 75;
  private static final int LAYOUT_DIALOGFAKEUNINSTALL = 76;
  private static final int LAYOUT_DIALOGFIRSTPROMPT = 77;
  private static final int LAYOUT_DIALOGGLOBALAD = 78;
  private static final int LAYOUT_DIALOGGUESSSONGRESULT = 79;
  private static final int LAYOUT_DIALOGGUESSSONGREWARDDOUBLE = 80;
  private static final int LAYOUT_DIALOGGUESSSONGREWARDEXTRA = 81;
  private static final int LAYOUT_DIALOGHOMEAMOUNTCHANGED = 82;
  private static final int LAYOUT_DIALOGHOMEEXITDRAW = 83;
  private static final int LAYOUT_DIALOGHOMEEXITDRAWREWARD = 84;
  private static final int LAYOUT_DIALOGHOMENOTFPERMISSIONREQ = 85;
  private static final int LAYOUT_DIALOGHOMENOTIFICATION = 86;
  private static final int LAYOUT_DIALOGHOMENOTIFICATIONREWARD = 87;
  private static final int LAYOUT_DIALOGHOMEREDFIRST = 88;
  private static final int LAYOUT_DIALOGHOMEREDSECOND = 89;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAY = 90;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM = 91;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY = 92;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW = 93;
  private static final int LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK = 94;
  private static final int LAYOUT_DIALOGHUMANVERIFY = 95;
  private static final int LAYOUT_DIALOGITEMCLONETASKDRINKWATER = 96;
  private static final int LAYOUT_DIALOGLITTLECOMMENT = 97;
  private static final int LAYOUT_DIALOGLITTLEPRODUCT = 98;
  private static final int LAYOUT_DIALOGLITTLEVIDEOBINDPHONE = 99;
  private static final int LAYOUT_DIALOGLITTLEVIDEOUPLOADHINT = 100;
  private static final int LAYOUT_DIALOGLOGOUTCANCEL = 101;
  private static final int LAYOUT_DIALOGLOTTERYREDPACKET = 102;
  private static final int LAYOUT_DIALOGLOTTERYREWARD = 103;
  private static final int LAYOUT_DIALOGLOTTERYREWARDCOMPLETED = 104;
  private static final int LAYOUT_DIALOGLOTTERYREWARDSCORE = 105;
  private static final int LAYOUT_DIALOGMARKETDETAINPROMPT = 106;
  private static final int LAYOUT_DIALOGMARKETINSTALLPROMPT = 107;
  private static final int LAYOUT_DIALOGMARKETMEDIAPROMPT = 108;
  private static final int LAYOUT_DIALOGMARKETPROMPT = 109;
  private static final int LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD = 110;
  private static final int LAYOUT_DIALOGMESSAGECUSTOM = 111;
  private static final int LAYOUT_DIALOGMOBPROMOTECVR = 112;
  private static final int LAYOUT_DIALOGMOBPROMOTECVRREWARD = 113;
  private static final int LAYOUT_DIALOGMODULEPLACEHOLDER = 114;
  private static final int LAYOUT_DIALOGMYEXP = 115;
  private static final int LAYOUT_DIALOGNEWTASKBROWSETASK = 116;
  private static final int LAYOUT_DIALOGNEWTASKEXCHANGE = 117;
  private static final int LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW = 118;
  private static final int LAYOUT_DIALOGNEWTASKTOAST1 = 119;
  private static final int LAYOUT_DIALOGNEWTASKTOAST2 = 120;
  private static final int LAYOUT_DIALOGNEWTASKTOAST3 = 121;
  private static final int LAYOUT_DIALOGNEWTASKWITHDRAWTIPS = 122;
  /**
   * Value 123 falls between the new_task and newcomer layouts because dialog_new_user_read sorts
   * before dialog_newcomer_extract, with '_' coming before 'c'. The numbers follow the layout file
   * names, not the constant names.
   */
  private static final int LAYOUT_DIALOGNEWUSERREAD = 123;
  private static final int LAYOUT_DIALOGNEWCOMEREXTRACT = 124;
  private static final int LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS = 125;
  private static final int LAYOUT_DIALOGNEWCOMERGUIDEREADER = 126;
  private static final int LAYOUT_DIALOGNEWCOMERINVITEFRIENDS = 127;
  private static final int LAYOUT_DIALOGNEWCOMERLOGINEXTRACT = 128;
  private static final int LAYOUT_DIALOGNEWCOMERPAYWAIT = 129;
  private static final int LAYOUT_DIALOGNEWCOMERREADTIPS = 130;
  private static final int LAYOUT_DIALOGNEWCOMERREADERTIPS = 131;
  private static final int LAYOUT_DIALOGNEWCOMERSHAREEXTRACT = 132;
  private static final int LAYOUT_DIALOGNEWCOMERSHAREFINISH = 133;
  private static final int LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2 = 134;
  private static final int LAYOUT_DIALOGNEWCOMERTASKINCOME = 135;
  private static final int LAYOUT_DIALOGNEWCOMERTASKREWARD = 136;
  private static final int LAYOUT_DIALOGNEWSJINBI = 137;
  private static final int LAYOUT_DIALOGOPENRATING = 138;
  private static final int LAYOUT_DIALOGOPENTHRID = 139;
  private static final int LAYOUT_DIALOGQUITFORCESHOWADLOADING = 140;
  private static final int LAYOUT_DIALOGREALNAME = 141;
  private static final int LAYOUT_DIALOGREDPACKETEXIT = 142;
  private static final int LAYOUT_DIALOGREDPACKETSIGNTOMORROW = 143;
  private static final int LAYOUT_DIALOGREDWITHDRAWPAYWAIT = 144;
  private static final int LAYOUT_DIALOGREDWITHDRAWRESULT = 145;
  private static final int LAYOUT_DIALOGREWARDCLOCKIN = 146;
  private static final int LAYOUT_DIALOGREWARDCOMMON = 147;
  private static final int LAYOUT_DIALOGREWARDDOUBLE = 148;
  private static final int LAYOUT_DIALOGREWARDDOUYINSHOP = 149;
  private static final int LAYOUT_DIALOGREWARDGOLDEGGACQUIRE = 150;
  private static final int LAYOUT_DIALOGREWARDGOLDEGGPREVIEW = 151;
  private static final int LAYOUT_DIALOGREWARDLOADING = 152;
  private static final int LAYOUT_DIALOGREWARDLOTTERYRESULT = 153;
  private static final int LAYOUT_DIALOGREWARDMEDIA = 154;
  private static final int LAYOUT_DIALOGREWARDSIMPLETASK = 155;
  private static final int LAYOUT_DIALOGREWARDSTEPEXCHANGE = 156;
  private static final int LAYOUT_DIALOGREWARDSTEPEXCHANGEDOUBLE = 157;
  private static final int LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING = 158;
  private static final int LAYOUT_DIALOGREWARDTASKBOX = 159;
  private static final int LAYOUT_DIALOGREWARDVIDEOAWARD = 160;
  private static final int LAYOUT_DIALOGREWARDWIDGETAUTOMAKEMONEYDOUBLE = 161;
  private static final int LAYOUT_DIALOGSCOREANIMATION = 162;
  private static final int LAYOUT_DIALOGSENTENCEIMAGE = 163;
  private static final int LAYOUT_DIALOGSENTENCEIMAGERECYCLER = 164;
  private static final int LAYOUT_DIALOGSETTINGAUTOPLAY = 165;
  private static final int LAYOUT_DIALOGSHARESUCCESS = 166;
  private static final int LAYOUT_DIALOGSHORTVIDEOREWARD = 167;
  private static final int LAYOUT_DIALOGSHORTVIDEOREWARDGET = 168;
  private static final int LAYOUT_DIALOGSIGNSUCCESSPLAYVIDEOREWARD = 169;
  private static final int LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED = 170;
  private static final int LAYOUT_DIALOGTASKCENTERDOUBLEREWARD = 171;
  private static final int LAYOUT_DIALOGTASKCENTEREXTRACTDESC = 172;
  private static final int LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT = 173;
  private static final int LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK = 174;
  private static final int LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT = 175;
  private static final int LAYOUT_DIALOGTASKCENTERHOTSHARE = 176;
  private static final int LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG = 177;
  private static final int LAYOUT_DIALOGTASKCENTERLOGIN = 178;
  private static final int LAYOUT_DIALOGTASKCENTERLOGINREWARD = 179;
  private static final int LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK = 180;
  private static final int LAYOUT_DIALOGTASKCENTERPROGRESS = 181;
  private static final int LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE = 182;
  private static final int LAYOUT_DIALOGTASKCENTERSIGNPROGRESS = 183;
  private static final int LAYOUT_DIALOGTASKCENTERUSERRETURN = 184;
  private static final int LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY = 185;
  private static final int LAYOUT_DIALOGTASKLOGINDIALOG = 186;
  private static final int LAYOUT_DIALOGTASKNEWCENTERLOGIN = 187;
  private static final int LAYOUT_DIALOGTASKSHAREREWARD = 188;
  private static final int LAYOUT_DIALOGUNLOCKDRAMA = 189;
  private static final int LAYOUT_DIALOGUNLOCKDRAMAREWARD = 190;
  private static final int LAYOUT_DIALOGUSEREXIT = 191;
  private static final int LAYOUT_DIALOGWALLPAPERADD = 192;
  private static final int LAYOUT_DIALOGWITHDRAW = 193;
  private static final int LAYOUT_DIALOGWITHDRAWCHANGECOIN = 194;
  private static final int LAYOUT_DIALOGWITHDRAWEXP = 195;
  private static final int LAYOUT_DIALOGWITHDRAWNEWSUCCESS = 196;
  private static final int LAYOUT_DIALOGWITHDRAWNEWSUCCESS2 = 197;
  private static final int LAYOUT_DIALOGWITHDRAWNEWTASK = 198;
  private static final int LAYOUT_DIALOGWITHDRAWTASK = 199;
  private static final int LAYOUT_DIALOGWITHDRAWRESULT = 200;
  private static final int LAYOUT_DIALOGWITHDRAWRULE = 201;
  private static final int LAYOUT_DIALOGWITHDRAWSUCCESS = 202;
  private static final int LAYOUT_DIALOGWITHDRAWSUCCESSNOTIFY = 203;
  private static final int LAYOUT_DIALOGWITHDRAWTIP = 204;
  private static final int LAYOUT_DIALOGWQREWARDTASKEXITINTERCEPT = 205;
  private static final int LAYOUT_DINNERTASKDIALOG = 206;
  private static final int LAYOUT_FAVORITEACTIVITY = 207;
  private static final int LAYOUT_FRAGMENTARTICLEFEEDFOLLOW = 208;
  private static final int LAYOUT_FRAGMENTBUSINESSWEBVIEW = 209;
  private static final int LAYOUT_FRAGMENTCHANNELEDIT = 210;
  private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 211;
  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 212;
  private static final int LAYOUT_FRAGMENTCREATIVEINCOMERANK = 213;
  private static final int LAYOUT_FRAGMENTDEBUGAPPINFO = 214;
  private static final int LAYOUT_FRAGMENTDEBUGTEST = 215;
  private static final int LAYOUT_FRAGMENTDRAMAFAVORITE = 216;
  private static final int LAYOUT_FRAGMENTDRAMAHISTORY = 217;
  private static final int LAYOUT_FRAGMENTDRAMAHISTORYLIST = 218;
  private static final int LAYOUT_FRAGMENTDRAMAHOME = 219;
  private static final int LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH = 220;
  private static final int LAYOUT_FRAGMENTDRAMAHOMECHILD = 221;
  private static final int LAYOUT_FRAGMENTDRAMAHOMENEW = 222;
  private static final int LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD = 223;
  private static final int LAYOUT_FRAGMENTDRAMAPICKSERIESCHILD = 224;
  private static final int LAYOUT_FRAGMENTDRAMARECOMMEND = 225;
  private static final int LAYOUT_FRAGMENTDRAMASEARCH = 226;
  private static final int LAYOUT_FRAGMENTDRAMAVIDEO = 227;
  private static final int LAYOUT_FRAGMENTDRAMAVIDEO2 = 228;
  private static final int LAYOUT_FRAGMENTDRAWVIDEO = 229;
  private static final int LAYOUT_FRAGMENTFAKEUNINSTALL = 230;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 231;
  private static final int LAYOUT_FRAGMENTGUESSSONG = 232;
  private static final int LAYOUT_FRAGMENTHOMETABDRAMA = 233;
  private static final int LAYOUT_FRAGMENTHOMEVIDEOINNERLIST = 234;
  private static final int LAYOUT_FRAGMENTHOTRANKCHILD = 235;
  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 236;
  private static final int LAYOUT_FRAGMENTINVITECODENEW = 237;
  private static final int LAYOUT_FRAGMENTMAIN = 238;
  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 239;
  private static final int LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO = 240;
  private static final int LAYOUT_FRAGMENTNEWREDPACKETUSERIMG = 241;
  private static final int LAYOUT_FRAGMENTNEWVIDEODETAILS = 242;
  private static final int LAYOUT_FRAGMENTPARTNERWEBVIEW = 243;
  private static final int LAYOUT_FRAGMENTREDPACKETFIRST = 244;
  private static final int LAYOUT_FRAGMENTREDPACKETUSER = 245;
  private static final int LAYOUT_FRAGMENTREDUCEPUSH = 246;
  private static final int LAYOUT_FRAGMENTSEARCHARTICLE = 247;
  private static final int LAYOUT_FRAGMENTSEARCHCOMPOSITE = 248;
  private static final int LAYOUT_FRAGMENTSEARCHHOTRANKCHILD = 249;
  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 250;
  private static final int LAYOUT_FRAGMENTSEARCHUSER = 251;
  private static final int LAYOUT_FRAGMENTSENTENCE = 252;
  private static final int LAYOUT_FRAGMENTSETTING = 253;
  private static final int LAYOUT_FRAGMENTSETTINGFONT = 254;
  private static final int LAYOUT_FRAGMENTSHAKEGAMEDETAIL = 255;
  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 256;
  private static final int LAYOUT_FRAGMENTSHORTVIDEOAPI = 257;
  private static final int LAYOUT_FRAGMENTSIMPLEMOBROI10 = 258;
  /**
   * Value 259 is below LAYOUT_FRAGMENTSIMPLEWEBVIEW's 260 because fragment_simple_web_view_new
   * sorts first, with '_' coming before 'v' in "web_" against "webv".
   */
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW = 259;
  private static final int LAYOUT_FRAGMENTSIMPLEWEBVIEW = 260;
  private static final int LAYOUT_FRAGMENTTASKCENTER = 261;
  private static final int LAYOUT_FRAGMENTTASKCENTERNEW = 262;
  private static final int LAYOUT_FRAGMENTTASKCENTERV2 = 263;
  private static final int LAYOUT_FRAGMENTTEENMODE = 264;
  private static final int LAYOUT_FRAGMENTTOPICLAYOUT = 265;
  private static final int LAYOUT_FRAGMENTUPDATEDIALOG = 266;
  private static final int LAYOUT_FRAGMENTUSERCENTERFAKESETTING = 267;
  private static final int LAYOUT_FRAGMENTUSERCENTERSETTING = 268;
  /**
   * Value 269 comes after the two user_center constants, 267 and 268, because
   * fragment_user_center_* sorts before fragment_usercenter, with '_' coming before 'c'.
   */
  private static final int LAYOUT_FRAGMENTUSERCENTER = 269;
  private static final int LAYOUT_FRAGMENTUSERINFO = 270;
  private static final int LAYOUT_FRAGMENTVIDEOFEED = 271;
  private static final int LAYOUT_FRAGMENTVIDEOV2 = 272;
  private static final int LAYOUT_FRAGMENTWEBVIEWAD = 273;
  private static final int LAYOUT_FRAGMENTWEBVIEWPURE = 274;
  private static final int LAYOUT_FRAGMENTWEBVIEWX5AD = 275;
  private static final int LAYOUT_FRAGMENTWITHDRAWNEW = 276;
  private static final int LAYOUT_FRAGMENTWITHDRAWRECORDHISTORY = 277;
  private static final int LAYOUT_FRAGMENTWITHDRAWREDPACKET = 278;
  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 279;
  private static final int LAYOUT_FRAGMENTWRBTAB = 280;
  private static final int LAYOUT_FRAGMENTX5WEBVIEW = 281;
  private static final int LAYOUT_FRAMELAYOUT = 282;
  private static final int LAYOUT_GUIDEUSERACTIVECENTER = 283;
  private static final int LAYOUT_GUIDEWITHDRAWREDCOIN = 284;
  private static final int LAYOUT_HEADERDRAMAHOMEHISTORY = 285;
  private static final int LAYOUT_HOMEAPPWIDGETENTRANCEVIEW = 286;
  private static final int LAYOUT_HOMECHANNELHOTRANK = 287;
  private static final int LAYOUT_HOMEDURATIONVIEW = 288;
  private static final int LAYOUT_INARTICLEBOTTOMTYPE = 289;
  private static final int LAYOUT_INITEMUSERCENTERACTIVE = 290;
  private static final int LAYOUT_INUSERACTIVECENTER = 291;
  private static final int LAYOUT_INUSERLINE = 292;
  private static final int LAYOUT_INUSERLINEBANNER1 = 293;
  private static final int LAYOUT_INUSERLINEBANNER2 = 294;
  private static final int LAYOUT_INUSERLINEBODY = 295;
  private static final int LAYOUT_INUSERLINEFOOT1V2 = 296;
  private static final int LAYOUT_INUSERLINEHEADER = 297;
  private static final int LAYOUT_ITEMAPPWIDGETDETAILSHAKE = 298;
  private static final int LAYOUT_ITEMAPPWIDGETSHAKEWAITING = 299;
  private static final int LAYOUT_ITEMARTICLEHOTRANK = 300;
  private static final int LAYOUT_ITEMARTICLEINTERACTIVE = 301;
  /**
   * This constant is declared ahead of 302 and 303, yet its value is 304. item_article_topic and
   * item_article_topic_old sort before item_articlelist because '_' precedes 'l', and only the
   * value ties the constant to case 304 and to its put.
   */
  private static final int LAYOUT_ITEMARTICLELIST = 304;
  private static final int LAYOUT_ITEMARTICLETOPIC = 302;
  private static final int LAYOUT_ITEMARTICLETOPICOLD = 303;
  private static final int LAYOUT_ITEMHOMETODAYRANKLAYOUT = 305;
  private static final int LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT = 306;
  private static final int LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT = 307;
  private static final int LAYOUT_ITEMLISTTOPICHEARDER = 308;
  private static final int LAYOUT_ITEMLISTTOPICTITLELAYOUT = 309;
  private static final int LAYOUT_ITEMMARKETTASK = 310;
  private static final int LAYOUT_ITEMMEDIAASSIST = 311;
  private static final int LAYOUT_ITEMPROMOTEMEDIAVALUE = 312;
  private static final int LAYOUT_ITEMRCYARTICLECHANNEL = 313;
  private static final int LAYOUT_ITEMRCYCREATIVEINCOME = 314;
  private static final int LAYOUT_ITEMRCYDIALOGUPDATE = 315;
  private static final int LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO = 316;
  private static final int LAYOUT_ITEMSENTENCEIMAGE = 317;
  private static final int LAYOUT_ITEMSHAKEGAMESHAREARTICLE = 318;
  private static final int LAYOUT_ITEMSHARE = 319;
  private static final int LAYOUT_ITEMSIMPLEMOBROI10 = 320;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILD = 321;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW = 322;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO = 323;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEM = 324;
  private static final int LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW = 325;
  private static final int LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3 = 326;
  private static final int LAYOUT_ITEMTASKCENTERSIGN = 327;
  private static final int LAYOUT_ITEMTOPICUPHEADERLAYOUT = 328;
  private static final int LAYOUT_ITEMVIDEOFEED = 329;
  private static final int LAYOUT_ITEMWITHDRAWMONEYLOG = 330;
  private static final int LAYOUT_ITEMWITHDRAWRECORDHISTORY = 331;
  private static final int LAYOUT_ITEMWQREADTASKLAYOUT = 332;
  private static final int LAYOUT_LAYOUTCENTERLOADING = 333;
  private static final int LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW = 334;
  private static final int LAYOUT_LAYOUTDRAMAINDEXBOX = 335;
  private static final int LAYOUT_LAYOUTHOMEARTICLEREADGUIDE = 336;
  private static final int LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW = 337;
  private static final int LAYOUT_LAYOUTHOTRANKHEADER = 338;
  private static final int LAYOUT_LAYOUTREWARDDYSHOPFLOAT = 339;
  private static final int LAYOUT_LAYOUTREWARDGUIDE = 340;
  private static final int LAYOUT_LAYOUTREWARDGUIDE2 = 341;
  private static final int LAYOUT_LAYOUTREWARDHOMELEFT = 342;
  private static final int LAYOUT_LAYOUTREWARDPROGRESSVIEW = 343;
  private static final int LAYOUT_LAYOUTREWARDSHORTVIDEO = 344;
  private static final int LAYOUT_LAYOUTREWARDUPGRADE = 345;
  private static final int LAYOUT_LAYOUTREWARDV2 = 346;
  /**
   * Values 348 and 349 are declared here, before LAYOUT_LAYOUTREWARDVIEW, which holds 347.
   * layout_reward_view is a prefix of both names and so sorts first.
   */
  private static final int LAYOUT_LAYOUTREWARDVIEWFOREGG = 348;
  private static final int LAYOUT_LAYOUTREWARDVIEWFORNEWTASK = 349;
  private static final int LAYOUT_LAYOUTREWARDVIEW = 347;
  /**
   * The api variant holds 351 although it is declared before LAYOUT_LAYOUTSHORTVIDEOBOX at 350.
   * layout_short_video_box is a prefix of layout_short_video_box_api.
   */
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOXAPI = 351;
  private static final int LAYOUT_LAYOUTSHORTVIDEOBOX = 350;
  /**
   * Value 363 sits after the task_center block, 352 to 362, even though it is declared at its
   * start. "layout_task_" sorts before "layout_taskc" because '_' precedes 'c'.
   */
  private static final int LAYOUT_LAYOUTTASKCENTER7DAYSIGN = 363;
  private static final int LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE = 352;
  private static final int LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE = 353;
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATBOX = 354;
  private static final int LAYOUT_LAYOUTTASKCENTERFLOATSHAKE = 355;
  private static final int LAYOUT_LAYOUTTASKCENTERGRIDGUIDE = 356;
  private static final int LAYOUT_LAYOUTTASKCENTERHEADER = 357;
  private static final int LAYOUT_LAYOUTTASKCENTERHEADERCEILING = 358;
  private static final int LAYOUT_LAYOUTTASKCENTERHEADERNEW = 359;
  private static final int LAYOUT_LAYOUTTASKCENTERHOMEPAGEREADGUIDE = 360;
  private static final int LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE = 361;
  private static final int LAYOUT_LAYOUTTASKCENTERSIGN = 362;
  private static final int LAYOUT_LAYOUTWECHATWITHDRAWWINDOW = 364;
  private static final int LAYOUT_LITTLEVIDEOFRAGMENT = 365;
  private static final int LAYOUT_LOADINGPROGRESSLAYOUT = 366;
  private static final int LAYOUT_LOADINGPROGRESSVIEW = 367;
  private static final int LAYOUT_MOBACTIVITYDOUYINSHOP = 368;
  private static final int LAYOUT_MOBACTIVITYONLINERETAILERS = 369;
  private static final int LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL = 370;
  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER = 371;
  private static final int LAYOUT_MOBARTICLEDETAILRECOMMENDITEM = 372;
  private static final int LAYOUT_MOBARTICLEFEEDATTACHBOTTOM = 373;
  private static final int LAYOUT_MOBARTICLEFEEDITEM = 374;
  private static final int LAYOUT_MOBDETAILCOMMENTHEADER = 375;
  private static final int LAYOUT_MOBDETAILCOMMENTINSERT = 376;
  private static final int LAYOUT_MOBDRAMADETAILSTICKTOPITEM = 377;
  private static final int LAYOUT_MOBDRAMAFEEDITEM = 378;
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER = 380;
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDHEADER = 381;
  private static final int LAYOUT_MOBVIDEODETAILRECOMMENDITEM = 382;
  private static final int LAYOUT_MOBVIDEOFEEDITEM = 383;
  private static final int LAYOUT_MOBVIDEOPLAYAREA = 384;
  /**
   * Value 379 is declared after the mob_video constants but numbered before them, since
   * mob_material_splash sorts ahead of mob_video_* ('m' before 'v').
   */
  private static final int LAYOUT_MOBMATERIALSPLASH = 379;
  private static final int LAYOUT_MOBVIEWDIALOGLISTFLOW = 385;
  private static final int LAYOUT_MOBVIEWVIDEOFEEDMEDIA = 386;
  private static final int LAYOUT_MONEYITEM = 387;
  private static final int LAYOUT_MONEYITEMNEW = 388;
  private static final int LAYOUT_PHONEIDENTIFICATION = 389;
  private static final int LAYOUT_POPUPARTICLETOPICCARD = 390;
  private static final int LAYOUT_PROMPTVIDEOACCELERATE = 391;
  private static final int LAYOUT_RECYCLERBUYPRICEITEM = 392;
  private static final int LAYOUT_REVIEWAPPLAYOUT = 393;
  private static final int LAYOUT_SENTENCEHEADVIEW = 394;
  private static final int LAYOUT_SIMPLEBINDPHONE1ACTIVITY = 395;
  private static final int LAYOUT_SIMPLEBINDPHONE2ACTIVITY = 396;
  private static final int LAYOUT_SNACKTEXTFONT = 397;
  private static final int LAYOUT_SUBSCRIBECATEGORYITEM = 398;
  private static final int LAYOUT_TASKCENTERGRIDITEMVIEW = 399;
  private static final int LAYOUT_TASKCENTERHOTSHAREITEMVIEW = 400;
  private static final int LAYOUT_TASKCENTERSIGNSUCCESSRED = 401;
  private static final int LAYOUT_TIMEDRECORDLAYOUT = 402;
  private static final int LAYOUT_TITLEBARBINDING = 403;
  private static final int LAYOUT_USERCENTERHEADER = 404;
  private static final int LAYOUT_VIEWBROWSEINTERSTITIALGUIDE = 405;
  private static final int LAYOUT_VIEWBROWSEPROFITABLEGUIDE = 406;
  private static final int LAYOUT_VIEWMEDIAASSIST = 407;
  /**
   * Value 409 is declared before 408 here. view_short_video_reward_toast sorts ahead of
   * view_step_home_red_packet_layout because 'h' precedes 't'.
   */
  private static final int LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT = 409;
  private static final int LAYOUT_VIEWSHORTVIDEOREWARDTOAST = 408;
  private static final int LAYOUT_VIEWTASKCENTERBUBBLELAYOUT = 410;
  private static final int LAYOUT_VIEWTASKCENTERREWARDTOAST = 411;
  private static final int LAYOUT_VIEWTASKCENTERREWARDTOAST1 = 412;
  private static final int LAYOUT_VIEWTASKCENTERWITHDARWHINT = 413;
  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLE = 414;
  private static final int LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM = 415;
  private static final int LAYOUT_VIEWTIMERCOMTASK = 416;
  private static final int LAYOUT_VIEWUSERUSERREDREWARDTOAST = 417;
  private static final int LAYOUT_WEBTITLEBARCLOSE = 418;
  private static final int LAYOUT_WITHDARWREDPACKETCOINVIEW = 419;
  private static final int LAYOUT_WITHDARWREDPACKETITEMVIEW = 420;
  /**
   * 421 is the highest internal id. It equals the capacity given to both lookup tables, and it is
   * the largest id the dispatcher routes: (421 - 1) / 50 = 8.
   */
  private static final int LAYOUT_WITHDARWREDPACKETWELFAREVIEW = 421;

  /**
   * Holds layout id to internal id pairs, sized for the 421 internal ids. SparseIntArray.get
   * returns 0 for a key it lacks, so 0 means "not from this module" and is never a real internal
   * id.
   */
  // Maps layout resource ids to the LAYOUT_* constants above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(421);

  static {
    // Runs once, when the class is initialised, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the put order below
    // does not matter, and a repeated key would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_billing, LAYOUT_ACTIVITYBROWSEBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_earn, LAYOUT_ACTIVITYBROWSEEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_media, LAYOUT_ACTIVITYBROWSEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_native_media, LAYOUT_ACTIVITYBROWSENATIVEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_profitable, LAYOUT_ACTIVITYBROWSEPROFITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_reward, LAYOUT_ACTIVITYBROWSEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_video_detail, LAYOUT_ACTIVITYDRAMAVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_rank, LAYOUT_ACTIVITYHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_little_video, LAYOUT_ACTIVITYLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_phone, LAYOUT_ACTIVITYLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_wechat, LAYOUT_ACTIVITYLOGINBYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_reward_task_web, LAYOUT_ACTIVITYMARKETREWARDTASKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_web, LAYOUT_ACTIVITYMARKETWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_assist, LAYOUT_ACTIVITYMEDIAASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_assist_browse, LAYOUT_ACTIVITYMEDIAASSISTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mob_reward_load_prompt, LAYOUT_ACTIVITYMOBREWARDLOADPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_readed, LAYOUT_ACTIVITYMYREADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_gather_setting, LAYOUT_ACTIVITYPRIVACYGATHERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_media_value, LAYOUT_ACTIVITYPROMOTEMEDIAVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_first, LAYOUT_ACTIVITYREDPACKETFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence, LAYOUT_ACTIVITYSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_item, LAYOUT_ACTIVITYSENTENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_share, LAYOUT_ACTIVITYSENTENCESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_exchange, LAYOUT_ACTIVITYSTEPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_little_video, LAYOUT_ACTIVITYUPLOADLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_follow_list, LAYOUT_ACTIVITYUSERFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_manager, LAYOUT_ACTIVITYUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_priveacy_setting, LAYOUT_ACTIVITYUSERPRIVEACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wap, LAYOUT_ACTIVITYWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wq_read_task, LAYOUT_ACTIVITYWQREADTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wq_reward_video_task, LAYOUT_ACTIVITYWQREWARDVIDEOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wq_web_activity, LAYOUT_ACTIVITYWQWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xian_wan, LAYOUT_ACTIVITYXIANWAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_comment_item, LAYOUT_ARTICLECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_delete_layout, LAYOUT_ARTICLEDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_info_item, LAYOUT_ARTICLEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_with_draw_prepare_pay, LAYOUT_DIALOGALIPAYWITHDRAWPREPAREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_relate_break_egg, LAYOUT_DIALOGARTICLERELATEBREAKEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article_relate_red, LAYOUT_DIALOGARTICLERELATERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artilce_timer_bottom, LAYOUT_DIALOGARTILCETIMERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_artilce_timer_new_user_bottom, LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_earn_complete, LAYOUT_DIALOGBROWSEEARNCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_earn_retain, LAYOUT_DIALOGBROWSEEARNRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_earn_reward, LAYOUT_DIALOGBROWSEEARNREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_media_prompt, LAYOUT_DIALOGBROWSEMEDIAPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_red_packet, LAYOUT_DIALOGBROWSEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_browse_reward_retain, LAYOUT_DIALOGBROWSEREWARDRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_center_comm, LAYOUT_DIALOGCENTERCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in, LAYOUT_DIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clone_task_drink_water, LAYOUT_DIALOGCLONETASKDRINKWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_double_reward, LAYOUT_DIALOGCOMMONDOUBLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_double_reward_result, LAYOUT_DIALOGCOMMONDOUBLEREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_back_intercept, LAYOUT_DIALOGDAILYWITHDRAWBACKINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_luck_lottery_result, LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT);
    // The layout name itself ends in _1, so its constant becomes ...RESULT1 with value 66, one
    // above the plain result layout put just before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_luck_lottery_result_1, LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_luck_pan, LAYOUT_DIALOGDAILYWITHDRAWLUCKPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_plus_one_float, LAYOUT_DIALOGDAILYWITHDRAWPLUSONEFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_result_show_reward_video, LAYOUT_DIALOGDAILYWITHDRAWRESULTSHOWREWARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_withdraw_success, LAYOUT_DIALOGDAILYWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_double_reward, LAYOUT_DIALOGDOUBLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_double_reward_with_hint, LAYOUT_DIALOGDOUBLEREWARDWITHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_login_success_hint, LAYOUT_DIALOGDRAMALOGINSUCCESSHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_play_more_list, LAYOUT_DIALOGDRAMAPLAYMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_unlock, LAYOUT_DIALOGDRAMAUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fake_uninstall, LAYOUT_DIALOGFAKEUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_prompt, LAYOUT_DIALOGFIRSTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_global_ad, LAYOUT_DIALOGGLOBALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_song_result, LAYOUT_DIALOGGUESSSONGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_song_reward_double, LAYOUT_DIALOGGUESSSONGREWARDDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guess_song_reward_extra, LAYOUT_DIALOGGUESSSONGREWARDEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_amount_changed, LAYOUT_DIALOGHOMEAMOUNTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_exit_draw, LAYOUT_DIALOGHOMEEXITDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_exit_draw_reward, LAYOUT_DIALOGHOMEEXITDRAWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notf_permission_req, LAYOUT_DIALOGHOMENOTFPERMISSIONREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notification, LAYOUT_DIALOGHOMENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_notification_reward, LAYOUT_DIALOGHOMENOTIFICATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_red_first, LAYOUT_DIALOGHOMEREDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_red_second, LAYOUT_DIALOGHOMEREDSECOND);
    // Digits in the layout name survive into the constant name, so _7_day becomes 7DAY. The four
    // puts after this one extend the same name and take the next four values, 91 to 94.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day, LAYOUT_DIALOGHOMETASKCENTER7DAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_bottom, LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_delay, LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_tomorrow, LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_task_center_7_day_unlock, LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_human_verify, LAYOUT_DIALOGHUMANVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item_clone_task_drink_water, LAYOUT_DIALOGITEMCLONETASKDRINKWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_little_comment, LAYOUT_DIALOGLITTLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_little_product, LAYOUT_DIALOGLITTLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_little_video_bind_phone, LAYOUT_DIALOGLITTLEVIDEOBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_little_video_upload_hint, LAYOUT_DIALOGLITTLEVIDEOUPLOADHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_out_cancel, LAYOUT_DIALOGLOGOUTCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_red_packet, LAYOUT_DIALOGLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_reward, LAYOUT_DIALOGLOTTERYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_reward_completed, LAYOUT_DIALOGLOTTERYREWARDCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lottery_reward_score, LAYOUT_DIALOGLOTTERYREWARDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_detain_prompt, LAYOUT_DIALOGMARKETDETAINPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_install_prompt, LAYOUT_DIALOGMARKETINSTALLPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_media_prompt, LAYOUT_DIALOGMARKETMEDIAPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_prompt, LAYOUT_DIALOGMARKETPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_reward_task_download, LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message_custom, LAYOUT_DIALOGMESSAGECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mob_promote_cvr, LAYOUT_DIALOGMOBPROMOTECVR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mob_promote_cvr_reward, LAYOUT_DIALOGMOBPROMOTECVRREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_module_placeholder, LAYOUT_DIALOGMODULEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_exp, LAYOUT_DIALOGMYEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_browse_task, LAYOUT_DIALOGNEWTASKBROWSETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_exchange, LAYOUT_DIALOGNEWTASKEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_quicken_withdraw, LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast1, LAYOUT_DIALOGNEWTASKTOAST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast2, LAYOUT_DIALOGNEWTASKTOAST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_toast3, LAYOUT_DIALOGNEWTASKTOAST3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_task_withdraw_tips, LAYOUT_DIALOGNEWTASKWITHDRAWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_read, LAYOUT_DIALOGNEWUSERREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_extract, LAYOUT_DIALOGNEWCOMEREXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_extract_success, LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_guide_reader, LAYOUT_DIALOGNEWCOMERGUIDEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_invite_friends, LAYOUT_DIALOGNEWCOMERINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_login_extract, LAYOUT_DIALOGNEWCOMERLOGINEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_pay_wait, LAYOUT_DIALOGNEWCOMERPAYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_read_tips, LAYOUT_DIALOGNEWCOMERREADTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_reader_tips, LAYOUT_DIALOGNEWCOMERREADERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_share_extract, LAYOUT_DIALOGNEWCOMERSHAREEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_share_finish, LAYOUT_DIALOGNEWCOMERSHAREFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_share_guide_v2, LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_task_income, LAYOUT_DIALOGNEWCOMERTASKINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_newcomer_task_reward, LAYOUT_DIALOGNEWCOMERTASKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_news_jinbi, LAYOUT_DIALOGNEWSJINBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_rating, LAYOUT_DIALOGOPENRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_thrid, LAYOUT_DIALOGOPENTHRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quit_force_show_ad_loading, LAYOUT_DIALOGQUITFORCESHOWADLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name, LAYOUT_DIALOGREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_exit, LAYOUT_DIALOGREDPACKETEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_sign_tomorrow, LAYOUT_DIALOGREDPACKETSIGNTOMORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_with_draw_pay_wait, LAYOUT_DIALOGREDWITHDRAWPAYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_with_draw_result, LAYOUT_DIALOGREDWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_clock_in, LAYOUT_DIALOGREWARDCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_common, LAYOUT_DIALOGREWARDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_double, LAYOUT_DIALOGREWARDDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_douyin_shop, LAYOUT_DIALOGREWARDDOUYINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_gold_egg_acquire, LAYOUT_DIALOGREWARDGOLDEGGACQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_gold_egg_preview, LAYOUT_DIALOGREWARDGOLDEGGPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_loading, LAYOUT_DIALOGREWARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_lottery_result, LAYOUT_DIALOGREWARDLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_media, LAYOUT_DIALOGREWARDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_simple_task, LAYOUT_DIALOGREWARDSIMPLETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_step_exchange, LAYOUT_DIALOGREWARDSTEPEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_step_exchange_double, LAYOUT_DIALOGREWARDSTEPEXCHANGEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_step_reward_video_loading, LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_task_box, LAYOUT_DIALOGREWARDTASKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_video_award, LAYOUT_DIALOGREWARDVIDEOAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_widget_auto_make_money_double, LAYOUT_DIALOGREWARDWIDGETAUTOMAKEMONEYDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score_animation, LAYOUT_DIALOGSCOREANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sentence_image, LAYOUT_DIALOGSENTENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sentence_image_recycler, LAYOUT_DIALOGSENTENCEIMAGERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_auto_play, LAYOUT_DIALOGSETTINGAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_success, LAYOUT_DIALOGSHARESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_reward, LAYOUT_DIALOGSHORTVIDEOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_reward_get, LAYOUT_DIALOGSHORTVIDEOREWARDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_success_play_video_reward, LAYOUT_DIALOGSIGNSUCCESSPLAYVIDEOREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_amount_changed, LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_double_reward, LAYOUT_DIALOGTASKCENTERDOUBLEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_extract_desc, LAYOUT_DIALOGTASKCENTEREXTRACTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_first_extract, LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_high_ecpm_withdraw_task, LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_hot_article_share_layout, LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_hot_share, LAYOUT_DIALOGTASKCENTERHOTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_hot_share_ok_dialog, LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_login, LAYOUT_DIALOGTASKCENTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_login_reward, LAYOUT_DIALOGTASKCENTERLOGINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_middle_eccpm_task, LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_progress, LAYOUT_DIALOGTASKCENTERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_sign_need_share, LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_sign_progress, LAYOUT_DIALOGTASKCENTERSIGNPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_user_return, LAYOUT_DIALOGTASKCENTERUSERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_center_withdraw_notify, LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_login_dialog, LAYOUT_DIALOGTASKLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_new_center_login, LAYOUT_DIALOGTASKNEWCENTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_share_reward, LAYOUT_DIALOGTASKSHAREREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_drama, LAYOUT_DIALOGUNLOCKDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_drama_reward, LAYOUT_DIALOGUNLOCKDRAMAREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_exit, LAYOUT_DIALOGUSEREXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallpaper_add, LAYOUT_DIALOGWALLPAPERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_change_coin, LAYOUT_DIALOGWITHDRAWCHANGECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_exp, LAYOUT_DIALOGWITHDRAWEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_new_success, LAYOUT_DIALOGWITHDRAWNEWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_new_success_2, LAYOUT_DIALOGWITHDRAWNEWSUCCESS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_new_task, LAYOUT_DIALOGWITHDRAWNEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_draw_task, LAYOUT_DIALOGWITHDRAWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_result, LAYOUT_DIALOGWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_rule, LAYOUT_DIALOGWITHDRAWRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success, LAYOUT_DIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success_notify, LAYOUT_DIALOGWITHDRAWSUCCESSNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_tip, LAYOUT_DIALOGWITHDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wq_reward_task_exit_intercept, LAYOUT_DIALOGWQREWARDTASKEXITINTERCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dinner_task_dialog, LAYOUT_DINNERTASKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_activity, LAYOUT_FAVORITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_feed_follow, LAYOUT_FRAGMENTARTICLEFEEDFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_web_view, LAYOUT_FRAGMENTBUSINESSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channel_edit, LAYOUT_FRAGMENTCHANNELEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_detail, LAYOUT_FRAGMENTCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creative_income_rank, LAYOUT_FRAGMENTCREATIVEINCOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_app_info, LAYOUT_FRAGMENTDEBUGAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_test, LAYOUT_FRAGMENTDEBUGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_favorite, LAYOUT_FRAGMENTDRAMAFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_history, LAYOUT_FRAGMENTDRAMAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_history_list, LAYOUT_FRAGMENTDRAMAHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home, LAYOUT_FRAGMENTDRAMAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home_binge_watch, LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home_child, LAYOUT_FRAGMENTDRAMAHOMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home_new, LAYOUT_FRAGMENTDRAMAHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home_recommond_child, LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_pick_series_child, LAYOUT_FRAGMENTDRAMAPICKSERIESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_recommend, LAYOUT_FRAGMENTDRAMARECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_search, LAYOUT_FRAGMENTDRAMASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_video, LAYOUT_FRAGMENTDRAMAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_video_2, LAYOUT_FRAGMENTDRAMAVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_video, LAYOUT_FRAGMENTDRAWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_uninstall, LAYOUT_FRAGMENTFAKEUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guess_song, LAYOUT_FRAGMENTGUESSSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab_drama, LAYOUT_FRAGMENTHOMETABDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video_inner_list, LAYOUT_FRAGMENTHOMEVIDEOINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_rank_child, LAYOUT_FRAGMENTHOTRANKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_pager, LAYOUT_FRAGMENTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitecode_new, LAYOUT_FRAGMENTINVITECODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, LAYOUT_FRAGMENTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_upload_little_video, LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_red_packet_user_img, LAYOUT_FRAGMENTNEWREDPACKETUSERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_video_details, LAYOUT_FRAGMENTNEWVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partner_web_view, LAYOUT_FRAGMENTPARTNERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_first, LAYOUT_FRAGMENTREDPACKETFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_user, LAYOUT_FRAGMENTREDPACKETUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reduce_push, LAYOUT_FRAGMENTREDUCEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_article, LAYOUT_FRAGMENTSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_composite, LAYOUT_FRAGMENTSEARCHCOMPOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hot_rank_child, LAYOUT_FRAGMENTSEARCHHOTRANKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sentence, LAYOUT_FRAGMENTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_font, LAYOUT_FRAGMENTSETTINGFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shake_game_detail, LAYOUT_FRAGMENTSHAKEGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_api, LAYOUT_FRAGMENTSHORTVIDEOAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_mob_roi_10, LAYOUT_FRAGMENTSIMPLEMOBROI10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_web_view_new, LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_webview, LAYOUT_FRAGMENTSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center, LAYOUT_FRAGMENTTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_new, LAYOUT_FRAGMENTTASKCENTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_center_v2, LAYOUT_FRAGMENTTASKCENTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teen_mode, LAYOUT_FRAGMENTTEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_layout, LAYOUT_FRAGMENTTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_dialog, LAYOUT_FRAGMENTUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center_fake_setting, LAYOUT_FRAGMENTUSERCENTERFAKESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center_setting, LAYOUT_FRAGMENTUSERCENTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usercenter, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_userinfo, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_feed, LAYOUT_FRAGMENTVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_v2, LAYOUT_FRAGMENTVIDEOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_ad, LAYOUT_FRAGMENTWEBVIEWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_pure, LAYOUT_FRAGMENTWEBVIEWPURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_x5_ad, LAYOUT_FRAGMENTWEBVIEWX5AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_new, LAYOUT_FRAGMENTWITHDRAWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record_history, LAYOUT_FRAGMENTWITHDRAWRECORDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_red_packet, LAYOUT_FRAGMENTWITHDRAWREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wrb_tab, LAYOUT_FRAGMENTWRBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_x5_webview, LAYOUT_FRAGMENTX5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_layout, LAYOUT_FRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_user_active_center, LAYOUT_GUIDEUSERACTIVECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_with_draw_red_coin, LAYOUT_GUIDEWITHDRAWREDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_drama_home_history, LAYOUT_HEADERDRAMAHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_app_widget_entrance_view, LAYOUT_HOMEAPPWIDGETENTRANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_channel_hot_rank, LAYOUT_HOMECHANNELHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_duration_view, LAYOUT_HOMEDURATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_article_bottom_type, LAYOUT_INARTICLEBOTTOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_item_user_center_active, LAYOUT_INITEMUSERCENTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_active_center, LAYOUT_INUSERACTIVECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line, LAYOUT_INUSERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_banner1, LAYOUT_INUSERLINEBANNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_banner2, LAYOUT_INUSERLINEBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_body, LAYOUT_INUSERLINEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_foot1_v2, LAYOUT_INUSERLINEFOOT1V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.in_user_line_header, LAYOUT_INUSERLINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_widget_detail_shake, LAYOUT_ITEMAPPWIDGETDETAILSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_widget_shake_waiting, LAYOUT_ITEMAPPWIDGETSHAKEWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_hot_rank, LAYOUT_ITEMARTICLEHOTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_interactive, LAYOUT_ITEMARTICLEINTERACTIVE);
    // These three puts store 302, 303 and 304 in layout-name order, while the constants above are
    // declared in a different order. Each value still equals its case in
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_topic, LAYOUT_ITEMARTICLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_topic_old, LAYOUT_ITEMARTICLETOPICOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articlelist, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_today_rank_layout, LAYOUT_ITEMHOMETODAYRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_action_item_layout, LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_bottom_layout, LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_hearder, LAYOUT_ITEMLISTTOPICHEARDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic_title_layout, LAYOUT_ITEMLISTTOPICTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_task, LAYOUT_ITEMMARKETTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_assist, LAYOUT_ITEMMEDIAASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_media_value, LAYOUT_ITEMPROMOTEMEDIAVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_article_channel, LAYOUT_ITEMRCYARTICLECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_creative_income, LAYOUT_ITEMRCYCREATIVEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_dialog_update, LAYOUT_ITEMRCYDIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcy_my_upload_little_video, LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_image, LAYOUT_ITEMSENTENCEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shake_game_share_article, LAYOUT_ITEMSHAKEGAMESHAREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_mob_roi_10, LAYOUT_ITEMSIMPLEMOBROI10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child, LAYOUT_ITEMTASKCENTERLISTTASKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child_new, LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_child_video, LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_item, LAYOUT_ITEMTASKCENTERLISTTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_list_task_item_new, LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_newcomer_task_v3, LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_sign, LAYOUT_ITEMTASKCENTERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_up_header_layout, LAYOUT_ITEMTOPICUPHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_feed, LAYOUT_ITEMVIDEOFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_money_log, LAYOUT_ITEMWITHDRAWMONEYLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record_history, LAYOUT_ITEMWITHDRAWRECORDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wq_read_task_layout, LAYOUT_ITEMWQREADTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_center_loading, LAYOUT_LAYOUTCENTERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_withdraw_float_view, LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drama_index_box, LAYOUT_LAYOUTDRAMAINDEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_article_read_guide, LAYOUT_LAYOUTHOMEARTICLEREADGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_progress_view, LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_rank_header, LAYOUT_LAYOUTHOTRANKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_dy_shop_float, LAYOUT_LAYOUTREWARDDYSHOPFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_guide, LAYOUT_LAYOUTREWARDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_guide2, LAYOUT_LAYOUTREWARDGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_home_left, LAYOUT_LAYOUTREWARDHOMELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_progress_view, LAYOUT_LAYOUTREWARDPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_short_video, LAYOUT_LAYOUTREWARDSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_upgrade, LAYOUT_LAYOUTREWARDUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_v2, LAYOUT_LAYOUTREWARDV2);
    // Stores 347 after the put of 346. The two for_egg and for_new_task puts that follow continue
    // with 348 and 349.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_view, LAYOUT_LAYOUTREWARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_view_for_egg, LAYOUT_LAYOUTREWARDVIEWFOREGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reward_view_for_new_task, LAYOUT_LAYOUTREWARDVIEWFORNEWTASK);
    // 350 and 351 are stored in this order, matching cases 350 and 351 even though the constants
    // are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_box, LAYOUT_LAYOUTSHORTVIDEOBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_short_video_box_api, LAYOUT_LAYOUTSHORTVIDEOBOXAPI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_daily_withdraw_guide, LAYOUT_LAYOUTTASKCENTERDAILYWITHDRAWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_extract_guide, LAYOUT_LAYOUTTASKCENTEREXTRACTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_float_box, LAYOUT_LAYOUTTASKCENTERFLOATBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_float_shake, LAYOUT_LAYOUTTASKCENTERFLOATSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_grid_guide, LAYOUT_LAYOUTTASKCENTERGRIDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_header, LAYOUT_LAYOUTTASKCENTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_header_ceiling, LAYOUT_LAYOUTTASKCENTERHEADERCEILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_header_new, LAYOUT_LAYOUTTASKCENTERHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_home_page_read_guide, LAYOUT_LAYOUTTASKCENTERHOMEPAGEREADGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_redpack_guide, LAYOUT_LAYOUTTASKCENTERREDPACKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_task_center_sign, LAYOUT_LAYOUTTASKCENTERSIGN);
    // Stores 363, the value after the layout_task_center_* puts ending at 362, because
    // "layout_taskcenter" sorts after "layout_task_center".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taskcenter_7day_sign, LAYOUT_LAYOUTTASKCENTER7DAYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wechat_withdraw_window, LAYOUT_LAYOUTWECHATWITHDRAWWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.little_video_fragment, LAYOUT_LITTLEVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress_layout, LAYOUT_LOADINGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress_view, LAYOUT_LOADINGPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_activity_douyin_shop, LAYOUT_MOBACTIVITYDOUYINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_activity_online_retailers, LAYOUT_MOBACTIVITYONLINERETAILERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_activity_simple_splash_material, LAYOUT_MOBACTIVITYSIMPLESPLASHMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_detail_recommend_header, LAYOUT_MOBARTICLEDETAILRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_detail_recommend_item, LAYOUT_MOBARTICLEDETAILRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_feed_attach_bottom, LAYOUT_MOBARTICLEFEEDATTACHBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_article_feed_item, LAYOUT_MOBARTICLEFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_detail_comment_header, LAYOUT_MOBDETAILCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_detail_comment_insert, LAYOUT_MOBDETAILCOMMENTINSERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_drama_detail_stick_top_item, LAYOUT_MOBDRAMADETAILSTICKTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_drama_feed_item, LAYOUT_MOBDRAMAFEEDITEM);
    // Stores 379, just before the mob_video puts at 380 to 384, matching case 379 in
    // internalGetViewDataBinding7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_material_splash, LAYOUT_MOBMATERIALSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_footer, LAYOUT_MOBVIDEODETAILRECOMMENDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_header, LAYOUT_MOBVIDEODETAILRECOMMENDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_detail_recommend_item, LAYOUT_MOBVIDEODETAILRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_feed_item, LAYOUT_MOBVIDEOFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_video_play_area, LAYOUT_MOBVIDEOPLAYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_view_dialog_list_flow, LAYOUT_MOBVIEWDIALOGLISTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mob_view_video_feed_media, LAYOUT_MOBVIEWVIDEOFEEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_item, LAYOUT_MONEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_item_new, LAYOUT_MONEYITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_identification, LAYOUT_PHONEIDENTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_article_topic_card, LAYOUT_POPUPARTICLETOPICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_video_accelerate, LAYOUT_PROMPTVIDEOACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_buy_price_item, LAYOUT_RECYCLERBUYPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_app_layout, LAYOUT_REVIEWAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentence_head_view, LAYOUT_SENTENCEHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_bind_phone1_activity, LAYOUT_SIMPLEBINDPHONE1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_bind_phone2_activity, LAYOUT_SIMPLEBINDPHONE2ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snack_textfont, LAYOUT_SNACKTEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_category_item, LAYOUT_SUBSCRIBECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_grid_item_view, LAYOUT_TASKCENTERGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_hot_share_item_view, LAYOUT_TASKCENTERHOTSHAREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_center_sign_success_red, LAYOUT_TASKCENTERSIGNSUCCESSRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timed_record_layout, LAYOUT_TIMEDRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_binding, LAYOUT_TITLEBARBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_center_header, LAYOUT_USERCENTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_browse_interstitial_guide, LAYOUT_VIEWBROWSEINTERSTITIALGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_browse_profitable_guide, LAYOUT_VIEWBROWSEPROFITABLEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_media_assist, LAYOUT_VIEWMEDIAASSIST);
    // 408 and 409 are stored here in layout-name order, matching cases 408 and 409 in
    // internalGetViewDataBinding8.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_short_video_reward_toast, LAYOUT_VIEWSHORTVIDEOREWARDTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_step_home_red_packet_layout, LAYOUT_VIEWSTEPHOMEREDPACKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_bubble_layout, LAYOUT_VIEWTASKCENTERBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_reward_toast, LAYOUT_VIEWTASKCENTERREWARDTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_reward_toast_1, LAYOUT_VIEWTASKCENTERREWARDTOAST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_center_withdarw_hint, LAYOUT_VIEWTASKCENTERWITHDARWHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_centerr_rewad_read_article, LAYOUT_VIEWTASKCENTERRREWADREADARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task_centerr_rewad_read_article_item, LAYOUT_VIEWTASKCENTERRREWADREADARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_timer_com_task, LAYOUT_VIEWTIMERCOMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_user_red_reward_toast, LAYOUT_VIEWUSERUSERREDREWARDTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_title_bar_close, LAYOUT_WEBTITLEBARCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_coin_view, LAYOUT_WITHDARWREDPACKETCOINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_item_view, LAYOUT_WITHDARWREDPACKETITEMVIEW);
    // This is the 421st put, matching the capacity passed above, so the table reaches its final
    // size without growing. A layout added later needs a put here, a constant and a builder case
    // together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.with_darw_red_packet_welfare_view, LAYOUT_WITHDARWREDPACKETWELFAREVIEW);
  }

  // Maps a layout id and a view tag to the matching generated binding implementation.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Holds ids 1 to 50, the only ones for which (id - 1) / 50 = 0. Any other value falls out of
    // the switch to the null return.
    switch (internalId) {
      // Id 1, LAYOUT_ACTIVITYBINDPHONE, is the lowest stored value and the first put. getLayoutId
      // on the tag below yields the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      case 1: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // compares false and lands on the throw instead of raising a ClassCastException.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        // String concatenation passes the received tag through String.valueOf, so the message
        // shows whatever its toString gives. Nothing here catches the exception, so it reaches the
        // caller of getDataBinder.
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Id 2, LAYOUT_ACTIVITYBROWSEBILLING: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 2.
      case 2: {
        if ("layout/activity_browse_billing_0".equals(tag)) {
          return new ActivityBrowseBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_billing is invalid. Received: " + tag);
      }
      // Id 3, LAYOUT_ACTIVITYBROWSEEARN: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 3.
      case 3: {
        if ("layout/activity_browse_earn_0".equals(tag)) {
          return new ActivityBrowseEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_earn is invalid. Received: " + tag);
      }
      // Id 4, LAYOUT_ACTIVITYBROWSEMEDIA: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 4.
      case 4: {
        if ("layout/activity_browse_media_0".equals(tag)) {
          return new ActivityBrowseMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_media is invalid. Received: " + tag);
      }
      // Id 5, LAYOUT_ACTIVITYBROWSENATIVEMEDIA: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 5.
      case 5: {
        if ("layout/activity_browse_native_media_0".equals(tag)) {
          return new ActivityBrowseNativeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_native_media is invalid. Received: " + tag);
      }
      // Id 6, LAYOUT_ACTIVITYBROWSEPROFITABLE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 6.
      case 6: {
        if ("layout/activity_browse_profitable_0".equals(tag)) {
          return new ActivityBrowseProfitableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_profitable is invalid. Received: " + tag);
      }
      // Id 7, LAYOUT_ACTIVITYBROWSEREWARD: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 7.
      case 7: {
        if ("layout/activity_browse_reward_0".equals(tag)) {
          return new ActivityBrowseRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_reward is invalid. Received: " + tag);
      }
      // Id 8, LAYOUT_ACTIVITYDEBUG: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 8.
      case 8: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      // Id 9, LAYOUT_ACTIVITYDRAMAVIDEODETAIL: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 9.
      case 9: {
        if ("layout/activity_drama_video_detail_0".equals(tag)) {
          return new ActivityDramaVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama_video_detail is invalid. Received: " + tag);
      }
      // Id 10, LAYOUT_ACTIVITYEDITPROFILE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 10.
      case 10: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // Id 11, LAYOUT_ACTIVITYHOTRANK: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 11.
      case 11: {
        if ("layout/activity_hot_rank_0".equals(tag)) {
          return new ActivityHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_rank is invalid. Received: " + tag);
      }
      // Id 12, LAYOUT_ACTIVITYLITTLEVIDEO: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 12.
      case 12: {
        if ("layout/activity_little_video_0".equals(tag)) {
          return new ActivityLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_little_video is invalid. Received: " + tag);
      }
      // Id 13, LAYOUT_ACTIVITYLOGINBYPHONE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 13.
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
      // Id 15, LAYOUT_ACTIVITYMARKET. Ids 16 and 17 extend this layout name, and each case accepts
      // only its own complete tag.
      case 15: {
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      // Id 16, LAYOUT_ACTIVITYMARKETREWARDTASKWEB: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 16.
      case 16: {
        if ("layout/activity_market_reward_task_web_0".equals(tag)) {
          return new ActivityMarketRewardTaskWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_reward_task_web is invalid. Received: " + tag);
      }
      // Id 17, LAYOUT_ACTIVITYMARKETWEB: the layout name sorts after 16's market_reward_task_web
      // ('w' after 'r'), which is why it has the higher number.
      case 17: {
        if ("layout/activity_market_web_0".equals(tag)) {
          return new ActivityMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_web is invalid. Received: " + tag);
      }
      // Id 18, LAYOUT_ACTIVITYMEDIAASSIST: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 18.
      case 18: {
        if ("layout/activity_media_assist_0".equals(tag)) {
          return new ActivityMediaAssistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist is invalid. Received: " + tag);
      }
      // Id 19, LAYOUT_ACTIVITYMEDIAASSISTBROWSE: its tag starts with id 18's layout name, but
      // equals compares whole strings, so neither root can pass the other's check.
      case 19: {
        if ("layout/activity_media_assist_browse_0".equals(tag)) {
          return new ActivityMediaAssistBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist_browse is invalid. Received: " + tag);
      }
      // Id 20, LAYOUT_ACTIVITYMOBREWARDLOADPROMPT: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 20.
      case 20: {
        if ("layout/activity_mob_reward_load_prompt_0".equals(tag)) {
          return new ActivityMobRewardLoadPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mob_reward_load_prompt is invalid. Received: " + tag);
      }
      // Id 21, LAYOUT_ACTIVITYMYREADED: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 21.
      case 21: {
        if ("layout/activity_my_readed_0".equals(tag)) {
          return new ActivityMyReadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_readed is invalid. Received: " + tag);
      }
      // Id 22, LAYOUT_ACTIVITYPRIVACYGATHERSETTING: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 22.
      case 22: {
        if ("layout/activity_privacy_gather_setting_0".equals(tag)) {
          return new ActivityPrivacyGatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_gather_setting is invalid. Received: " + tag);
      }
      // Id 23, LAYOUT_ACTIVITYPROMOTEMEDIAVALUE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 23.
      case 23: {
        if ("layout/activity_promote_media_value_0".equals(tag)) {
          return new ActivityPromoteMediaValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_media_value is invalid. Received: " + tag);
      }
      // Id 24, LAYOUT_ACTIVITYREDPACKETFIRST: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 24.
      case 24: {
        if ("layout/activity_red_packet_first_0".equals(tag)) {
          return new ActivityRedPacketFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_first is invalid. Received: " + tag);
      }
      // Id 25, LAYOUT_ACTIVITYSEARCH: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 25.
      case 25: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Id 26, LAYOUT_ACTIVITYSENTENCE: ids 27 and 28 extend this layout name, yet only this exact
      // tag selects this class.
      case 26: {
        if ("layout/activity_sentence_0".equals(tag)) {
          return new ActivitySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
      }
      // Id 27, LAYOUT_ACTIVITYSENTENCEITEM: its tag starts with id 26's layout name, but equals
      // compares whole strings, so a root tagged for 26 can never pass this check, nor the
      // reverse.
      case 27: {
        if ("layout/activity_sentence_item_0".equals(tag)) {
          return new ActivitySentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_item is invalid. Received: " + tag);
      }
      // Id 28, LAYOUT_ACTIVITYSENTENCESHARE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 28.
      case 28: {
        if ("layout/activity_sentence_share_0".equals(tag)) {
          return new ActivitySentenceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_share is invalid. Received: " + tag);
      }
      // Id 29, LAYOUT_ACTIVITYSETTINGS: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 29.
      case 29: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // Id 30, LAYOUT_ACTIVITYSHARE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 30.
      case 30: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // Id 31, LAYOUT_ACTIVITYSPLASHAD: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 31.
      case 31: {
        if ("layout/activity_splash_ad_0".equals(tag)) {
          return new ActivitySplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
      }
      // Id 32, LAYOUT_ACTIVITYSTEPEXCHANGE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 32.
      case 32: {
        if ("layout/activity_step_exchange_0".equals(tag)) {
          return new ActivityStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_exchange is invalid. Received: " + tag);
      }
      // Id 33, LAYOUT_ACTIVITYUPLOADLITTLEVIDEO: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 33.
      case 33: {
        if ("layout/activity_upload_little_video_0".equals(tag)) {
          return new ActivityUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_little_video is invalid. Received: " + tag);
      }
      // Id 34, LAYOUT_ACTIVITYUSERFOLLOWLIST: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 34.
      case 34: {
        if ("layout/activity_user_follow_list_0".equals(tag)) {
          return new ActivityUserFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow_list is invalid. Received: " + tag);
      }
      // Id 35, LAYOUT_ACTIVITYUSERHOME: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 35.
      case 35: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      // Id 36, LAYOUT_ACTIVITYUSERMANAGER: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 36.
      case 36: {
        if ("layout/activity_user_manager_0".equals(tag)) {
          return new ActivityUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
      }
      // Id 37, LAYOUT_ACTIVITYUSERPRIVEACYSETTING: the tag must carry the layout name spelled
      // exactly as below, since equals has no tolerance for spelling.
      case 37: {
        if ("layout/activity_user_priveacy_setting_0".equals(tag)) {
          return new ActivityUserPriveacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_priveacy_setting is invalid. Received: " + tag);
      }
      // Id 38, LAYOUT_ACTIVITYWAP: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 38.
      case 38: {
        if ("layout/activity_wap_0".equals(tag)) {
          return new ActivityWapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wap is invalid. Received: " + tag);
      }
      // Id 39, LAYOUT_ACTIVITYWQREADTASK: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 39.
      case 39: {
        if ("layout/activity_wq_read_task_0".equals(tag)) {
          return new ActivityWqReadTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_read_task is invalid. Received: " + tag);
      }
      // Id 40, LAYOUT_ACTIVITYWQREWARDVIDEOTASK: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 40.
      case 40: {
        if ("layout/activity_wq_reward_video_task_0".equals(tag)) {
          return new ActivityWqRewardVideoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_reward_video_task is invalid. Received: " + tag);
      }
      // Id 41, LAYOUT_ACTIVITYWQWEBACTIVITY: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 41.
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
      // Id 43, LAYOUT_ARTICLECOMMENTITEM: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 43.
      case 43: {
        if ("layout/article_comment_item_0".equals(tag)) {
          return new ArticleCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_comment_item is invalid. Received: " + tag);
      }
      // Id 44, LAYOUT_ARTICLEDELETELAYOUT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 44.
      case 44: {
        if ("layout/article_delete_layout_0".equals(tag)) {
          return new ArticleDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_delete_layout is invalid. Received: " + tag);
      }
      // Id 45, LAYOUT_ARTICLEINFOITEM: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 45.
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
      // Id 47, LAYOUT_DIALOGARTICLERELATEBREAKEGG: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 47.
      case 47: {
        if ("layout/dialog_article_relate_break_egg_0".equals(tag)) {
          return new DialogArticleRelateBreakEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_break_egg is invalid. Received: " + tag);
      }
      // Id 48, LAYOUT_DIALOGARTICLERELATERED: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 48.
      case 48: {
        if ("layout/dialog_article_relate_red_0".equals(tag)) {
          return new DialogArticleRelateRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_red is invalid. Received: " + tag);
      }
      // Id 49, LAYOUT_DIALOGARTILCETIMERBOTTOM: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 49.
      case 49: {
        if ("layout/dialog_artilce_timer_bottom_0".equals(tag)) {
          return new DialogArtilceTimerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_bottom is invalid. Received: " + tag);
      }
      // Id 50, LAYOUT_DIALOGARTILCETIMERNEWUSERBOTTOM, ends this block: (50 - 1) / 50 = 0 routes
      // it here, while 51 gives 50 / 50 = 1 and goes to the next builder.
      case 50: {
        if ("layout/dialog_artilce_timer_new_user_bottom_0".equals(tag)) {
          return new DialogArtilceTimerNewUserBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_new_user_bottom is invalid. Received: " + tag);
      }
    }
    // The dispatcher sends only ids 1 to 50 here, and each has a case, so this null is reached
    // only if that routing or these cases change.
    return null;
  }

  // Maps a layout id and view tag to the matching dialog binding, for layout ids 51 to 100.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Holds ids 51 to 100, those for which (id - 1) / 50 = 1. For example, 51 gives 50 / 50 = 1
    // and 100 gives 99 / 50 = 1.
    switch(internalId) {
      // Id 51, LAYOUT_DIALOGBINDPHONE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 51.
      case  51: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        // If the view carries another layout's tag, say "layout/dialog_comment_0" while the id is
        // 51, no binding is built and the caller gets this exception with that tag in the message.
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      // Id 52, LAYOUT_DIALOGBROWSEEARNCOMPLETE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 52.
      case  52: {
        if ("layout/dialog_browse_earn_complete_0".equals(tag)) {
          return new DialogBrowseEarnCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_complete is invalid. Received: " + tag);
      }
      // Id 53, LAYOUT_DIALOGBROWSEEARNRETAIN: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 53.
      case  53: {
        if ("layout/dialog_browse_earn_retain_0".equals(tag)) {
          return new DialogBrowseEarnRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_retain is invalid. Received: " + tag);
      }
      // Id 54, LAYOUT_DIALOGBROWSEEARNREWARD: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 54.
      case  54: {
        if ("layout/dialog_browse_earn_reward_0".equals(tag)) {
          return new DialogBrowseEarnRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_reward is invalid. Received: " + tag);
      }
      // Id 55, LAYOUT_DIALOGBROWSEMEDIAPROMPT: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 55.
      case  55: {
        if ("layout/dialog_browse_media_prompt_0".equals(tag)) {
          return new DialogBrowseMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_media_prompt is invalid. Received: " + tag);
      }
      // Id 56, LAYOUT_DIALOGBROWSEREDPACKET: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 56.
      case  56: {
        if ("layout/dialog_browse_red_packet_0".equals(tag)) {
          return new DialogBrowseRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_red_packet is invalid. Received: " + tag);
      }
      // Id 57, LAYOUT_DIALOGBROWSEREWARDRETAIN: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 57.
      case  57: {
        if ("layout/dialog_browse_reward_retain_0".equals(tag)) {
          return new DialogBrowseRewardRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_reward_retain is invalid. Received: " + tag);
      }
      // Id 58, LAYOUT_DIALOGCENTERCOMM: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 58.
      case  58: {
        if ("layout/dialog_center_comm_0".equals(tag)) {
          return new DialogCenterCommBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_comm is invalid. Received: " + tag);
      }
      // Id 59, LAYOUT_DIALOGCHECKIN: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 59.
      case  59: {
        if ("layout/dialog_check_in_0".equals(tag)) {
          return new DialogCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in is invalid. Received: " + tag);
      }
      // Id 60, LAYOUT_DIALOGCLONETASKDRINKWATER: unlike id 96, whose name adds "item_", this
      // binding takes a single root view.
      case  60: {
        if ("layout/dialog_clone_task_drink_water_0".equals(tag)) {
          return new DialogCloneTaskDrinkWaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clone_task_drink_water is invalid. Received: " + tag);
      }
      // Id 61, LAYOUT_DIALOGCOMMENT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 61.
      case  61: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      // Id 62, LAYOUT_DIALOGCOMMONDOUBLEREWARD: id 63 extends this name with _result, and only
      // this exact tag selects this class.
      case  62: {
        if ("layout/dialog_common_double_reward_0".equals(tag)) {
          return new DialogCommonDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_double_reward is invalid. Received: " + tag);
      }
      // Id 63, LAYOUT_DIALOGCOMMONDOUBLEREWARDRESULT: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 63.
      case  63: {
        if ("layout/dialog_common_double_reward_result_0".equals(tag)) {
          return new DialogCommonDoubleRewardResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_double_reward_result is invalid. Received: " + tag);
      }
      // Id 64, LAYOUT_DIALOGDAILYWITHDRAWBACKINTERCEPT: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 64.
      case  64: {
        if ("layout/dialog_daily_withdraw_back_intercept_0".equals(tag)) {
          return new DialogDailyWithdrawBackInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_back_intercept is invalid. Received: " + tag);
      }
      // Id 65, LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT: its tag ends in result_0, which
      // differs from id 66's result_1_0, so the two cases never accept each other's roots.
      case  65: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result_0".equals(tag)) {
          return new DialogDailyWithdrawLuckLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result is invalid. Received: " + tag);
      }
      // Id 66, LAYOUT_DIALOGDAILYWITHDRAWLUCKLOTTERYRESULT1: the layout name itself ends in _1, so
      // its tag ends in _1_0, and id 65's tag, ending in result_0, fails this equals.
      case  66: {
        if ("layout/dialog_daily_withdraw_luck_lottery_result_1_0".equals(tag)) {
          return new DialogDailyWithdrawLuckLotteryResult1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_lottery_result_1 is invalid. Received: " + tag);
      }
      // Id 67, LAYOUT_DIALOGDAILYWITHDRAWLUCKPAN: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 67.
      case  67: {
        if ("layout/dialog_daily_withdraw_luck_pan_0".equals(tag)) {
          return new DialogDailyWithdrawLuckPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_luck_pan is invalid. Received: " + tag);
      }
      // Id 68, LAYOUT_DIALOGDAILYWITHDRAWPLUSONEFLOAT: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 68.
      case  68: {
        if ("layout/dialog_daily_withdraw_plus_one_float_0".equals(tag)) {
          return new DialogDailyWithdrawPlusOneFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_plus_one_float is invalid. Received: " + tag);
      }
      // Id 69, LAYOUT_DIALOGDAILYWITHDRAWRESULTSHOWREWARDVIDEO: getLayoutId on the tag below
      // yields the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 69.
      case  69: {
        if ("layout/dialog_daily_withdraw_result_show_reward_video_0".equals(tag)) {
          return new DialogDailyWithdrawResultShowRewardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_result_show_reward_video is invalid. Received: " + tag);
      }
      // Id 70, LAYOUT_DIALOGDAILYWITHDRAWSUCCESS: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 70.
      case  70: {
        if ("layout/dialog_daily_withdraw_success_0".equals(tag)) {
          return new DialogDailyWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_withdraw_success is invalid. Received: " + tag);
      }
      // Id 71, LAYOUT_DIALOGDOUBLEREWARD: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 71.
      case  71: {
        if ("layout/dialog_double_reward_0".equals(tag)) {
          return new DialogDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_reward is invalid. Received: " + tag);
      }
      // Id 72, LAYOUT_DIALOGDOUBLEREWARDWITHHINT: its tag begins with id 71's layout name, yet
      // only the whole string below is accepted here.
      case  72: {
        if ("layout/dialog_double_reward_with_hint_0".equals(tag)) {
          return new DialogDoubleRewardWithHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_reward_with_hint is invalid. Received: " + tag);
      }
      // Id 73, LAYOUT_DIALOGDRAMALOGINSUCCESSHINT: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 73.
      case  73: {
        if ("layout/dialog_drama_login_success_hint_0".equals(tag)) {
          return new DialogDramaLoginSuccessHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_login_success_hint is invalid. Received: " + tag);
      }
      // Id 74, LAYOUT_DIALOGDRAMAPLAYMORELIST: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 74.
      case  74: {
        if ("layout/dialog_drama_play_more_list_0".equals(tag)) {
          return new DialogDramaPlayMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_play_more_list is invalid. Received: " + tag);
      }
      // Id 75, LAYOUT_DIALOGDRAMAUNLOCK: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 75.
      case  75: {
        if ("layout/dialog_drama_unlock_0".equals(tag)) {
          return new DialogDramaUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_unlock is invalid. Received: " + tag);
      }
      // Id 76, LAYOUT_DIALOGFAKEUNINSTALL: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 76.
      case  76: {
        if ("layout/dialog_fake_uninstall_0".equals(tag)) {
          return new DialogFakeUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fake_uninstall is invalid. Received: " + tag);
      }
      // Id 77, LAYOUT_DIALOGFIRSTPROMPT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 77.
      case  77: {
        if ("layout/dialog_first_prompt_0".equals(tag)) {
          return new DialogFirstPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_prompt is invalid. Received: " + tag);
      }
      // Id 78, LAYOUT_DIALOGGLOBALAD: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 78.
      case  78: {
        if ("layout/dialog_global_ad_0".equals(tag)) {
          return new DialogGlobalAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_global_ad is invalid. Received: " + tag);
      }
      // Id 79, LAYOUT_DIALOGGUESSSONGRESULT: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 79.
      case  79: {
        if ("layout/dialog_guess_song_result_0".equals(tag)) {
          return new DialogGuessSongResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_result is invalid. Received: " + tag);
      }
      // Id 80, LAYOUT_DIALOGGUESSSONGREWARDDOUBLE: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 80.
      case  80: {
        if ("layout/dialog_guess_song_reward_double_0".equals(tag)) {
          return new DialogGuessSongRewardDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_double is invalid. Received: " + tag);
      }
      // Id 81, LAYOUT_DIALOGGUESSSONGREWARDEXTRA: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 81.
      case  81: {
        if ("layout/dialog_guess_song_reward_extra_0".equals(tag)) {
          return new DialogGuessSongRewardExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guess_song_reward_extra is invalid. Received: " + tag);
      }
      // Id 82, LAYOUT_DIALOGHOMEAMOUNTCHANGED: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 82.
      case  82: {
        if ("layout/dialog_home_amount_changed_0".equals(tag)) {
          return new DialogHomeAmountChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_amount_changed is invalid. Received: " + tag);
      }
      // Id 83, LAYOUT_DIALOGHOMEEXITDRAW: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 83.
      case  83: {
        if ("layout/dialog_home_exit_draw_0".equals(tag)) {
          return new DialogHomeExitDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_exit_draw is invalid. Received: " + tag);
      }
      // Id 84, LAYOUT_DIALOGHOMEEXITDRAWREWARD: its tag extends id 83's layout name with _reward,
      // and only this full string selects this class.
      case  84: {
        if ("layout/dialog_home_exit_draw_reward_0".equals(tag)) {
          return new DialogHomeExitDrawRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_exit_draw_reward is invalid. Received: " + tag);
      }
      // Id 85, LAYOUT_DIALOGHOMENOTFPERMISSIONREQ: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 85.
      case  85: {
        if ("layout/dialog_home_notf_permission_req_0".equals(tag)) {
          return new DialogHomeNotfPermissionReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notf_permission_req is invalid. Received: " + tag);
      }
      // Id 86, LAYOUT_DIALOGHOMENOTIFICATION: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 86.
      case  86: {
        if ("layout/dialog_home_notification_0".equals(tag)) {
          return new DialogHomeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notification is invalid. Received: " + tag);
      }
      // Id 87, LAYOUT_DIALOGHOMENOTIFICATIONREWARD: its tag starts with id 86's layout name, but
      // equals needs the whole string, so the two cases stay apart.
      case  87: {
        if ("layout/dialog_home_notification_reward_0".equals(tag)) {
          return new DialogHomeNotificationRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_notification_reward is invalid. Received: " + tag);
      }
      // Id 88, LAYOUT_DIALOGHOMEREDFIRST: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 88.
      case  88: {
        if ("layout/dialog_home_red_first_0".equals(tag)) {
          return new DialogHomeRedFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_red_first is invalid. Received: " + tag);
      }
      // Id 89, LAYOUT_DIALOGHOMEREDSECOND: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 89.
      case  89: {
        if ("layout/dialog_home_red_second_0".equals(tag)) {
          return new DialogHomeRedSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_red_second is invalid. Received: " + tag);
      }
      // Id 90, LAYOUT_DIALOGHOMETASKCENTER7DAY: the layout name's _7_day becomes 7DAY in the
      // constant. Ids 91 to 94 extend the same name, and each is matched only by its full tag.
      case  90: {
        if ("layout/dialog_home_task_center_7_day_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day is invalid. Received: " + tag);
      }
      // Id 91, LAYOUT_DIALOGHOMETASKCENTER7DAYBOTTOM: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 91.
      case  91: {
        if ("layout/dialog_home_task_center_7_day_bottom_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_bottom is invalid. Received: " + tag);
      }
      // Id 92, LAYOUT_DIALOGHOMETASKCENTER7DAYDELAY: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 92.
      case  92: {
        if ("layout/dialog_home_task_center_7_day_delay_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_delay is invalid. Received: " + tag);
      }
      // Id 93, LAYOUT_DIALOGHOMETASKCENTER7DAYTOMORROW: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 93.
      case  93: {
        if ("layout/dialog_home_task_center_7_day_tomorrow_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_tomorrow is invalid. Received: " + tag);
      }
      // Id 94, LAYOUT_DIALOGHOMETASKCENTER7DAYUNLOCK: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 94.
      case  94: {
        if ("layout/dialog_home_task_center_7_day_unlock_0".equals(tag)) {
          return new DialogHomeTaskCenter7DayUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_task_center_7_day_unlock is invalid. Received: " + tag);
      }
      // Id 95, LAYOUT_DIALOGHUMANVERIFY: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 95.
      case  95: {
        if ("layout/dialog_human_verify_0".equals(tag)) {
          return new DialogHumanVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_human_verify is invalid. Received: " + tag);
      }
      // Id 96, LAYOUT_DIALOGITEMCLONETASKDRINKWATER, is one of the eleven ids that also has a case
      // in the View[] overload of getDataBinder. (96 - 1) / 50 = 1 sends a single root here.
      case  96: {
        if ("layout/dialog_item_clone_task_drink_water_0".equals(tag)) {
          // This binding's constructor takes an array of roots, so the one view is wrapped in a
          // one-element array. The View[] overload passes the caller's whole array to the same
          // class instead.
          return new DialogItemCloneTaskDrinkWaterBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dialog_item_clone_task_drink_water is invalid. Received: " + tag);
      }
      // Id 97, LAYOUT_DIALOGLITTLECOMMENT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 97.
      case  97: {
        if ("layout/dialog_little_comment_0".equals(tag)) {
          return new DialogLittleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_comment is invalid. Received: " + tag);
      }
      // Id 98, LAYOUT_DIALOGLITTLEPRODUCT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 98.
      case  98: {
        if ("layout/dialog_little_product_0".equals(tag)) {
          return new DialogLittleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_product is invalid. Received: " + tag);
      }
      // Id 99, LAYOUT_DIALOGLITTLEVIDEOBINDPHONE: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 99.
      case  99: {
        if ("layout/dialog_little_video_bind_phone_0".equals(tag)) {
          return new DialogLittleVideoBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_video_bind_phone is invalid. Received: " + tag);
      }
      // Id 100, LAYOUT_DIALOGLITTLEVIDEOUPLOADHINT, closes the block: (100 - 1) / 50 = 1, while
      // 101 gives 100 / 50 = 2 and moves to the next builder.
      case  100: {
        if ("layout/dialog_little_video_upload_hint_0".equals(tag)) {
          return new DialogLittleVideoUploadHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_little_video_upload_hint is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case above. Every id the dispatcher routes here, 51 to 100,
    // has one.
    return null;
  }

  /**
   * Builds bindings for ids 101 to 150. The dispatcher picks this method when (id - 1) / 50 = 2;
   * for example, 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run in ascending id order, which is also the order of their puts into
    // INTERNAL_LAYOUT_ID_LOOKUP. A switch on an int does not depend on that order.
    switch(internalId) {
      // Id 101, LAYOUT_DIALOGLOGOUTCANCEL: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 101.
      case  101: {
        if ("layout/dialog_log_out_cancel_0".equals(tag)) {
          return new DialogLogOutCancelBindingImpl(component, view);
        }
        // A near miss such as "layout/dialog_log_out_cancel_1" still fails, because only the
        // string ending in _0 is accepted.
        throw new IllegalArgumentException("The tag for dialog_log_out_cancel is invalid. Received: " + tag);
      }
      // Id 102, LAYOUT_DIALOGLOTTERYREDPACKET: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 102.
      case  102: {
        if ("layout/dialog_lottery_red_packet_0".equals(tag)) {
          return new DialogLotteryRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_red_packet is invalid. Received: " + tag);
      }
      // Id 103, LAYOUT_DIALOGLOTTERYREWARD: ids 104 and 105 extend this name, and each case
      // accepts only its own complete tag.
      case  103: {
        if ("layout/dialog_lottery_reward_0".equals(tag)) {
          return new DialogLotteryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward is invalid. Received: " + tag);
      }
      // Id 104, LAYOUT_DIALOGLOTTERYREWARDCOMPLETED: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 104.
      case  104: {
        if ("layout/dialog_lottery_reward_completed_0".equals(tag)) {
          return new DialogLotteryRewardCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_completed is invalid. Received: " + tag);
      }
      // Id 105, LAYOUT_DIALOGLOTTERYREWARDSCORE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 105.
      case  105: {
        if ("layout/dialog_lottery_reward_score_0".equals(tag)) {
          return new DialogLotteryRewardScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_score is invalid. Received: " + tag);
      }
      // Id 106, LAYOUT_DIALOGMARKETDETAINPROMPT: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 106.
      case  106: {
        if ("layout/dialog_market_detain_prompt_0".equals(tag)) {
          return new DialogMarketDetainPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_detain_prompt is invalid. Received: " + tag);
      }
      // Id 107, LAYOUT_DIALOGMARKETINSTALLPROMPT: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 107.
      case  107: {
        if ("layout/dialog_market_install_prompt_0".equals(tag)) {
          return new DialogMarketInstallPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_install_prompt is invalid. Received: " + tag);
      }
      // Id 108, LAYOUT_DIALOGMARKETMEDIAPROMPT: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 108.
      case  108: {
        if ("layout/dialog_market_media_prompt_0".equals(tag)) {
          return new DialogMarketMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_media_prompt is invalid. Received: " + tag);
      }
      // Id 109, LAYOUT_DIALOGMARKETPROMPT: sorts after media_prompt because 'p' follows 'm', hence
      // 109 rather than a lower number.
      case  109: {
        if ("layout/dialog_market_prompt_0".equals(tag)) {
          return new DialogMarketPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_prompt is invalid. Received: " + tag);
      }
      // Id 110, LAYOUT_DIALOGMARKETREWARDTASKDOWNLOAD: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 110.
      case  110: {
        if ("layout/dialog_market_reward_task_download_0".equals(tag)) {
          return new DialogMarketRewardTaskDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_reward_task_download is invalid. Received: " + tag);
      }
      // Id 111, LAYOUT_DIALOGMESSAGECUSTOM: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 111.
      case  111: {
        if ("layout/dialog_message_custom_0".equals(tag)) {
          return new DialogMessageCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_custom is invalid. Received: " + tag);
      }
      // Id 112, LAYOUT_DIALOGMOBPROMOTECVR: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 112.
      case  112: {
        if ("layout/dialog_mob_promote_cvr_0".equals(tag)) {
          return new DialogMobPromoteCvrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mob_promote_cvr is invalid. Received: " + tag);
      }
      // Id 113, LAYOUT_DIALOGMOBPROMOTECVRREWARD: its tag extends id 112's layout name, and equals
      // keeps the two apart.
      case  113: {
        if ("layout/dialog_mob_promote_cvr_reward_0".equals(tag)) {
          return new DialogMobPromoteCvrRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mob_promote_cvr_reward is invalid. Received: " + tag);
      }
      // Id 114, LAYOUT_DIALOGMODULEPLACEHOLDER: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 114.
      case  114: {
        if ("layout/dialog_module_placeholder_0".equals(tag)) {
          return new DialogModulePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_module_placeholder is invalid. Received: " + tag);
      }
      // Id 115, LAYOUT_DIALOGMYEXP: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 115.
      case  115: {
        if ("layout/dialog_my_exp_0".equals(tag)) {
          return new DialogMyExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_exp is invalid. Received: " + tag);
      }
      // Id 116, LAYOUT_DIALOGNEWTASKBROWSETASK: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 116.
      case  116: {
        if ("layout/dialog_new_task_browse_task_0".equals(tag)) {
          return new DialogNewTaskBrowseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_browse_task is invalid. Received: " + tag);
      }
      // Id 117, LAYOUT_DIALOGNEWTASKEXCHANGE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 117.
      case  117: {
        if ("layout/dialog_new_task_exchange_0".equals(tag)) {
          return new DialogNewTaskExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_exchange is invalid. Received: " + tag);
      }
      // Id 118, LAYOUT_DIALOGNEWTASKQUICKENWITHDRAW: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 118.
      case  118: {
        if ("layout/dialog_new_task_quicken_withdraw_0".equals(tag)) {
          return new DialogNewTaskQuickenWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_quicken_withdraw is invalid. Received: " + tag);
      }
      // Ids 119 to 121 differ only by the digit in toast1, toast2 and toast3. The case number, the
      // digit in the tag and the class must move together, or a root raises the exception below.
      case  119: {
        if ("layout/dialog_new_task_toast1_0".equals(tag)) {
          return new DialogNewTaskToast1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast1 is invalid. Received: " + tag);
      }
      // Id 120, LAYOUT_DIALOGNEWTASKTOAST2: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 120.
      case  120: {
        if ("layout/dialog_new_task_toast2_0".equals(tag)) {
          return new DialogNewTaskToast2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast2 is invalid. Received: " + tag);
      }
      // Id 121, LAYOUT_DIALOGNEWTASKTOAST3: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 121.
      case  121: {
        if ("layout/dialog_new_task_toast3_0".equals(tag)) {
          return new DialogNewTaskToast3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast3 is invalid. Received: " + tag);
      }
      // Id 122, LAYOUT_DIALOGNEWTASKWITHDRAWTIPS: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 122.
      case  122: {
        if ("layout/dialog_new_task_withdraw_tips_0".equals(tag)) {
          return new DialogNewTaskWithdrawTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_withdraw_tips is invalid. Received: " + tag);
      }
      // Id 123, LAYOUT_DIALOGNEWUSERREAD: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 123.
      case  123: {
        if ("layout/dialog_new_user_read_0".equals(tag)) {
          return new DialogNewUserReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_read is invalid. Received: " + tag);
      }
      // Id 124, LAYOUT_DIALOGNEWCOMEREXTRACT: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 124.
      case  124: {
        if ("layout/dialog_newcomer_extract_0".equals(tag)) {
          return new DialogNewcomerExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_extract is invalid. Received: " + tag);
      }
      // Id 125, LAYOUT_DIALOGNEWCOMEREXTRACTSUCCESS: extends id 124's layout name, and is accepted
      // only by the full tag below.
      case  125: {
        if ("layout/dialog_newcomer_extract_success_0".equals(tag)) {
          return new DialogNewcomerExtractSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_extract_success is invalid. Received: " + tag);
      }
      // Id 126, LAYOUT_DIALOGNEWCOMERGUIDEREADER: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 126.
      case  126: {
        if ("layout/dialog_newcomer_guide_reader_0".equals(tag)) {
          return new DialogNewcomerGuideReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_guide_reader is invalid. Received: " + tag);
      }
      // Id 127, LAYOUT_DIALOGNEWCOMERINVITEFRIENDS: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 127.
      case  127: {
        if ("layout/dialog_newcomer_invite_friends_0".equals(tag)) {
          return new DialogNewcomerInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_invite_friends is invalid. Received: " + tag);
      }
      // Id 128, LAYOUT_DIALOGNEWCOMERLOGINEXTRACT: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 128.
      case  128: {
        if ("layout/dialog_newcomer_login_extract_0".equals(tag)) {
          return new DialogNewcomerLoginExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_login_extract is invalid. Received: " + tag);
      }
      // Id 129, LAYOUT_DIALOGNEWCOMERPAYWAIT: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 129.
      case  129: {
        if ("layout/dialog_newcomer_pay_wait_0".equals(tag)) {
          return new DialogNewcomerPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_pay_wait is invalid. Received: " + tag);
      }
      // Id 130, LAYOUT_DIALOGNEWCOMERREADTIPS: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 130.
      case  130: {
        if ("layout/dialog_newcomer_read_tips_0".equals(tag)) {
          return new DialogNewcomerReadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_read_tips is invalid. Received: " + tag);
      }
      // Id 131, LAYOUT_DIALOGNEWCOMERREADERTIPS differs from id 130's read_tips only by "er", and
      // each case accepts just its own full tag.
      case  131: {
        if ("layout/dialog_newcomer_reader_tips_0".equals(tag)) {
          return new DialogNewcomerReaderTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_reader_tips is invalid. Received: " + tag);
      }
      // Id 132, LAYOUT_DIALOGNEWCOMERSHAREEXTRACT: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 132.
      case  132: {
        if ("layout/dialog_newcomer_share_extract_0".equals(tag)) {
          return new DialogNewcomerShareExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_extract is invalid. Received: " + tag);
      }
      // Id 133, LAYOUT_DIALOGNEWCOMERSHAREFINISH: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 133.
      case  133: {
        if ("layout/dialog_newcomer_share_finish_0".equals(tag)) {
          return new DialogNewcomerShareFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_finish is invalid. Received: " + tag);
      }
      // Id 134, LAYOUT_DIALOGNEWCOMERSHAREGUIDEV2: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 134.
      case  134: {
        if ("layout/dialog_newcomer_share_guide_v2_0".equals(tag)) {
          return new DialogNewcomerShareGuideV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_guide_v2 is invalid. Received: " + tag);
      }
      // Id 135, LAYOUT_DIALOGNEWCOMERTASKINCOME: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 135.
      case  135: {
        if ("layout/dialog_newcomer_task_income_0".equals(tag)) {
          return new DialogNewcomerTaskIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_income is invalid. Received: " + tag);
      }
      // Id 136, LAYOUT_DIALOGNEWCOMERTASKREWARD: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 136.
      case  136: {
        if ("layout/dialog_newcomer_task_reward_0".equals(tag)) {
          return new DialogNewcomerTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_reward is invalid. Received: " + tag);
      }
      // Id 137, LAYOUT_DIALOGNEWSJINBI: dialog_news_ sorts after every dialog_newcomer_ name ('s'
      // after 'c'), so it follows them at 137.
      case  137: {
        if ("layout/dialog_news_jinbi_0".equals(tag)) {
          return new DialogNewsJinbiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_jinbi is invalid. Received: " + tag);
      }
      // Id 138, LAYOUT_DIALOGOPENRATING: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 138.
      case  138: {
        if ("layout/dialog_open_rating_0".equals(tag)) {
          return new DialogOpenRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_rating is invalid. Received: " + tag);
      }
      // Id 139, LAYOUT_DIALOGOPENTHRID: the tag below must match the layout name exactly as
      // spelled, letter for letter.
      case  139: {
        if ("layout/dialog_open_thrid_0".equals(tag)) {
          return new DialogOpenThridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_thrid is invalid. Received: " + tag);
      }
      // Id 140, LAYOUT_DIALOGQUITFORCESHOWADLOADING: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 140.
      case  140: {
        if ("layout/dialog_quit_force_show_ad_loading_0".equals(tag)) {
          return new DialogQuitForceShowAdLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_force_show_ad_loading is invalid. Received: " + tag);
      }
      // Id 141, LAYOUT_DIALOGREALNAME: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 141.
      case  141: {
        if ("layout/dialog_real_name_0".equals(tag)) {
          return new DialogRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name is invalid. Received: " + tag);
      }
      // Id 142, LAYOUT_DIALOGREDPACKETEXIT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 142.
      case  142: {
        if ("layout/dialog_red_packet_exit_0".equals(tag)) {
          return new DialogRedPacketExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_exit is invalid. Received: " + tag);
      }
      // Id 143, LAYOUT_DIALOGREDPACKETSIGNTOMORROW: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 143.
      case  143: {
        if ("layout/dialog_red_packet_sign_tomorrow_0".equals(tag)) {
          return new DialogRedPacketSignTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_sign_tomorrow is invalid. Received: " + tag);
      }
      // Id 144, LAYOUT_DIALOGREDWITHDRAWPAYWAIT: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 144.
      case  144: {
        if ("layout/dialog_red_with_draw_pay_wait_0".equals(tag)) {
          return new DialogRedWithDrawPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_pay_wait is invalid. Received: " + tag);
      }
      // Id 145, LAYOUT_DIALOGREDWITHDRAWRESULT: the tag spells with_draw with an underscore, which
      // the constant name drops.
      case  145: {
        if ("layout/dialog_red_with_draw_result_0".equals(tag)) {
          return new DialogRedWithDrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_result is invalid. Received: " + tag);
      }
      // Id 146, LAYOUT_DIALOGREWARDCLOCKIN: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 146.
      case  146: {
        if ("layout/dialog_reward_clock_in_0".equals(tag)) {
          return new DialogRewardClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_clock_in is invalid. Received: " + tag);
      }
      // Id 147, LAYOUT_DIALOGREWARDCOMMON: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 147.
      case  147: {
        if ("layout/dialog_reward_common_0".equals(tag)) {
          return new DialogRewardCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_common is invalid. Received: " + tag);
      }
      // Id 148, LAYOUT_DIALOGREWARDDOUBLE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 148.
      case  148: {
        if ("layout/dialog_reward_double_0".equals(tag)) {
          return new DialogRewardDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_double is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_reward_douyin_shop_0".equals(tag)) {
          return new DialogRewardDouyinShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_douyin_shop is invalid. Received: " + tag);
      }
      // Id 150, LAYOUT_DIALOGREWARDGOLDEGGACQUIRE, is the last id here: (150 - 1) / 50 = 2, while
      // its neighbour 151, the gold egg preview, gives 3 and sits in the next builder.
      case  150: {
        if ("layout/dialog_reward_gold_egg_acquire_0".equals(tag)) {
          return new DialogRewardGoldEggAcquireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_acquire is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 150 all have cases, so a null from here means the dispatcher sent an id outside
    // that range.
    return null;
  }

  /**
   * Builds bindings for ids 151 to 200, chosen when (id - 1) / 50 = 3. For example, 151 gives 150
   * / 50 = 3 and 200 gives 199 / 50 = 3.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // None of these ids has a case in the View[] overload, so every branch passes the single view
    // straight to its constructor.
    switch(internalId) {
      // Id 151, LAYOUT_DIALOGREWARDGOLDEGGPREVIEW: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 151.
      case  151: {
        if ("layout/dialog_reward_gold_egg_preview_0".equals(tag)) {
          return new DialogRewardGoldEggPreviewBindingImpl(component, view);
        }
        // A root tagged for id 150's acquire layout, the neighbour in the other builder, fails
        // here even though both names share the gold_egg prefix.
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_preview is invalid. Received: " + tag);
      }
      // Id 152, LAYOUT_DIALOGREWARDLOADING: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 152.
      case  152: {
        if ("layout/dialog_reward_loading_0".equals(tag)) {
          return new DialogRewardLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_loading is invalid. Received: " + tag);
      }
      // Id 153, LAYOUT_DIALOGREWARDLOTTERYRESULT: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 153.
      case  153: {
        if ("layout/dialog_reward_lottery_result_0".equals(tag)) {
          return new DialogRewardLotteryResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_lottery_result is invalid. Received: " + tag);
      }
      // Id 154, LAYOUT_DIALOGREWARDMEDIA: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 154.
      case  154: {
        if ("layout/dialog_reward_media_0".equals(tag)) {
          return new DialogRewardMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_media is invalid. Received: " + tag);
      }
      // Id 155, LAYOUT_DIALOGREWARDSIMPLETASK: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 155.
      case  155: {
        if ("layout/dialog_reward_simple_task_0".equals(tag)) {
          return new DialogRewardSimpleTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_simple_task is invalid. Received: " + tag);
      }
      // Id 156, LAYOUT_DIALOGREWARDSTEPEXCHANGE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 156.
      case  156: {
        if ("layout/dialog_reward_step_exchange_0".equals(tag)) {
          return new DialogRewardStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_exchange is invalid. Received: " + tag);
      }
      // Id 157, LAYOUT_DIALOGREWARDSTEPEXCHANGEDOUBLE: its tag extends id 156's layout name with
      // _double, and equals keeps the two cases apart.
      case  157: {
        if ("layout/dialog_reward_step_exchange_double_0".equals(tag)) {
          return new DialogRewardStepExchangeDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_exchange_double is invalid. Received: " + tag);
      }
      // Id 158, LAYOUT_DIALOGREWARDSTEPREWARDVIDEOLOADING: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 158.
      case  158: {
        if ("layout/dialog_reward_step_reward_video_loading_0".equals(tag)) {
          return new DialogRewardStepRewardVideoLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_step_reward_video_loading is invalid. Received: " + tag);
      }
      // Id 159, LAYOUT_DIALOGREWARDTASKBOX: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 159.
      case  159: {
        if ("layout/dialog_reward_task_box_0".equals(tag)) {
          return new DialogRewardTaskBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_task_box is invalid. Received: " + tag);
      }
      // Id 160, LAYOUT_DIALOGREWARDVIDEOAWARD: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 160.
      case  160: {
        if ("layout/dialog_reward_video_award_0".equals(tag)) {
          return new DialogRewardVideoAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_video_award is invalid. Received: " + tag);
      }
      // Id 161, LAYOUT_DIALOGREWARDWIDGETAUTOMAKEMONEYDOUBLE: getLayoutId on the tag below yields
      // the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 161.
      case  161: {
        if ("layout/dialog_reward_widget_auto_make_money_double_0".equals(tag)) {
          return new DialogRewardWidgetAutoMakeMoneyDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_widget_auto_make_money_double is invalid. Received: " + tag);
      }
      // Id 162, LAYOUT_DIALOGSCOREANIMATION: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 162.
      case  162: {
        if ("layout/dialog_score_animation_0".equals(tag)) {
          return new DialogScoreAnimationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_score_animation is invalid. Received: " + tag);
      }
      // Id 163, LAYOUT_DIALOGSENTENCEIMAGE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 163.
      case  163: {
        if ("layout/dialog_sentence_image_0".equals(tag)) {
          return new DialogSentenceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image is invalid. Received: " + tag);
      }
      // Id 164, LAYOUT_DIALOGSENTENCEIMAGERECYCLER: extends id 163's layout name and is matched
      // only by its own full tag.
      case  164: {
        if ("layout/dialog_sentence_image_recycler_0".equals(tag)) {
          return new DialogSentenceImageRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sentence_image_recycler is invalid. Received: " + tag);
      }
      // Id 165, LAYOUT_DIALOGSETTINGAUTOPLAY: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 165.
      case  165: {
        if ("layout/dialog_setting_auto_play_0".equals(tag)) {
          return new DialogSettingAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_auto_play is invalid. Received: " + tag);
      }
      // Id 166, LAYOUT_DIALOGSHARESUCCESS: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 166.
      case  166: {
        if ("layout/dialog_share_success_0".equals(tag)) {
          return new DialogShareSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_success is invalid. Received: " + tag);
      }
      // Id 167, LAYOUT_DIALOGSHORTVIDEOREWARD: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 167.
      case  167: {
        if ("layout/dialog_short_video_reward_0".equals(tag)) {
          return new DialogShortVideoRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward is invalid. Received: " + tag);
      }
      // Id 168, LAYOUT_DIALOGSHORTVIDEOREWARDGET: its tag starts with id 167's layout name, but
      // only this whole string is accepted.
      case  168: {
        if ("layout/dialog_short_video_reward_get_0".equals(tag)) {
          return new DialogShortVideoRewardGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward_get is invalid. Received: " + tag);
      }
      // Id 169, LAYOUT_DIALOGSIGNSUCCESSPLAYVIDEOREWARD: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 169.
      case  169: {
        if ("layout/dialog_sign_success_play_video_reward_0".equals(tag)) {
          return new DialogSignSuccessPlayVideoRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_success_play_video_reward is invalid. Received: " + tag);
      }
      // Id 170, LAYOUT_DIALOGTASKCENTERAMOUNTCHANGED, starts the task_center dialogs, which run to
      // 185.
      case  170: {
        if ("layout/dialog_task_center_amount_changed_0".equals(tag)) {
          return new DialogTaskCenterAmountChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_amount_changed is invalid. Received: " + tag);
      }
      // Id 171, LAYOUT_DIALOGTASKCENTERDOUBLEREWARD: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 171.
      case  171: {
        if ("layout/dialog_task_center_double_reward_0".equals(tag)) {
          return new DialogTaskCenterDoubleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_double_reward is invalid. Received: " + tag);
      }
      // Id 172, LAYOUT_DIALOGTASKCENTEREXTRACTDESC: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 172.
      case  172: {
        if ("layout/dialog_task_center_extract_desc_0".equals(tag)) {
          return new DialogTaskCenterExtractDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_extract_desc is invalid. Received: " + tag);
      }
      // Id 173, LAYOUT_DIALOGTASKCENTERFIRSTEXTRACT: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 173.
      case  173: {
        if ("layout/dialog_task_center_first_extract_0".equals(tag)) {
          return new DialogTaskCenterFirstExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_first_extract is invalid. Received: " + tag);
      }
      // Id 174, LAYOUT_DIALOGTASKCENTERHIGHECPMWITHDRAWTASK: getLayoutId on the tag below yields
      // the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 174.
      case  174: {
        if ("layout/dialog_task_center_high_ecpm_withdraw_task_0".equals(tag)) {
          return new DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_high_ecpm_withdraw_task is invalid. Received: " + tag);
      }
      // Id 175, LAYOUT_DIALOGTASKCENTERHOTARTICLESHARELAYOUT: getLayoutId on the tag below yields
      // the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 175.
      case  175: {
        if ("layout/dialog_task_center_hot_article_share_layout_0".equals(tag)) {
          return new DialogTaskCenterHotArticleShareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_article_share_layout is invalid. Received: " + tag);
      }
      // Id 176, LAYOUT_DIALOGTASKCENTERHOTSHARE: id 177 extends this name with _ok_dialog, and
      // each case accepts only its own tag.
      case  176: {
        if ("layout/dialog_task_center_hot_share_0".equals(tag)) {
          return new DialogTaskCenterHotShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share is invalid. Received: " + tag);
      }
      // Id 177, LAYOUT_DIALOGTASKCENTERHOTSHAREOKDIALOG: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 177.
      case  177: {
        if ("layout/dialog_task_center_hot_share_ok_dialog_0".equals(tag)) {
          return new DialogTaskCenterHotShareOkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share_ok_dialog is invalid. Received: " + tag);
      }
      // Id 178, LAYOUT_DIALOGTASKCENTERLOGIN: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 178.
      case  178: {
        if ("layout/dialog_task_center_login_0".equals(tag)) {
          return new DialogTaskCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login is invalid. Received: " + tag);
      }
      // Id 179, LAYOUT_DIALOGTASKCENTERLOGINREWARD: its tag extends id 178's, and equals compares
      // whole strings, so neither root passes the other's check.
      case  179: {
        if ("layout/dialog_task_center_login_reward_0".equals(tag)) {
          return new DialogTaskCenterLoginRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login_reward is invalid. Received: " + tag);
      }
      // Id 180, LAYOUT_DIALOGTASKCENTERMIDDLEECCPMTASK: the tag must keep the layout's spelling
      // exactly as written below.
      case  180: {
        if ("layout/dialog_task_center_middle_eccpm_task_0".equals(tag)) {
          return new DialogTaskCenterMiddleEccpmTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_middle_eccpm_task is invalid. Received: " + tag);
      }
      // Id 181, LAYOUT_DIALOGTASKCENTERPROGRESS: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 181.
      case  181: {
        if ("layout/dialog_task_center_progress_0".equals(tag)) {
          return new DialogTaskCenterProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_progress is invalid. Received: " + tag);
      }
      // Id 182, LAYOUT_DIALOGTASKCENTERSIGNNEEDSHARE: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 182.
      case  182: {
        if ("layout/dialog_task_center_sign_need_share_0".equals(tag)) {
          return new DialogTaskCenterSignNeedShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_need_share is invalid. Received: " + tag);
      }
      // Id 183, LAYOUT_DIALOGTASKCENTERSIGNPROGRESS: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 183.
      case  183: {
        if ("layout/dialog_task_center_sign_progress_0".equals(tag)) {
          return new DialogTaskCenterSignProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_progress is invalid. Received: " + tag);
      }
      // Id 184, LAYOUT_DIALOGTASKCENTERUSERRETURN: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 184.
      case  184: {
        if ("layout/dialog_task_center_user_return_0".equals(tag)) {
          return new DialogTaskCenterUserReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_user_return is invalid. Received: " + tag);
      }
      // Id 185, LAYOUT_DIALOGTASKCENTERWITHDRAWNOTIFY: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 185.
      case  185: {
        if ("layout/dialog_task_center_withdraw_notify_0".equals(tag)) {
          return new DialogTaskCenterWithdrawNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_withdraw_notify is invalid. Received: " + tag);
      }
      // Id 186, LAYOUT_DIALOGTASKLOGINDIALOG: dialog_task_login sorts after dialog_task_center_*
      // because 'l' follows 'c'.
      case  186: {
        if ("layout/dialog_task_login_dialog_0".equals(tag)) {
          return new DialogTaskLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_login_dialog is invalid. Received: " + tag);
      }
      // Id 187, LAYOUT_DIALOGTASKNEWCENTERLOGIN: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 187.
      case  187: {
        if ("layout/dialog_task_new_center_login_0".equals(tag)) {
          return new DialogTaskNewCenterLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_new_center_login is invalid. Received: " + tag);
      }
      // Id 188, LAYOUT_DIALOGTASKSHAREREWARD: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 188.
      case  188: {
        if ("layout/dialog_task_share_reward_0".equals(tag)) {
          return new DialogTaskShareRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_share_reward is invalid. Received: " + tag);
      }
      // Id 189, LAYOUT_DIALOGUNLOCKDRAMA: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 189.
      case  189: {
        if ("layout/dialog_unlock_drama_0".equals(tag)) {
          return new DialogUnlockDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_drama is invalid. Received: " + tag);
      }
      // Id 190, LAYOUT_DIALOGUNLOCKDRAMAREWARD: extends id 189's layout name, and is accepted only
      // by the full tag below.
      case  190: {
        if ("layout/dialog_unlock_drama_reward_0".equals(tag)) {
          return new DialogUnlockDramaRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_drama_reward is invalid. Received: " + tag);
      }
      // Id 191, LAYOUT_DIALOGUSEREXIT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 191.
      case  191: {
        if ("layout/dialog_user_exit_0".equals(tag)) {
          return new DialogUserExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_exit is invalid. Received: " + tag);
      }
      // Id 192, LAYOUT_DIALOGWALLPAPERADD: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 192.
      case  192: {
        if ("layout/dialog_wallpaper_add_0".equals(tag)) {
          return new DialogWallpaperAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wallpaper_add is invalid. Received: " + tag);
      }
      // Id 193, LAYOUT_DIALOGWITHDRAW, starts ids 193 to 199, whose layout names spell with_draw.
      // The constants drop the underscore, so go by the tags rather than the constant names to
      // tell them from the withdraw layouts at 200 to 204.
      case  193: {
        if ("layout/dialog_with_draw_0".equals(tag)) {
          return new DialogWithDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw is invalid. Received: " + tag);
      }
      // Id 194, LAYOUT_DIALOGWITHDRAWCHANGECOIN: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 194.
      case  194: {
        if ("layout/dialog_with_draw_change_coin_0".equals(tag)) {
          return new DialogWithDrawChangeCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_change_coin is invalid. Received: " + tag);
      }
      // Id 195, LAYOUT_DIALOGWITHDRAWEXP: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 195.
      case  195: {
        if ("layout/dialog_with_draw_exp_0".equals(tag)) {
          return new DialogWithDrawExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_exp is invalid. Received: " + tag);
      }
      // Id 196, LAYOUT_DIALOGWITHDRAWNEWSUCCESS: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 196.
      case  196: {
        if ("layout/dialog_with_draw_new_success_0".equals(tag)) {
          return new DialogWithDrawNewSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success is invalid. Received: " + tag);
      }
      // Id 197, LAYOUT_DIALOGWITHDRAWNEWSUCCESS2: the _2 belongs to the layout name, so the tag
      // ends in _2_0, and id 196's success_0 tag fails this check.
      case  197: {
        if ("layout/dialog_with_draw_new_success_2_0".equals(tag)) {
          return new DialogWithDrawNewSuccess2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success_2 is invalid. Received: " + tag);
      }
      // Id 198, LAYOUT_DIALOGWITHDRAWNEWTASK: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 198.
      case  198: {
        if ("layout/dialog_with_draw_new_task_0".equals(tag)) {
          return new DialogWithDrawNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_task is invalid. Received: " + tag);
      }
      // Id 199, LAYOUT_DIALOGWITHDRAWTASK: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 199.
      case  199: {
        if ("layout/dialog_with_draw_task_0".equals(tag)) {
          return new DialogWithDrawTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_task is invalid. Received: " + tag);
      }
      // Id 200, LAYOUT_DIALOGWITHDRAWRESULT: the tag spells withdraw without an underscore, and
      // (200 - 1) / 50 = 3 keeps it in this builder, while 201 moves to the next.
      case  200: {
        if ("layout/dialog_withdraw_result_0".equals(tag)) {
          return new DialogWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_result is invalid. Received: " + tag);
      }
    }
    // Falls through only for ids outside 151 to 200, which the dispatcher's quotient of 3 never
    // produces.
    return null;
  }

  // Maps layout ids 201 to 250 to their binding implementations, checking each
  // layout tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 201 to 250 land here, because (id - 1) / 50 = 4 for each. The 209/210 boundary the
    // constants' comment marks gives 4 on both sides (208 / 50 and 209 / 50).
    switch (internalId) {
      // Id 201, LAYOUT_DIALOGWITHDRAWRULE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 201.
      case 201: {
        if ("layout/dialog_withdraw_rule_0".equals(tag)) {
          return new DialogWithdrawRuleBindingImpl(component, view);
        }
        // A root from the with_draw family, such as "layout/dialog_with_draw_0", reaching id 201
        // fails here despite the similar name.
        throw new IllegalArgumentException("The tag for dialog_withdraw_rule is invalid. Received: " + tag);
      }
      // Id 202, LAYOUT_DIALOGWITHDRAWSUCCESS: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 202.
      case 202: {
        if ("layout/dialog_withdraw_success_0".equals(tag)) {
          return new DialogWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
      }
      // Id 203, LAYOUT_DIALOGWITHDRAWSUCCESSNOTIFY: extends id 202's layout name, and is matched
      // only by its own full tag.
      case 203: {
        if ("layout/dialog_withdraw_success_notify_0".equals(tag)) {
          return new DialogWithdrawSuccessNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success_notify is invalid. Received: " + tag);
      }
      // Id 204, LAYOUT_DIALOGWITHDRAWTIP: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 204.
      case 204: {
        if ("layout/dialog_withdraw_tip_0".equals(tag)) {
          return new DialogWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_tip is invalid. Received: " + tag);
      }
      // Id 205, LAYOUT_DIALOGWQREWARDTASKEXITINTERCEPT, is the last dialog_ layout; the ids after
      // it switch to other prefixes.
      case 205: {
        if ("layout/dialog_wq_reward_task_exit_intercept_0".equals(tag)) {
          return new DialogWqRewardTaskExitInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wq_reward_task_exit_intercept is invalid. Received: " + tag);
      }
      // Id 206, LAYOUT_DINNERTASKDIALOG: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 206.
      case 206: {
        if ("layout/dinner_task_dialog_0".equals(tag)) {
          return new DinnerTaskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dinner_task_dialog is invalid. Received: " + tag);
      }
      // Id 207, LAYOUT_FAVORITEACTIVITY: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 207.
      case 207: {
        if ("layout/favorite_activity_0".equals(tag)) {
          return new FavoriteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_activity is invalid. Received: " + tag);
      }
      // Id 208, LAYOUT_FRAGMENTARTICLEFEEDFOLLOW, starts the fragment_ layouts, which run through
      // 281.
      case 208: {
        if ("layout/fragment_article_feed_follow_0".equals(tag)) {
          return new FragmentArticleFeedFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_feed_follow is invalid. Received: " + tag);
      }
      // Id 209, LAYOUT_FRAGMENTBUSINESSWEBVIEW: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 209.
      case 209: {
        if ("layout/fragment_business_web_view_0".equals(tag)) {
          return new FragmentBusinessWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_web_view is invalid. Received: " + tag);
      }
      // Id 210, LAYOUT_FRAGMENTCHANNELEDIT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 210.
      case 210: {
        if ("layout/fragment_channel_edit_0".equals(tag)) {
          return new FragmentChannelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_edit is invalid. Received: " + tag);
      }
      // Id 211, LAYOUT_FRAGMENTCOMMENTDETAIL: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 211.
      case 211: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new FragmentCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      // Id 212, LAYOUT_FRAGMENTCOMMENTLIST: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 212.
      case 212: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      // Id 213, LAYOUT_FRAGMENTCREATIVEINCOMERANK: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 213.
      case 213: {
        if ("layout/fragment_creative_income_rank_0".equals(tag)) {
          return new FragmentCreativeIncomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_income_rank is invalid. Received: " + tag);
      }
      // Id 214, LAYOUT_FRAGMENTDEBUGAPPINFO: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 214.
      case 214: {
        if ("layout/fragment_debug_app_info_0".equals(tag)) {
          return new FragmentDebugAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_app_info is invalid. Received: " + tag);
      }
      // Id 215, LAYOUT_FRAGMENTDEBUGTEST: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 215.
      case 215: {
        if ("layout/fragment_debug_test_0".equals(tag)) {
          return new FragmentDebugTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_test is invalid. Received: " + tag);
      }
      // Id 216, LAYOUT_FRAGMENTDRAMAFAVORITE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 216.
      case 216: {
        if ("layout/fragment_drama_favorite_0".equals(tag)) {
          return new FragmentDramaFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_favorite is invalid. Received: " + tag);
      }
      // Id 217, LAYOUT_FRAGMENTDRAMAHISTORY: id 218 extends this name with _list, and each case
      // accepts only its own tag.
      case 217: {
        if ("layout/fragment_drama_history_0".equals(tag)) {
          return new FragmentDramaHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history is invalid. Received: " + tag);
      }
      // Id 218, LAYOUT_FRAGMENTDRAMAHISTORYLIST: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 218.
      case 218: {
        if ("layout/fragment_drama_history_list_0".equals(tag)) {
          return new FragmentDramaHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history_list is invalid. Received: " + tag);
      }
      // Id 219, LAYOUT_FRAGMENTDRAMAHOME: four more layouts, ids 220 to 223, extend this name, and
      // each case accepts only its own complete tag.
      case 219: {
        if ("layout/fragment_drama_home_0".equals(tag)) {
          return new FragmentDramaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home is invalid. Received: " + tag);
      }
      // Id 220, LAYOUT_FRAGMENTDRAMAHOMEBINGEWATCH: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 220.
      case 220: {
        if ("layout/fragment_drama_home_binge_watch_0".equals(tag)) {
          return new FragmentDramaHomeBingeWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_binge_watch is invalid. Received: " + tag);
      }
      // Id 221, LAYOUT_FRAGMENTDRAMAHOMECHILD: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 221.
      case 221: {
        if ("layout/fragment_drama_home_child_0".equals(tag)) {
          return new FragmentDramaHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_child is invalid. Received: " + tag);
      }
      // Id 222, LAYOUT_FRAGMENTDRAMAHOMENEW: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 222.
      case 222: {
        if ("layout/fragment_drama_home_new_0".equals(tag)) {
          return new FragmentDramaHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_new is invalid. Received: " + tag);
      }
      // Id 223, LAYOUT_FRAGMENTDRAMAHOMERECOMMONDCHILD: the tag keeps the layout's own spelling,
      // which the check below compares letter for letter.
      case 223: {
        if ("layout/fragment_drama_home_recommond_child_0".equals(tag)) {
          return new FragmentDramaHomeRecommondChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_recommond_child is invalid. Received: " + tag);
      }
      // Id 224, LAYOUT_FRAGMENTDRAMAPICKSERIESCHILD: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 224.
      case 224: {
        if ("layout/fragment_drama_pick_series_child_0".equals(tag)) {
          return new FragmentDramaPickSeriesChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_pick_series_child is invalid. Received: " + tag);
      }
      // Id 225, LAYOUT_FRAGMENTDRAMARECOMMEND: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 225.
      case 225: {
        if ("layout/fragment_drama_recommend_0".equals(tag)) {
          return new FragmentDramaRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_recommend is invalid. Received: " + tag);
      }
      // Id 226, LAYOUT_FRAGMENTDRAMASEARCH: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 226.
      case 226: {
        if ("layout/fragment_drama_search_0".equals(tag)) {
          return new FragmentDramaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_search is invalid. Received: " + tag);
      }
      // Id 227, LAYOUT_FRAGMENTDRAMAVIDEO: its tag ends video_0, while id 228's ends video_2_0, so
      // each root matches one case only.
      case 227: {
        if ("layout/fragment_drama_video_0".equals(tag)) {
          return new FragmentDramaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_video is invalid. Received: " + tag);
      }
      // Id 228, LAYOUT_FRAGMENTDRAMAVIDEO2: the _2 is part of the layout name, so the accepted tag
      // is the one ending in _2_0 below.
      case 228: {
        if ("layout/fragment_drama_video_2_0".equals(tag)) {
          return new FragmentDramaVideo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_video_2 is invalid. Received: " + tag);
      }
      // Id 229, LAYOUT_FRAGMENTDRAWVIDEO: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 229.
      case 229: {
        if ("layout/fragment_draw_video_0".equals(tag)) {
          return new FragmentDrawVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_video is invalid. Received: " + tag);
      }
      // Id 230, LAYOUT_FRAGMENTFAKEUNINSTALL: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 230.
      case 230: {
        if ("layout/fragment_fake_uninstall_0".equals(tag)) {
          return new FragmentFakeUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_uninstall is invalid. Received: " + tag);
      }
      // Id 231, LAYOUT_FRAGMENTFEEDBACK: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 231.
      case 231: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      // Id 232, LAYOUT_FRAGMENTGUESSSONG: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 232.
      case 232: {
        if ("layout/fragment_guess_song_0".equals(tag)) {
          return new FragmentGuessSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guess_song is invalid. Received: " + tag);
      }
      // Id 233, LAYOUT_FRAGMENTHOMETABDRAMA: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 233.
      case 233: {
        if ("layout/fragment_home_tab_drama_0".equals(tag)) {
          return new FragmentHomeTabDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_drama is invalid. Received: " + tag);
      }
      // Id 234, LAYOUT_FRAGMENTHOMEVIDEOINNERLIST: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 234.
      case 234: {
        if ("layout/fragment_home_video_inner_list_0".equals(tag)) {
          return new FragmentHomeVideoInnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video_inner_list is invalid. Received: " + tag);
      }
      // Id 235, LAYOUT_FRAGMENTHOTRANKCHILD: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 235.
      case 235: {
        if ("layout/fragment_hot_rank_child_0".equals(tag)) {
          return new FragmentHotRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_rank_child is invalid. Received: " + tag);
      }
      // Id 236, LAYOUT_FRAGMENTIMAGEPAGER: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 236.
      case 236: {
        if ("layout/fragment_image_pager_0".equals(tag)) {
          return new FragmentImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
      }
      // Id 237, LAYOUT_FRAGMENTINVITECODENEW: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 237.
      case 237: {
        if ("layout/fragment_invitecode_new_0".equals(tag)) {
          return new FragmentInvitecodeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitecode_new is invalid. Received: " + tag);
      }
      // Id 238, LAYOUT_FRAGMENTMAIN: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 238.
      case 238: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Id 239, LAYOUT_FRAGMENTMESSAGECENTER: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 239.
      case 239: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      // Id 240, LAYOUT_FRAGMENTMYUPLOADLITTLEVIDEO: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 240.
      case 240: {
        if ("layout/fragment_my_upload_little_video_0".equals(tag)) {
          return new FragmentMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upload_little_video is invalid. Received: " + tag);
      }
      // Id 241, LAYOUT_FRAGMENTNEWREDPACKETUSERIMG: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 241.
      case 241: {
        if ("layout/fragment_new_red_packet_user_img_0".equals(tag)) {
          return new FragmentNewRedPacketUserImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_red_packet_user_img is invalid. Received: " + tag);
      }
      // Id 242, LAYOUT_FRAGMENTNEWVIDEODETAILS: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 242.
      case 242: {
        if ("layout/fragment_new_video_details_0".equals(tag)) {
          return new FragmentNewVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_video_details is invalid. Received: " + tag);
      }
      // Id 243, LAYOUT_FRAGMENTPARTNERWEBVIEW: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 243.
      case 243: {
        if ("layout/fragment_partner_web_view_0".equals(tag)) {
          return new FragmentPartnerWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_web_view is invalid. Received: " + tag);
      }
      // Id 244, LAYOUT_FRAGMENTREDPACKETFIRST: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 244.
      case 244: {
        if ("layout/fragment_red_packet_first_0".equals(tag)) {
          return new FragmentRedPacketFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_first is invalid. Received: " + tag);
      }
      // Id 245, LAYOUT_FRAGMENTREDPACKETUSER: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 245.
      case 245: {
        if ("layout/fragment_red_packet_user_0".equals(tag)) {
          return new FragmentRedPacketUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_user is invalid. Received: " + tag);
      }
      // Id 246, LAYOUT_FRAGMENTREDUCEPUSH: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 246.
      case 246: {
        if ("layout/fragment_reduce_push_0".equals(tag)) {
          return new FragmentReducePushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reduce_push is invalid. Received: " + tag);
      }
      // Id 247, LAYOUT_FRAGMENTSEARCHARTICLE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 247.
      case 247: {
        if ("layout/fragment_search_article_0".equals(tag)) {
          return new FragmentSearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
      }
      // Id 248, LAYOUT_FRAGMENTSEARCHCOMPOSITE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 248.
      case 248: {
        if ("layout/fragment_search_composite_0".equals(tag)) {
          return new FragmentSearchCompositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_composite is invalid. Received: " + tag);
      }
      // Id 249, LAYOUT_FRAGMENTSEARCHHOTRANKCHILD: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 249.
      case 249: {
        if ("layout/fragment_search_hot_rank_child_0".equals(tag)) {
          return new FragmentSearchHotRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_hot_rank_child is invalid. Received: " + tag);
      }
      // Id 250, LAYOUT_FRAGMENTSEARCHRESULT, ends this block: 249 / 50 = 4. Its neighbour
      // fragment_search_user, at 251, gives 250 / 50 = 5 and moves on.
      case 250: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
    }
    // Only an id outside 201 to 250 gets here, and the dispatcher sends none.
    return null;
  }

  // Maps layout ids 251 to 300 to their generated binding classes, throwing an
  // IllegalArgumentException when the view's tag does not match the layout.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 251 to 300, where (id - 1) / 50 = 5, come here. Three of them, 282, 286 and 288, build
    // bindings that take an array of roots.
    switch(internalId)   {
      // Id 251, LAYOUT_FRAGMENTSEARCHUSER: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 251.
      case 251: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        // A root tagged for a sibling search layout, such as fragment_search_result at 250, fails
        // here instead of getting this binding.
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      // Id 252, LAYOUT_FRAGMENTSENTENCE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 252.
      case 252: {
        if ("layout/fragment_sentence_0".equals(tag)) {
          return new FragmentSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sentence is invalid. Received: " + tag);
      }
      // Id 253, LAYOUT_FRAGMENTSETTING: id 254 extends this name with _font, and each case accepts
      // only its own tag.
      case 253: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // Id 254, LAYOUT_FRAGMENTSETTINGFONT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 254.
      case 254: {
        if ("layout/fragment_setting_font_0".equals(tag)) {
          return new FragmentSettingFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_font is invalid. Received: " + tag);
      }
      // Id 255, LAYOUT_FRAGMENTSHAKEGAMEDETAIL: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 255.
      case 255: {
        if ("layout/fragment_shake_game_detail_0".equals(tag)) {
          return new FragmentShakeGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shake_game_detail is invalid. Received: " + tag);
      }
      // Id 256, LAYOUT_FRAGMENTSHORTVIDEO: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 256.
      case 256: {
        if ("layout/fragment_short_video_0".equals(tag)) {
          return new FragmentShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
      }
      // Id 257, LAYOUT_FRAGMENTSHORTVIDEOAPI: its tag starts with id 256's layout name, but equals
      // needs the whole string below.
      case 257: {
        if ("layout/fragment_short_video_api_0".equals(tag)) {
          return new FragmentShortVideoApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_api is invalid. Received: " + tag);
      }
      // Id 258, LAYOUT_FRAGMENTSIMPLEMOBROI10: the layout name ends in _10, so the tag ends in
      // _10_0, with the trailing _0 after the name's own digits.
      case 258: {
        if ("layout/fragment_simple_mob_roi_10_0".equals(tag)) {
          return new FragmentSimpleMobRoi10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_mob_roi_10 is invalid. Received: " + tag);
      }
      // Id 259, LAYOUT_FRAGMENTSIMPLEWEBVIEWNEW: fragment_simple_web_view_new sorts before
      // fragment_simple_webview because '_' precedes 'v', which is why the "new" name gets the
      // lower number.
      case 259: {
        if ("layout/fragment_simple_web_view_new_0".equals(tag)) {
          return new FragmentSimpleWebViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_web_view_new is invalid. Received: " + tag);
      }
      // Id 260, LAYOUT_FRAGMENTSIMPLEWEBVIEW: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 260.
      case 260: {
        if ("layout/fragment_simple_webview_0".equals(tag)) {
          return new FragmentSimpleWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
      }
      // Id 261, LAYOUT_FRAGMENTTASKCENTER: ids 262 and 263 extend this name, and only this exact
      // tag selects this class.
      case 261: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new FragmentTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      // Id 262, LAYOUT_FRAGMENTTASKCENTERNEW: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 262.
      case 262: {
        if ("layout/fragment_task_center_new_0".equals(tag)) {
          return new FragmentTaskCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center_new is invalid. Received: " + tag);
      }
      // Id 263, LAYOUT_FRAGMENTTASKCENTERV2: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 263.
      case 263: {
        if ("layout/fragment_task_center_v2_0".equals(tag)) {
          return new FragmentTaskCenterV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center_v2 is invalid. Received: " + tag);
      }
      // Id 264, LAYOUT_FRAGMENTTEENMODE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 264.
      case 264: {
        if ("layout/fragment_teen_mode_0".equals(tag)) {
          return new FragmentTeenModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teen_mode is invalid. Received: " + tag);
      }
      // Id 265, LAYOUT_FRAGMENTTOPICLAYOUT: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 265.
      case 265: {
        if ("layout/fragment_topic_layout_0".equals(tag)) {
          return new FragmentTopicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_layout is invalid. Received: " + tag);
      }
      // Id 266, LAYOUT_FRAGMENTUPDATEDIALOG: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 266.
      case 266: {
        if ("layout/fragment_update_dialog_0".equals(tag)) {
          return new FragmentUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_dialog is invalid. Received: " + tag);
      }
      // Id 267, LAYOUT_FRAGMENTUSERCENTERFAKESETTING: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 267.
      case 267: {
        if ("layout/fragment_user_center_fake_setting_0".equals(tag)) {
          return new FragmentUserCenterFakeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_fake_setting is invalid. Received: " + tag);
      }
      // Id 268, LAYOUT_FRAGMENTUSERCENTERSETTING: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 268.
      case 268: {
        if ("layout/fragment_user_center_setting_0".equals(tag)) {
          return new FragmentUserCenterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_setting is invalid. Received: " + tag);
      }
      // Id 269, LAYOUT_FRAGMENTUSERCENTER: the tag has no underscore between user and center,
      // unlike 267 and 268, and the class name likewise reads Usercenter.
      case 269: {
        if ("layout/fragment_usercenter_0".equals(tag)) {
          return new FragmentUsercenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
      }
      // Id 270, LAYOUT_FRAGMENTUSERINFO: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 270.
      case 270: {
        if ("layout/fragment_userinfo_0".equals(tag)) {
          return new FragmentUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
      }
      // Id 271, LAYOUT_FRAGMENTVIDEOFEED: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 271.
      case 271: {
        if ("layout/fragment_video_feed_0".equals(tag)) {
          return new FragmentVideoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_feed is invalid. Received: " + tag);
      }
      // Id 272, LAYOUT_FRAGMENTVIDEOV2: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 272.
      case 272: {
        if ("layout/fragment_video_v2_0".equals(tag)) {
          return new FragmentVideoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_v2 is invalid. Received: " + tag);
      }
      // Id 273, LAYOUT_FRAGMENTWEBVIEWAD: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 273.
      case 273: {
        if ("layout/fragment_webview_ad_0".equals(tag)) {
          return new FragmentWebviewAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_ad is invalid. Received: " + tag);
      }
      // Id 274, LAYOUT_FRAGMENTWEBVIEWPURE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 274.
      case 274: {
        if ("layout/fragment_webview_pure_0".equals(tag)) {
          return new FragmentWebviewPureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_pure is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/fragment_webview_x5_ad_0".equals(tag)) {
          return new FragmentWebviewX5AdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_x5_ad is invalid. Received: " + tag);
      }
      // Id 276, LAYOUT_FRAGMENTWITHDRAWNEW: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 276.
      case 276: {
        if ("layout/fragment_withdraw_new_0".equals(tag)) {
          return new FragmentWithdrawNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_new is invalid. Received: " + tag);
      }
      // Id 277, LAYOUT_FRAGMENTWITHDRAWRECORDHISTORY: getLayoutId on the tag below yields the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 277.
      case 277: {
        if ("layout/fragment_withdraw_record_history_0".equals(tag)) {
          return new FragmentWithdrawRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record_history is invalid. Received: " + tag);
      }
      // Id 278, LAYOUT_FRAGMENTWITHDRAWREDPACKET: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 278.
      case 278: {
        if ("layout/fragment_withdraw_red_packet_0".equals(tag)) {
          return new FragmentWithdrawRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_red_packet is invalid. Received: " + tag);
      }
      // Id 279, LAYOUT_FRAGMENTWITHDRAWAL: fragment_withdrawal sorts after fragment_withdraw_*
      // because 'a' follows '_', hence 279.
      case 279: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      // Id 280, LAYOUT_FRAGMENTWRBTAB: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 280.
      case 280: {
        if ("layout/fragment_wrb_tab_0".equals(tag)) {
          return new FragmentWrbTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrb_tab is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_x5_webview_0".equals(tag)) {
          return new FragmentX5WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_x5_webview is invalid. Received: " + tag);
      }
      // Id 282, LAYOUT_FRAMELAYOUT, also has a case in the View[] overload; (282 - 1) / 50 = 5
      // sends a single root here.
      case 282: {
        if ("layout/frame_layout_0".equals(tag)) {
          // The constructor takes an array of roots, so the single view goes in as a one-element
          // array, the same shape the View[] overload passes with more elements.
          return new FrameLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
      }
      // Id 283, LAYOUT_GUIDEUSERACTIVECENTER: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 283.
      case 283: {
        if ("layout/guide_user_active_center_0".equals(tag)) {
          return new GuideUserActiveCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_user_active_center is invalid. Received: " + tag);
      }
      // Id 284, LAYOUT_GUIDEWITHDRAWREDCOIN: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 284.
      case 284: {
        if ("layout/guide_with_draw_red_coin_0".equals(tag)) {
          return new GuideWithDrawRedCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_with_draw_red_coin is invalid. Received: " + tag);
      }
      // Id 285, LAYOUT_HEADERDRAMAHOMEHISTORY: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 285.
      case 285: {
        if ("layout/header_drama_home_history_0".equals(tag)) {
          return new HeaderDramaHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_drama_home_history is invalid. Received: " + tag);
      }
      // Id 286, LAYOUT_HOMEAPPWIDGETENTRANCEVIEW, is another array-root layout; (286 - 1) / 50 = 5
      // routes a single root here, and the View[] overload handles several.
      case 286: {
        if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
          // Wrapped in a one-element array because this binding's constructor expects an array of
          // roots.
          return new HomeAppWidgetEntranceViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
      }
      // Id 287, LAYOUT_HOMECHANNELHOTRANK: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 287.
      case 287: {
        if ("layout/home_channel_hot_rank_0".equals(tag)) {
          return new HomeChannelHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_channel_hot_rank is invalid. Received: " + tag);
      }
      // Id 288, LAYOUT_HOMEDURATIONVIEW, is the third array-root id in this builder; (288 - 1) /
      // 50 = 5.
      case 288: {
        if ("layout/home_duration_view_0".equals(tag)) {
          // The single view goes in as a one-element array to fit the array constructor shared
          // with the View[] overload.
          return new HomeDurationViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
      }
      // Id 289, LAYOUT_INARTICLEBOTTOMTYPE: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 289.
      case 289: {
        if ("layout/in_article_bottom_type_0".equals(tag)) {
          return new InArticleBottomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_article_bottom_type is invalid. Received: " + tag);
      }
      // Id 290, LAYOUT_INITEMUSERCENTERACTIVE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 290.
      case 290: {
        if ("layout/in_item_user_center_active_0".equals(tag)) {
          return new InItemUserCenterActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_item_user_center_active is invalid. Received: " + tag);
      }
      // Id 291, LAYOUT_INUSERACTIVECENTER: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 291.
      case 291: {
        if ("layout/in_user_active_center_0".equals(tag)) {
          return new InUserActiveCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_active_center is invalid. Received: " + tag);
      }
      // Id 292, LAYOUT_INUSERLINE: five layouts, ids 293 to 297, extend this name, and each case
      // matches only its own complete tag.
      case 292: {
        if ("layout/in_user_line_0".equals(tag)) {
          return new InUserLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line is invalid. Received: " + tag);
      }
      // Id 293, LAYOUT_INUSERLINEBANNER1: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 293.
      case 293: {
        if ("layout/in_user_line_banner1_0".equals(tag)) {
          return new InUserLineBanner1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_banner1 is invalid. Received: " + tag);
      }
      // Id 294, LAYOUT_INUSERLINEBANNER2: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 294.
      case 294: {
        if ("layout/in_user_line_banner2_0".equals(tag)) {
          return new InUserLineBanner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_banner2 is invalid. Received: " + tag);
      }
      // Id 295, LAYOUT_INUSERLINEBODY: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 295.
      case 295: {
        if ("layout/in_user_line_body_0".equals(tag)) {
          return new InUserLineBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_body is invalid. Received: " + tag);
      }
      // Id 296, LAYOUT_INUSERLINEFOOT1V2: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 296.
      case 296: {
        if ("layout/in_user_line_foot1_v2_0".equals(tag)) {
          return new InUserLineFoot1V2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_foot1_v2 is invalid. Received: " + tag);
      }
      // Id 297, LAYOUT_INUSERLINEHEADER: getLayoutId on the tag below yields the layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 297.
      case 297: {
        if ("layout/in_user_line_header_0".equals(tag)) {
          return new InUserLineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_header is invalid. Received: " + tag);
      }
      // Id 298, LAYOUT_ITEMAPPWIDGETDETAILSHAKE: getLayoutId on the tag below yields the layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP turns into 298.
      case 298: {
        if ("layout/item_app_widget_detail_shake_0".equals(tag)) {
          return new ItemAppWidgetDetailShakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_widget_detail_shake is invalid. Received: " + tag);
      }
      // Id 299, LAYOUT_ITEMAPPWIDGETSHAKEWAITING: getLayoutId on the tag below yields the layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 299.
      case 299: {
        if ("layout/item_app_widget_shake_waiting_0".equals(tag)) {
          return new ItemAppWidgetShakeWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_widget_shake_waiting is invalid. Received: " + tag);
      }
      // Id 300, LAYOUT_ITEMARTICLEHOTRANK, closes the block: (300 - 1) / 50 = 5, while 301 gives
      // 300 / 50 = 6.
      case 300: {
        if ("layout/item_article_hot_rank_0".equals(tag)) {
          return new ItemArticleHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_hot_rank is invalid. Received: " + tag);
      }
    }
    // Every id from 251 to 300 has a case above, so the dispatcher's routing never reaches this
    // return.
    return null;
  }

    /**
     * Builds bindings for ids 301 to 350, chosen when (id - 1) / 50 = 6. Four cases here, 334,
     * 335, 344 and 350, wrap the view in an array.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
            int internalId, Object tag) {
        switch(internalId) {
            // Id 301, LAYOUT_ITEMARTICLEINTERACTIVE: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 301.
            case 301: {
                if ("layout/item_article_interactive_0".equals(tag)) {
                    return new ItemArticleInteractiveBindingImpl(component, view);
                }
                // A root tagged for a nearby item layout, such as item_article_hot_rank at 300,
                // fails here rather than binding the wrong class.
                throw new IllegalArgumentException("The tag for item_article_interactive is invalid. Received: " + tag);
            }
            // Id 302, LAYOUT_ITEMARTICLETOPIC is declared after LAYOUT_ITEMARTICLELIST but
            // numbered before it. Only the value links a constant to its case and its put.
            case 302: {
                if ("layout/item_article_topic_0".equals(tag)) {
                    return new ItemArticleTopicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_topic is invalid. Received: " + tag);
            }
            // Id 303, LAYOUT_ITEMARTICLETOPICOLD: extends id 302's layout name, and is matched
            // only by the full tag below.
            case 303: {
                if ("layout/item_article_topic_old_0".equals(tag)) {
                    return new ItemArticleTopicOldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_article_topic_old is invalid. Received: " + tag);
            }
            // Id 304, LAYOUT_ITEMARTICLELIST: item_articlelist sorts after item_article_topic_old
            // because '_' precedes 'l', so it takes the next number even though its constant is
            // declared first.
            case 304: {
                if ("layout/item_articlelist_0".equals(tag)) {
                    return new ItemArticlelistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_articlelist is invalid. Received: " + tag);
            }
            // Id 305, LAYOUT_ITEMHOMETODAYRANKLAYOUT: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 305.
            case 305: {
                if ("layout/item_home_today_rank_layout_0".equals(tag)) {
                    return new ItemHomeTodayRankLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_today_rank_layout is invalid. Received: " + tag);
            }
            // Id 306, LAYOUT_ITEMLISTTOPICACTIONITEMLAYOUT: getLayoutId on the tag below yields
            // the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 306.
            case 306: {
                if ("layout/item_list_topic_action_item_layout_0".equals(tag)) {
                    return new ItemListTopicActionItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_action_item_layout is invalid. Received: " + tag);
            }
            // Id 307, LAYOUT_ITEMLISTTOPICBOTTOMLAYOUT: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 307.
            case 307: {
                if ("layout/item_list_topic_bottom_layout_0".equals(tag)) {
                    return new ItemListTopicBottomLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_bottom_layout is invalid. Received: " + tag);
            }
            // Id 308, LAYOUT_ITEMLISTTOPICHEARDER: the tag keeps the layout's own spelling, which
            // equals compares letter for letter.
            case 308: {
                if ("layout/item_list_topic_hearder_0".equals(tag)) {
                    return new ItemListTopicHearderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_hearder is invalid. Received: " + tag);
            }
            // Id 309, LAYOUT_ITEMLISTTOPICTITLELAYOUT: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 309.
            case 309: {
                if ("layout/item_list_topic_title_layout_0".equals(tag)) {
                    return new ItemListTopicTitleLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_topic_title_layout is invalid. Received: " + tag);
            }
            // Id 310, LAYOUT_ITEMMARKETTASK: getLayoutId on the tag below yields the layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP turns into 310.
            case 310: {
                if ("layout/item_market_task_0".equals(tag)) {
                    return new ItemMarketTaskBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market_task is invalid. Received: " + tag);
            }
            // Id 311, LAYOUT_ITEMMEDIAASSIST: getLayoutId on the tag below yields the layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP turns into 311.
            case 311: {
                if ("layout/item_media_assist_0".equals(tag)) {
                    return new ItemMediaAssistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_media_assist is invalid. Received: " + tag);
            }
            // Id 312, LAYOUT_ITEMPROMOTEMEDIAVALUE: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 312.
            case 312: {
                if ("layout/item_promote_media_value_0".equals(tag)) {
                    return new ItemPromoteMediaValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_promote_media_value is invalid. Received: " + tag);
            }
            // Id 313, LAYOUT_ITEMRCYARTICLECHANNEL: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 313.
            case 313: {
                if ("layout/item_rcy_article_channel_0".equals(tag)) {
                    return new ItemRcyArticleChannelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_article_channel is invalid. Received: " + tag);
            }
            // Id 314, LAYOUT_ITEMRCYCREATIVEINCOME: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 314.
            case 314: {
                if ("layout/item_rcy_creative_income_0".equals(tag)) {
                    return new ItemRcyCreativeIncomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_creative_income is invalid. Received: " + tag);
            }
            // Id 315, LAYOUT_ITEMRCYDIALOGUPDATE: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 315.
            case 315: {
                if ("layout/item_rcy_dialog_update_0".equals(tag)) {
                    return new ItemRcyDialogUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_dialog_update is invalid. Received: " + tag);
            }
            // Id 316, LAYOUT_ITEMRCYMYUPLOADLITTLEVIDEO: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 316.
            case 316: {
                if ("layout/item_rcy_my_upload_little_video_0".equals(tag)) {
                    return new ItemRcyMyUploadLittleVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_rcy_my_upload_little_video is invalid. Received: " + tag);
            }
            // Id 317, LAYOUT_ITEMSENTENCEIMAGE: getLayoutId on the tag below yields the layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP turns into 317.
            case 317: {
                if ("layout/item_sentence_image_0".equals(tag)) {
                    return new ItemSentenceImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sentence_image is invalid. Received: " + tag);
            }
            // Id 318, LAYOUT_ITEMSHAKEGAMESHAREARTICLE: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 318.
            case 318: {
                if ("layout/item_shake_game_share_article_0".equals(tag)) {
                    return new ItemShakeGameShareArticleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shake_game_share_article is invalid. Received: " + tag);
            }
            // Id 319, LAYOUT_ITEMSHARE: item_share sorts after item_shake_game_share_article ('r'
            // after 'k'), hence 319.
            case 319: {
                if ("layout/item_share_0".equals(tag)) {
                    return new ItemShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
            }
            // Id 320, LAYOUT_ITEMSIMPLEMOBROI10: the tag ends in _10_0, with the name's digits
            // before the trailing _0.
            case 320: {
                if ("layout/item_simple_mob_roi_10_0".equals(tag)) {
                    return new ItemSimpleMobRoi10BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_mob_roi_10 is invalid. Received: " + tag);
            }
            // Id 321, LAYOUT_ITEMTASKCENTERLISTTASKCHILD: ids 322 and 323 extend this name, and
            // each case accepts only its own tag.
            case 321: {
                if ("layout/item_taskcenter_list_task_child_0".equals(tag)) {
                    return new ItemTaskcenterListTaskChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child is invalid. Received: " + tag);
            }
            // Id 322, LAYOUT_ITEMTASKCENTERLISTTASKCHILDNEW: getLayoutId on the tag below yields
            // the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 322.
            case 322: {
                if ("layout/item_taskcenter_list_task_child_new_0".equals(tag)) {
                    return new ItemTaskcenterListTaskChildNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_new is invalid. Received: " + tag);
            }
            // Id 323, LAYOUT_ITEMTASKCENTERLISTTASKCHILDVIDEO: getLayoutId on the tag below yields
            // the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 323.
            case 323: {
                if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
                    return new ItemTaskcenterListTaskChildVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
            }
            // Id 324, LAYOUT_ITEMTASKCENTERLISTTASKITEM: id 325 extends this name with _new, and
            // only this exact tag selects this class.
            case 324: {
                if ("layout/item_taskcenter_list_task_item_0".equals(tag)) {
                    return new ItemTaskcenterListTaskItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item is invalid. Received: " + tag);
            }
            // Id 325, LAYOUT_ITEMTASKCENTERLISTTASKITEMNEW: getLayoutId on the tag below yields
            // the layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 325.
            case 325: {
                if ("layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
                    return new ItemTaskcenterListTaskItemNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
            }
            // Id 326, LAYOUT_ITEMTASKCENTERNEWCOMERTASKV3: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 326.
            case 326: {
                if ("layout/item_taskcenter_newcomer_task_v3_0".equals(tag)) {
                    return new ItemTaskcenterNewcomerTaskV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_newcomer_task_v3 is invalid. Received: " + tag);
            }
            // Id 327, LAYOUT_ITEMTASKCENTERSIGN: getLayoutId on the tag below yields the layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP turns into 327.
            case 327: {
                if ("layout/item_taskcenter_sign_0".equals(tag)) {
                    return new ItemTaskcenterSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_taskcenter_sign is invalid. Received: " + tag);
            }
            // Id 328, LAYOUT_ITEMTOPICUPHEADERLAYOUT: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 328.
            case 328: {
                if ("layout/item_topic_up_header_layout_0".equals(tag)) {
                    return new ItemTopicUpHeaderLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_topic_up_header_layout is invalid. Received: " + tag);
            }
            // Id 329, LAYOUT_ITEMVIDEOFEED: getLayoutId on the tag below yields the layout id that
            // INTERNAL_LAYOUT_ID_LOOKUP turns into 329.
            case 329: {
                if ("layout/item_video_feed_0".equals(tag)) {
                    return new ItemVideoFeedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_feed is invalid. Received: " + tag);
            }
            // Id 330, LAYOUT_ITEMWITHDRAWMONEYLOG: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 330.
            case 330: {
                if ("layout/item_withdraw_money_log_0".equals(tag)) {
                    return new ItemWithdrawMoneyLogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_money_log is invalid. Received: " + tag);
            }
            // Id 331, LAYOUT_ITEMWITHDRAWRECORDHISTORY: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 331.
            case 331: {
                if ("layout/item_withdraw_record_history_0".equals(tag)) {
                    return new ItemWithdrawRecordHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_record_history is invalid. Received: " + tag);
            }
            // Id 332, LAYOUT_ITEMWQREADTASKLAYOUT: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 332.
            case 332: {
                if ("layout/item_wq_read_task_layout_0".equals(tag)) {
                    return new ItemWqReadTaskLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wq_read_task_layout is invalid. Received: " + tag);
            }
            // Id 333, LAYOUT_LAYOUTCENTERLOADING: the doubled LAYOUT in the constant name comes
            // from the layout name itself starting with layout_.
            case 333: {
                if ("layout/layout_center_loading_0".equals(tag)) {
                    return new LayoutCenterLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_center_loading is invalid. Received: " + tag);
            }
            // Id 334, LAYOUT_LAYOUTDAILYWITHDRAWFLOATVIEW, is an array-root layout; (334 - 1) / 50
            // = 6 brings a single root here, and the View[] overload handles several.
            case 334: {
                if ("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
                    // The one view becomes a one-element array to fit the constructor shared with
                    // the View[] overload.
                    return new LayoutDailyWithdrawFloatViewBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
            }
            // Id 335, LAYOUT_LAYOUTDRAMAINDEXBOX, is also an array-root layout with its own case
            // in the View[] overload; 334 / 50 = 6.
            case 335: {
                if ("layout/layout_drama_index_box_0".equals(tag)) {
                    // Wrapped in a one-element array, as the array constructor requires.
                    return new LayoutDramaIndexBoxBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_drama_index_box is invalid. Received: " + tag);
            }
            // Id 336, LAYOUT_LAYOUTHOMEARTICLEREADGUIDE: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 336.
            case 336: {
                if ("layout/layout_home_article_read_guide_0".equals(tag)) {
                    return new LayoutHomeArticleReadGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_article_read_guide is invalid. Received: " + tag);
            }
            // Id 337, LAYOUT_LAYOUTHOMEBOTTOMPROGRESSVIEW: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 337.
            case 337: {
                if ("layout/layout_home_bottom_progress_view_0".equals(tag)) {
                    return new LayoutHomeBottomProgressViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bottom_progress_view is invalid. Received: " + tag);
            }
            // Id 338, LAYOUT_LAYOUTHOTRANKHEADER: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 338.
            case 338: {
                if ("layout/layout_hot_rank_header_0".equals(tag)) {
                    return new LayoutHotRankHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_hot_rank_header is invalid. Received: " + tag);
            }
            // Id 339, LAYOUT_LAYOUTREWARDDYSHOPFLOAT: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 339.
            case 339: {
                if ("layout/layout_reward_dy_shop_float_0".equals(tag)) {
                    return new LayoutRewardDyShopFloatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_dy_shop_float is invalid. Received: " + tag);
            }
            // Id 340, LAYOUT_LAYOUTREWARDGUIDE: its tag ends guide_0, while id 341's ends
            // guide2_0, so each root matches exactly one case.
            case 340: {
                if ("layout/layout_reward_guide_0".equals(tag)) {
                    return new LayoutRewardGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_guide is invalid. Received: " + tag);
            }
            // Id 341, LAYOUT_LAYOUTREWARDGUIDE2: getLayoutId on the tag below yields the layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP turns into 341.
            case 341: {
                if ("layout/layout_reward_guide2_0".equals(tag)) {
                    return new LayoutRewardGuide2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_guide2 is invalid. Received: " + tag);
            }
            // Id 342, LAYOUT_LAYOUTREWARDHOMELEFT: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 342.
            case 342: {
                if ("layout/layout_reward_home_left_0".equals(tag)) {
                    return new LayoutRewardHomeLeftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_home_left is invalid. Received: " + tag);
            }
            // Id 343, LAYOUT_LAYOUTREWARDPROGRESSVIEW: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 343.
            case 343: {
                if ("layout/layout_reward_progress_view_0".equals(tag)) {
                    return new LayoutRewardProgressViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_progress_view is invalid. Received: " + tag);
            }
            // Id 344, LAYOUT_LAYOUTREWARDSHORTVIDEO, is an array-root layout with a matching case
            // in the View[] overload; 343 / 50 = 6 routes a single root here.
            case 344: {
                if ("layout/layout_reward_short_video_0".equals(tag)) {
                    // The array constructor receives just this one view; the View[] overload
                    // passes every root the caller has.
                    return new LayoutRewardShortVideoBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
            }
            // Id 345, LAYOUT_LAYOUTREWARDUPGRADE: getLayoutId on the tag below yields the layout
            // id that INTERNAL_LAYOUT_ID_LOOKUP turns into 345.
            case 345: {
                if ("layout/layout_reward_upgrade_0".equals(tag)) {
                    return new LayoutRewardUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_upgrade is invalid. Received: " + tag);
            }
            // Id 346, LAYOUT_LAYOUTREWARDV2: getLayoutId on the tag below yields the layout id
            // that INTERNAL_LAYOUT_ID_LOOKUP turns into 346.
            case 346: {
                if ("layout/layout_reward_v2_0".equals(tag)) {
                    return new LayoutRewardV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_v2 is invalid. Received: " + tag);
            }
            // Id 347, LAYOUT_LAYOUTREWARDVIEW, holds the lowest value of the three reward_view
            // layouts even though its constant is declared after the other two, because its name
            // is a prefix of both.
            case 347: {
                if ("layout/layout_reward_view_0".equals(tag)) {
                    return new LayoutRewardViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_view is invalid. Received: " + tag);
            }
            // Id 348, LAYOUT_LAYOUTREWARDVIEWFOREGG: getLayoutId on the tag below yields the
            // layout id that INTERNAL_LAYOUT_ID_LOOKUP turns into 348.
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
        return null;
    }

  // Maps layout ids 351 to 400 to their binding implementations, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  351: {
        if ("layout/layout_short_video_box_api_0".equals(tag)) {
          return new LayoutShortVideoBoxApiBindingImpl(component, view);
        }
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
          return new LayoutTaskCenterFloatBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_task_center_float_shake_0".equals(tag)) {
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
    return null;
  }


  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  401: {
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
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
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
            return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
          }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity matches the 421 internal ids. Keys are full tag strings like those
     * compared in the builders, and values are layout ids.
     *
     * The initial capacity of 421 equals the number of puts below. HashMap treats it only as a
     * sizing hint: it rounds up to a power of two (512) and, at the default load factor of 0.75,
     * grows once the size passes 384. Filling all 421 entries therefore ends at 1024 buckets.
     * Lookups give the same results whatever this number is, so adding or removing a layout needs
     * no change here for correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(421);

    static {
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_browse_billing_0", R.layout.activity_browse_billing);
      sKeys.put("layout/activity_browse_earn_0", R.layout.activity_browse_earn);
      sKeys.put("layout/activity_browse_media_0", R.layout.activity_browse_media);
      sKeys.put("layout/activity_browse_native_media_0", R.layout.activity_browse_native_media);
      sKeys.put("layout/activity_browse_profitable_0", R.layout.activity_browse_profitable);
      sKeys.put("layout/activity_browse_reward_0", R.layout.activity_browse_reward);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_drama_video_detail_0", R.layout.activity_drama_video_detail);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_hot_rank_0", R.layout.activity_hot_rank);
      sKeys.put("layout/activity_little_video_0", R.layout.activity_little_video);
      sKeys.put("layout/activity_login_by_phone_0", R.layout.activity_login_by_phone);
      sKeys.put("layout/activity_login_by_wechat_0", R.layout.activity_login_by_wechat);
      sKeys.put("layout/activity_market_0", R.layout.activity_market);
      sKeys.put("layout/activity_market_reward_task_web_0", R.layout.activity_market_reward_task_web);
      sKeys.put("layout/activity_market_web_0", R.layout.activity_market_web);
      sKeys.put("layout/activity_media_assist_0", R.layout.activity_media_assist);
      sKeys.put("layout/activity_media_assist_browse_0", R.layout.activity_media_assist_browse);
      sKeys.put("layout/activity_mob_reward_load_prompt_0", R.layout.activity_mob_reward_load_prompt);
      sKeys.put("layout/activity_my_readed_0", R.layout.activity_my_readed);
      sKeys.put("layout/activity_privacy_gather_setting_0", R.layout.activity_privacy_gather_setting);
      sKeys.put("layout/activity_promote_media_value_0", R.layout.activity_promote_media_value);
      sKeys.put("layout/activity_red_packet_first_0", R.layout.activity_red_packet_first);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sentence_0", R.layout.activity_sentence);
      sKeys.put("layout/activity_sentence_item_0", R.layout.activity_sentence_item);
      sKeys.put("layout/activity_sentence_share_0", R.layout.activity_sentence_share);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/activity_step_exchange_0", R.layout.activity_step_exchange);
      sKeys.put("layout/activity_upload_little_video_0", R.layout.activity_upload_little_video);
      sKeys.put("layout/activity_user_follow_list_0", R.layout.activity_user_follow_list);
      sKeys.put("layout/activity_user_home_0", R.layout.activity_user_home);
      sKeys.put("layout/activity_user_manager_0", R.layout.activity_user_manager);
      sKeys.put("layout/activity_user_priveacy_setting_0", R.layout.activity_user_priveacy_setting);
      sKeys.put("layout/activity_wap_0", R.layout.activity_wap);
      sKeys.put("layout/activity_wq_read_task_0", R.layout.activity_wq_read_task);
      sKeys.put("layout/activity_wq_reward_video_task_0", R.layout.activity_wq_reward_video_task);
      sKeys.put("layout/activity_wq_web_activity_0", R.layout.activity_wq_web_activity);
      sKeys.put("layout/activity_xian_wan_0", R.layout.activity_xian_wan);
      sKeys.put("layout/article_comment_item_0", R.layout.article_comment_item);
      sKeys.put("layout/article_delete_layout_0", R.layout.article_delete_layout);
      sKeys.put("layout/article_info_item_0", R.layout.article_info_item);
      sKeys.put("layout/dialog_alipay_with_draw_prepare_pay_0", R.layout.dialog_alipay_with_draw_prepare_pay);
      sKeys.put("layout/dialog_article_relate_break_egg_0", R.layout.dialog_article_relate_break_egg);
      sKeys.put("layout/dialog_article_relate_red_0", R.layout.dialog_article_relate_red);
      sKeys.put("layout/dialog_artilce_timer_bottom_0", R.layout.dialog_artilce_timer_bottom);
      sKeys.put("layout/dialog_artilce_timer_new_user_bottom_0", R.layout.dialog_artilce_timer_new_user_bottom);
      sKeys.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      sKeys.put("layout/dialog_browse_earn_complete_0", R.layout.dialog_browse_earn_complete);
      sKeys.put("layout/dialog_browse_earn_retain_0", R.layout.dialog_browse_earn_retain);
      sKeys.put("layout/dialog_browse_earn_reward_0", R.layout.dialog_browse_earn_reward);
      sKeys.put("layout/dialog_browse_media_prompt_0", R.layout.dialog_browse_media_prompt);
      sKeys.put("layout/dialog_browse_red_packet_0", R.layout.dialog_browse_red_packet);
      sKeys.put("layout/dialog_browse_reward_retain_0", R.layout.dialog_browse_reward_retain);
      sKeys.put("layout/dialog_center_comm_0", R.layout.dialog_center_comm);
      sKeys.put("layout/dialog_check_in_0", R.layout.dialog_check_in);
      sKeys.put("layout/dialog_clone_task_drink_water_0", R.layout.dialog_clone_task_drink_water);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_common_double_reward_0", R.layout.dialog_common_double_reward);
      sKeys.put("layout/dialog_common_double_reward_result_0", R.layout.dialog_common_double_reward_result);
      sKeys.put("layout/dialog_daily_withdraw_back_intercept_0", R.layout.dialog_daily_withdraw_back_intercept);
      sKeys.put("layout/dialog_daily_withdraw_luck_lottery_result_0", R.layout.dialog_daily_withdraw_luck_lottery_result);
      sKeys.put("layout/dialog_daily_withdraw_luck_lottery_result_1_0", R.layout.dialog_daily_withdraw_luck_lottery_result_1);
      sKeys.put("layout/dialog_daily_withdraw_luck_pan_0", R.layout.dialog_daily_withdraw_luck_pan);
      sKeys.put("layout/dialog_daily_withdraw_plus_one_float_0", R.layout.dialog_daily_withdraw_plus_one_float);
      sKeys.put("layout/dialog_daily_withdraw_result_show_reward_video_0", R.layout.dialog_daily_withdraw_result_show_reward_video);
      sKeys.put("layout/dialog_daily_withdraw_success_0", R.layout.dialog_daily_withdraw_success);
      sKeys.put("layout/dialog_double_reward_0", R.layout.dialog_double_reward);
      sKeys.put("layout/dialog_double_reward_with_hint_0", R.layout.dialog_double_reward_with_hint);
      sKeys.put("layout/dialog_drama_login_success_hint_0", R.layout.dialog_drama_login_success_hint);
      sKeys.put("layout/dialog_drama_play_more_list_0", R.layout.dialog_drama_play_more_list);
      sKeys.put("layout/dialog_drama_unlock_0", R.layout.dialog_drama_unlock);
      sKeys.put("layout/dialog_fake_uninstall_0", R.layout.dialog_fake_uninstall);
      sKeys.put("layout/dialog_first_prompt_0", R.layout.dialog_first_prompt);
      sKeys.put("layout/dialog_global_ad_0", R.layout.dialog_global_ad);
      sKeys.put("layout/dialog_guess_song_result_0", R.layout.dialog_guess_song_result);
      sKeys.put("layout/dialog_guess_song_reward_double_0", R.layout.dialog_guess_song_reward_double);
      sKeys.put("layout/dialog_guess_song_reward_extra_0", R.layout.dialog_guess_song_reward_extra);
      sKeys.put("layout/dialog_home_amount_changed_0", R.layout.dialog_home_amount_changed);
      sKeys.put("layout/dialog_home_exit_draw_0", R.layout.dialog_home_exit_draw);
      sKeys.put("layout/dialog_home_exit_draw_reward_0", R.layout.dialog_home_exit_draw_reward);
      sKeys.put("layout/dialog_home_notf_permission_req_0", R.layout.dialog_home_notf_permission_req);
      sKeys.put("layout/dialog_home_notification_0", R.layout.dialog_home_notification);
      sKeys.put("layout/dialog_home_notification_reward_0", R.layout.dialog_home_notification_reward);
      sKeys.put("layout/dialog_home_red_first_0", R.layout.dialog_home_red_first);
      sKeys.put("layout/dialog_home_red_second_0", R.layout.dialog_home_red_second);
      sKeys.put("layout/dialog_home_task_center_7_day_0", R.layout.dialog_home_task_center_7_day);
      sKeys.put("layout/dialog_home_task_center_7_day_bottom_0", R.layout.dialog_home_task_center_7_day_bottom);
      sKeys.put("layout/dialog_home_task_center_7_day_delay_0", R.layout.dialog_home_task_center_7_day_delay);
      sKeys.put("layout/dialog_home_task_center_7_day_tomorrow_0", R.layout.dialog_home_task_center_7_day_tomorrow);
      sKeys.put("layout/dialog_home_task_center_7_day_unlock_0", R.layout.dialog_home_task_center_7_day_unlock);
      sKeys.put("layout/dialog_human_verify_0", R.layout.dialog_human_verify);
      sKeys.put("layout/dialog_item_clone_task_drink_water_0", R.layout.dialog_item_clone_task_drink_water);
      sKeys.put("layout/dialog_little_comment_0", R.layout.dialog_little_comment);
      sKeys.put("layout/dialog_little_product_0", R.layout.dialog_little_product);
      sKeys.put("layout/dialog_little_video_bind_phone_0", R.layout.dialog_little_video_bind_phone);
      sKeys.put("layout/dialog_little_video_upload_hint_0", R.layout.dialog_little_video_upload_hint);
      sKeys.put("layout/dialog_log_out_cancel_0", R.layout.dialog_log_out_cancel);
      sKeys.put("layout/dialog_lottery_red_packet_0", R.layout.dialog_lottery_red_packet);
      sKeys.put("layout/dialog_lottery_reward_0", R.layout.dialog_lottery_reward);
      sKeys.put("layout/dialog_lottery_reward_completed_0", R.layout.dialog_lottery_reward_completed);
      sKeys.put("layout/dialog_lottery_reward_score_0", R.layout.dialog_lottery_reward_score);
      sKeys.put("layout/dialog_market_detain_prompt_0", R.layout.dialog_market_detain_prompt);
      sKeys.put("layout/dialog_market_install_prompt_0", R.layout.dialog_market_install_prompt);
      sKeys.put("layout/dialog_market_media_prompt_0", R.layout.dialog_market_media_prompt);
      sKeys.put("layout/dialog_market_prompt_0", R.layout.dialog_market_prompt);
      sKeys.put("layout/dialog_market_reward_task_download_0", R.layout.dialog_market_reward_task_download);
      sKeys.put("layout/dialog_message_custom_0", R.layout.dialog_message_custom);
      sKeys.put("layout/dialog_mob_promote_cvr_0", R.layout.dialog_mob_promote_cvr);
      sKeys.put("layout/dialog_mob_promote_cvr_reward_0", R.layout.dialog_mob_promote_cvr_reward);
      sKeys.put("layout/dialog_module_placeholder_0", R.layout.dialog_module_placeholder);
      sKeys.put("layout/dialog_my_exp_0", R.layout.dialog_my_exp);
      sKeys.put("layout/dialog_new_task_browse_task_0", R.layout.dialog_new_task_browse_task);
      sKeys.put("layout/dialog_new_task_exchange_0", R.layout.dialog_new_task_exchange);
      sKeys.put("layout/dialog_new_task_quicken_withdraw_0", R.layout.dialog_new_task_quicken_withdraw);
      sKeys.put("layout/dialog_new_task_toast1_0", R.layout.dialog_new_task_toast1);
      sKeys.put("layout/dialog_new_task_toast2_0", R.layout.dialog_new_task_toast2);
      sKeys.put("layout/dialog_new_task_toast3_0", R.layout.dialog_new_task_toast3);
      sKeys.put("layout/dialog_new_task_withdraw_tips_0", R.layout.dialog_new_task_withdraw_tips);
      sKeys.put("layout/dialog_new_user_read_0", R.layout.dialog_new_user_read);
      sKeys.put("layout/dialog_newcomer_extract_0", R.layout.dialog_newcomer_extract);
      sKeys.put("layout/dialog_newcomer_extract_success_0", R.layout.dialog_newcomer_extract_success);
      sKeys.put("layout/dialog_newcomer_guide_reader_0", R.layout.dialog_newcomer_guide_reader);
      sKeys.put("layout/dialog_newcomer_invite_friends_0", R.layout.dialog_newcomer_invite_friends);
      sKeys.put("layout/dialog_newcomer_login_extract_0", R.layout.dialog_newcomer_login_extract);
      sKeys.put("layout/dialog_newcomer_pay_wait_0", R.layout.dialog_newcomer_pay_wait);
      sKeys.put("layout/dialog_newcomer_read_tips_0", R.layout.dialog_newcomer_read_tips);
      sKeys.put("layout/dialog_newcomer_reader_tips_0", R.layout.dialog_newcomer_reader_tips);
      sKeys.put("layout/dialog_newcomer_share_extract_0", R.layout.dialog_newcomer_share_extract);
      sKeys.put("layout/dialog_newcomer_share_finish_0", R.layout.dialog_newcomer_share_finish);
      sKeys.put("layout/dialog_newcomer_share_guide_v2_0", R.layout.dialog_newcomer_share_guide_v2);
      sKeys.put("layout/dialog_newcomer_task_income_0", R.layout.dialog_newcomer_task_income);
      sKeys.put("layout/dialog_newcomer_task_reward_0", R.layout.dialog_newcomer_task_reward);
      sKeys.put("layout/dialog_news_jinbi_0", R.layout.dialog_news_jinbi);
      sKeys.put("layout/dialog_open_rating_0", R.layout.dialog_open_rating);
      sKeys.put("layout/dialog_open_thrid_0", R.layout.dialog_open_thrid);
      sKeys.put("layout/dialog_quit_force_show_ad_loading_0", R.layout.dialog_quit_force_show_ad_loading);
      sKeys.put("layout/dialog_real_name_0", R.layout.dialog_real_name);
      sKeys.put("layout/dialog_red_packet_exit_0", R.layout.dialog_red_packet_exit);
      sKeys.put("layout/dialog_red_packet_sign_tomorrow_0", R.layout.dialog_red_packet_sign_tomorrow);
      sKeys.put("layout/dialog_red_with_draw_pay_wait_0", R.layout.dialog_red_with_draw_pay_wait);
      sKeys.put("layout/dialog_red_with_draw_result_0", R.layout.dialog_red_with_draw_result);
      sKeys.put("layout/dialog_reward_clock_in_0", R.layout.dialog_reward_clock_in);
      sKeys.put("layout/dialog_reward_common_0", R.layout.dialog_reward_common);
      sKeys.put("layout/dialog_reward_double_0", R.layout.dialog_reward_double);
      sKeys.put("layout/dialog_reward_douyin_shop_0", R.layout.dialog_reward_douyin_shop);
      sKeys.put("layout/dialog_reward_gold_egg_acquire_0", R.layout.dialog_reward_gold_egg_acquire);
      sKeys.put("layout/dialog_reward_gold_egg_preview_0", R.layout.dialog_reward_gold_egg_preview);
      sKeys.put("layout/dialog_reward_loading_0", R.layout.dialog_reward_loading);
      sKeys.put("layout/dialog_reward_lottery_result_0", R.layout.dialog_reward_lottery_result);
      sKeys.put("layout/dialog_reward_media_0", R.layout.dialog_reward_media);
      sKeys.put("layout/dialog_reward_simple_task_0", R.layout.dialog_reward_simple_task);
      sKeys.put("layout/dialog_reward_step_exchange_0", R.layout.dialog_reward_step_exchange);
      sKeys.put("layout/dialog_reward_step_exchange_double_0", R.layout.dialog_reward_step_exchange_double);
      sKeys.put("layout/dialog_reward_step_reward_video_loading_0", R.layout.dialog_reward_step_reward_video_loading);
      sKeys.put("layout/dialog_reward_task_box_0", R.layout.dialog_reward_task_box);
      sKeys.put("layout/dialog_reward_video_award_0", R.layout.dialog_reward_video_award);
      sKeys.put("layout/dialog_reward_widget_auto_make_money_double_0", R.layout.dialog_reward_widget_auto_make_money_double);
      sKeys.put("layout/dialog_score_animation_0", R.layout.dialog_score_animation);
      sKeys.put("layout/dialog_sentence_image_0", R.layout.dialog_sentence_image);
      sKeys.put("layout/dialog_sentence_image_recycler_0", R.layout.dialog_sentence_image_recycler);
      sKeys.put("layout/dialog_setting_auto_play_0", R.layout.dialog_setting_auto_play);
      sKeys.put("layout/dialog_share_success_0", R.layout.dialog_share_success);
      sKeys.put("layout/dialog_short_video_reward_0", R.layout.dialog_short_video_reward);
      sKeys.put("layout/dialog_short_video_reward_get_0", R.layout.dialog_short_video_reward_get);
      sKeys.put("layout/dialog_sign_success_play_video_reward_0", R.layout.dialog_sign_success_play_video_reward);
      sKeys.put("layout/dialog_task_center_amount_changed_0", R.layout.dialog_task_center_amount_changed);
      sKeys.put("layout/dialog_task_center_double_reward_0", R.layout.dialog_task_center_double_reward);
      sKeys.put("layout/dialog_task_center_extract_desc_0", R.layout.dialog_task_center_extract_desc);
      sKeys.put("layout/dialog_task_center_first_extract_0", R.layout.dialog_task_center_first_extract);
      sKeys.put("layout/dialog_task_center_high_ecpm_withdraw_task_0", R.layout.dialog_task_center_high_ecpm_withdraw_task);
      sKeys.put("layout/dialog_task_center_hot_article_share_layout_0", R.layout.dialog_task_center_hot_article_share_layout);
      sKeys.put("layout/dialog_task_center_hot_share_0", R.layout.dialog_task_center_hot_share);
      sKeys.put("layout/dialog_task_center_hot_share_ok_dialog_0", R.layout.dialog_task_center_hot_share_ok_dialog);
      sKeys.put("layout/dialog_task_center_login_0", R.layout.dialog_task_center_login);
      sKeys.put("layout/dialog_task_center_login_reward_0", R.layout.dialog_task_center_login_reward);
      sKeys.put("layout/dialog_task_center_middle_eccpm_task_0", R.layout.dialog_task_center_middle_eccpm_task);
      sKeys.put("layout/dialog_task_center_progress_0", R.layout.dialog_task_center_progress);
      sKeys.put("layout/dialog_task_center_sign_need_share_0", R.layout.dialog_task_center_sign_need_share);
      sKeys.put("layout/dialog_task_center_sign_progress_0", R.layout.dialog_task_center_sign_progress);
      sKeys.put("layout/dialog_task_center_user_return_0", R.layout.dialog_task_center_user_return);
      sKeys.put("layout/dialog_task_center_withdraw_notify_0", R.layout.dialog_task_center_withdraw_notify);
      sKeys.put("layout/dialog_task_login_dialog_0", R.layout.dialog_task_login_dialog);
      sKeys.put("layout/dialog_task_new_center_login_0", R.layout.dialog_task_new_center_login);
      sKeys.put("layout/dialog_task_share_reward_0", R.layout.dialog_task_share_reward);
      sKeys.put("layout/dialog_unlock_drama_0", R.layout.dialog_unlock_drama);
      sKeys.put("layout/dialog_unlock_drama_reward_0", R.layout.dialog_unlock_drama_reward);
      sKeys.put("layout/dialog_user_exit_0", R.layout.dialog_user_exit);
      sKeys.put("layout/dialog_wallpaper_add_0", R.layout.dialog_wallpaper_add);
      sKeys.put("layout/dialog_with_draw_0", R.layout.dialog_with_draw);
      sKeys.put("layout/dialog_with_draw_change_coin_0", R.layout.dialog_with_draw_change_coin);
      sKeys.put("layout/dialog_with_draw_exp_0", R.layout.dialog_with_draw_exp);
      sKeys.put("layout/dialog_with_draw_new_success_0", R.layout.dialog_with_draw_new_success);
      sKeys.put("layout/dialog_with_draw_new_success_2_0", R.layout.dialog_with_draw_new_success_2);
      sKeys.put("layout/dialog_with_draw_new_task_0", R.layout.dialog_with_draw_new_task);
      sKeys.put("layout/dialog_with_draw_task_0", R.layout.dialog_with_draw_task);
      sKeys.put("layout/dialog_withdraw_result_0", R.layout.dialog_withdraw_result);
      sKeys.put("layout/dialog_withdraw_rule_0", R.layout.dialog_withdraw_rule);
      sKeys.put("layout/dialog_withdraw_success_0", R.layout.dialog_withdraw_success);
      sKeys.put("layout/dialog_withdraw_success_notify_0", R.layout.dialog_withdraw_success_notify);
      sKeys.put("layout/dialog_withdraw_tip_0", R.layout.dialog_withdraw_tip);
      sKeys.put("layout/dialog_wq_reward_task_exit_intercept_0", R.layout.dialog_wq_reward_task_exit_intercept);
      sKeys.put("layout/dinner_task_dialog_0", R.layout.dinner_task_dialog);
      sKeys.put("layout/favorite_activity_0", R.layout.favorite_activity);
      sKeys.put("layout/fragment_article_feed_follow_0", R.layout.fragment_article_feed_follow);
      sKeys.put("layout/fragment_business_web_view_0", R.layout.fragment_business_web_view);
      sKeys.put("layout/fragment_channel_edit_0", R.layout.fragment_channel_edit);
      sKeys.put("layout/fragment_comment_detail_0", R.layout.fragment_comment_detail);
      sKeys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_creative_income_rank_0", R.layout.fragment_creative_income_rank);
      sKeys.put("layout/fragment_debug_app_info_0", R.layout.fragment_debug_app_info);
      sKeys.put("layout/fragment_debug_test_0", R.layout.fragment_debug_test);
      sKeys.put("layout/fragment_drama_favorite_0", R.layout.fragment_drama_favorite);
      sKeys.put("layout/fragment_drama_history_0", R.layout.fragment_drama_history);
      sKeys.put("layout/fragment_drama_history_list_0", R.layout.fragment_drama_history_list);
      sKeys.put("layout/fragment_drama_home_0", R.layout.fragment_drama_home);
      sKeys.put("layout/fragment_drama_home_binge_watch_0", R.layout.fragment_drama_home_binge_watch);
      sKeys.put("layout/fragment_drama_home_child_0", R.layout.fragment_drama_home_child);
      sKeys.put("layout/fragment_drama_home_new_0", R.layout.fragment_drama_home_new);
      sKeys.put("layout/fragment_drama_home_recommond_child_0", R.layout.fragment_drama_home_recommond_child);
      sKeys.put("layout/fragment_drama_pick_series_child_0", R.layout.fragment_drama_pick_series_child);
      sKeys.put("layout/fragment_drama_recommend_0", R.layout.fragment_drama_recommend);
      sKeys.put("layout/fragment_drama_search_0", R.layout.fragment_drama_search);
      sKeys.put("layout/fragment_drama_video_0", R.layout.fragment_drama_video);
      sKeys.put("layout/fragment_drama_video_2_0", R.layout.fragment_drama_video_2);
      sKeys.put("layout/fragment_draw_video_0", R.layout.fragment_draw_video);
      sKeys.put("layout/fragment_fake_uninstall_0", R.layout.fragment_fake_uninstall);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_guess_song_0", R.layout.fragment_guess_song);
      sKeys.put("layout/fragment_home_tab_drama_0", R.layout.fragment_home_tab_drama);
      sKeys.put("layout/fragment_home_video_inner_list_0", R.layout.fragment_home_video_inner_list);
      sKeys.put("layout/fragment_hot_rank_child_0", R.layout.fragment_hot_rank_child);
      sKeys.put("layout/fragment_image_pager_0", R.layout.fragment_image_pager);
      sKeys.put("layout/fragment_invitecode_new_0", R.layout.fragment_invitecode_new);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
      sKeys.put("layout/fragment_my_upload_little_video_0", R.layout.fragment_my_upload_little_video);
      sKeys.put("layout/fragment_new_red_packet_user_img_0", R.layout.fragment_new_red_packet_user_img);
      sKeys.put("layout/fragment_new_video_details_0", R.layout.fragment_new_video_details);
      sKeys.put("layout/fragment_partner_web_view_0", R.layout.fragment_partner_web_view);
      sKeys.put("layout/fragment_red_packet_first_0", R.layout.fragment_red_packet_first);
      sKeys.put("layout/fragment_red_packet_user_0", R.layout.fragment_red_packet_user);
      sKeys.put("layout/fragment_reduce_push_0", R.layout.fragment_reduce_push);
      sKeys.put("layout/fragment_search_article_0", R.layout.fragment_search_article);
      sKeys.put("layout/fragment_search_composite_0", R.layout.fragment_search_composite);
      sKeys.put("layout/fragment_search_hot_rank_child_0", R.layout.fragment_search_hot_rank_child);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_user_0", R.layout.fragment_search_user);
      sKeys.put("layout/fragment_sentence_0", R.layout.fragment_sentence);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_font_0", R.layout.fragment_setting_font);
      sKeys.put("layout/fragment_shake_game_detail_0", R.layout.fragment_shake_game_detail);
      sKeys.put("layout/fragment_short_video_0", R.layout.fragment_short_video);
      sKeys.put("layout/fragment_short_video_api_0", R.layout.fragment_short_video_api);
      sKeys.put("layout/fragment_simple_mob_roi_10_0", R.layout.fragment_simple_mob_roi_10);
      sKeys.put("layout/fragment_simple_web_view_new_0", R.layout.fragment_simple_web_view_new);
      sKeys.put("layout/fragment_simple_webview_0", R.layout.fragment_simple_webview);
      sKeys.put("layout/fragment_task_center_0", R.layout.fragment_task_center);
      sKeys.put("layout/fragment_task_center_new_0", R.layout.fragment_task_center_new);
      sKeys.put("layout/fragment_task_center_v2_0", R.layout.fragment_task_center_v2);
      sKeys.put("layout/fragment_teen_mode_0", R.layout.fragment_teen_mode);
      sKeys.put("layout/fragment_topic_layout_0", R.layout.fragment_topic_layout);
      sKeys.put("layout/fragment_update_dialog_0", R.layout.fragment_update_dialog);
      sKeys.put("layout/fragment_user_center_fake_setting_0", R.layout.fragment_user_center_fake_setting);
      sKeys.put("layout/fragment_user_center_setting_0", R.layout.fragment_user_center_setting);
      sKeys.put("layout/fragment_usercenter_0", R.layout.fragment_usercenter);
      sKeys.put("layout/fragment_userinfo_0", R.layout.fragment_userinfo);
      sKeys.put("layout/fragment_video_feed_0", R.layout.fragment_video_feed);
      sKeys.put("layout/fragment_video_v2_0", R.layout.fragment_video_v2);
      sKeys.put("layout/fragment_webview_ad_0", R.layout.fragment_webview_ad);
      sKeys.put("layout/fragment_webview_pure_0", R.layout.fragment_webview_pure);
      sKeys.put("layout/fragment_webview_x5_ad_0", R.layout.fragment_webview_x5_ad);
      sKeys.put("layout/fragment_withdraw_new_0", R.layout.fragment_withdraw_new);
      sKeys.put("layout/fragment_withdraw_record_history_0", R.layout.fragment_withdraw_record_history);
      sKeys.put("layout/fragment_withdraw_red_packet_0", R.layout.fragment_withdraw_red_packet);
      sKeys.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      sKeys.put("layout/fragment_wrb_tab_0", R.layout.fragment_wrb_tab);
      sKeys.put("layout/fragment_x5_webview_0", R.layout.fragment_x5_webview);
      sKeys.put("layout/frame_layout_0", R.layout.frame_layout);
      sKeys.put("layout/guide_user_active_center_0", R.layout.guide_user_active_center);
      sKeys.put("layout/guide_with_draw_red_coin_0", R.layout.guide_with_draw_red_coin);
      sKeys.put("layout/header_drama_home_history_0", R.layout.header_drama_home_history);
      sKeys.put("layout/home_app_widget_entrance_view_0", R.layout.home_app_widget_entrance_view);
      sKeys.put("layout/home_channel_hot_rank_0", R.layout.home_channel_hot_rank);
      sKeys.put("layout/home_duration_view_0", R.layout.home_duration_view);
      sKeys.put("layout/in_article_bottom_type_0", R.layout.in_article_bottom_type);
      sKeys.put("layout/in_item_user_center_active_0", R.layout.in_item_user_center_active);
      sKeys.put("layout/in_user_active_center_0", R.layout.in_user_active_center);
      sKeys.put("layout/in_user_line_0", R.layout.in_user_line);
      sKeys.put("layout/in_user_line_banner1_0", R.layout.in_user_line_banner1);
      sKeys.put("layout/in_user_line_banner2_0", R.layout.in_user_line_banner2);
      sKeys.put("layout/in_user_line_body_0", R.layout.in_user_line_body);
      sKeys.put("layout/in_user_line_foot1_v2_0", R.layout.in_user_line_foot1_v2);
      sKeys.put("layout/in_user_line_header_0", R.layout.in_user_line_header);
      sKeys.put("layout/item_app_widget_detail_shake_0", R.layout.item_app_widget_detail_shake);
      sKeys.put("layout/item_app_widget_shake_waiting_0", R.layout.item_app_widget_shake_waiting);
      sKeys.put("layout/item_article_hot_rank_0", R.layout.item_article_hot_rank);
      sKeys.put("layout/item_article_interactive_0", R.layout.item_article_interactive);
      sKeys.put("layout/item_article_topic_0", R.layout.item_article_topic);
      sKeys.put("layout/item_article_topic_old_0", R.layout.item_article_topic_old);
      sKeys.put("layout/item_articlelist_0", R.layout.item_articlelist);
      sKeys.put("layout/item_home_today_rank_layout_0", R.layout.item_home_today_rank_layout);
      sKeys.put("layout/item_list_topic_action_item_layout_0", R.layout.item_list_topic_action_item_layout);
      sKeys.put("layout/item_list_topic_bottom_layout_0", R.layout.item_list_topic_bottom_layout);
      sKeys.put("layout/item_list_topic_hearder_0", R.layout.item_list_topic_hearder);
      sKeys.put("layout/item_list_topic_title_layout_0", R.layout.item_list_topic_title_layout);
      sKeys.put("layout/item_market_task_0", R.layout.item_market_task);
      sKeys.put("layout/item_media_assist_0", R.layout.item_media_assist);
      sKeys.put("layout/item_promote_media_value_0", R.layout.item_promote_media_value);
      sKeys.put("layout/item_rcy_article_channel_0", R.layout.item_rcy_article_channel);
      sKeys.put("layout/item_rcy_creative_income_0", R.layout.item_rcy_creative_income);
      sKeys.put("layout/item_rcy_dialog_update_0", R.layout.item_rcy_dialog_update);
      sKeys.put("layout/item_rcy_my_upload_little_video_0", R.layout.item_rcy_my_upload_little_video);
      sKeys.put("layout/item_sentence_image_0", R.layout.item_sentence_image);
      sKeys.put("layout/item_shake_game_share_article_0", R.layout.item_shake_game_share_article);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_simple_mob_roi_10_0", R.layout.item_simple_mob_roi_10);
      sKeys.put("layout/item_taskcenter_list_task_child_0", R.layout.item_taskcenter_list_task_child);
      sKeys.put("layout/item_taskcenter_list_task_child_new_0", R.layout.item_taskcenter_list_task_child_new);
      sKeys.put("layout/item_taskcenter_list_task_child_video_0", R.layout.item_taskcenter_list_task_child_video);
      sKeys.put("layout/item_taskcenter_list_task_item_0", R.layout.item_taskcenter_list_task_item);
      sKeys.put("layout/item_taskcenter_list_task_item_new_0", R.layout.item_taskcenter_list_task_item_new);
      sKeys.put("layout/item_taskcenter_newcomer_task_v3_0", R.layout.item_taskcenter_newcomer_task_v3);
      sKeys.put("layout/item_taskcenter_sign_0", R.layout.item_taskcenter_sign);
      sKeys.put("layout/item_topic_up_header_layout_0", R.layout.item_topic_up_header_layout);
      sKeys.put("layout/item_video_feed_0", R.layout.item_video_feed);
      sKeys.put("layout/item_withdraw_money_log_0", R.layout.item_withdraw_money_log);
      sKeys.put("layout/item_withdraw_record_history_0", R.layout.item_withdraw_record_history);
      sKeys.put("layout/item_wq_read_task_layout_0", R.layout.item_wq_read_task_layout);
      sKeys.put("layout/layout_center_loading_0", R.layout.layout_center_loading);
      sKeys.put("layout/layout_daily_withdraw_float_view_0", R.layout.layout_daily_withdraw_float_view);
      sKeys.put("layout/layout_drama_index_box_0", R.layout.layout_drama_index_box);
      sKeys.put("layout/layout_home_article_read_guide_0", R.layout.layout_home_article_read_guide);
      sKeys.put("layout/layout_home_bottom_progress_view_0", R.layout.layout_home_bottom_progress_view);
      sKeys.put("layout/layout_hot_rank_header_0", R.layout.layout_hot_rank_header);
      sKeys.put("layout/layout_reward_dy_shop_float_0", R.layout.layout_reward_dy_shop_float);
      sKeys.put("layout/layout_reward_guide_0", R.layout.layout_reward_guide);
      sKeys.put("layout/layout_reward_guide2_0", R.layout.layout_reward_guide2);
      sKeys.put("layout/layout_reward_home_left_0", R.layout.layout_reward_home_left);
      sKeys.put("layout/layout_reward_progress_view_0", R.layout.layout_reward_progress_view);
      sKeys.put("layout/layout_reward_short_video_0", R.layout.layout_reward_short_video);
      sKeys.put("layout/layout_reward_upgrade_0", R.layout.layout_reward_upgrade);
      sKeys.put("layout/layout_reward_v2_0", R.layout.layout_reward_v2);
      sKeys.put("layout/layout_reward_view_0", R.layout.layout_reward_view);
      sKeys.put("layout/layout_reward_view_for_egg_0", R.layout.layout_reward_view_for_egg);
      sKeys.put("layout/layout_reward_view_for_new_task_0", R.layout.layout_reward_view_for_new_task);
      sKeys.put("layout/layout_short_video_box_0", R.layout.layout_short_video_box);
      sKeys.put("layout/layout_short_video_box_api_0", R.layout.layout_short_video_box_api);
      sKeys.put("layout/layout_task_center_daily_withdraw_guide_0", R.layout.layout_task_center_daily_withdraw_guide);
      sKeys.put("layout/layout_task_center_extract_guide_0", R.layout.layout_task_center_extract_guide);
      sKeys.put("layout/layout_task_center_float_box_0", R.layout.layout_task_center_float_box);
      sKeys.put("layout/layout_task_center_float_shake_0", R.layout.layout_task_center_float_shake);
      sKeys.put("layout/layout_task_center_grid_guide_0", R.layout.layout_task_center_grid_guide);
      sKeys.put("layout/layout_task_center_header_0", R.layout.layout_task_center_header);
      sKeys.put("layout/layout_task_center_header_ceiling_0", R.layout.layout_task_center_header_ceiling);
      sKeys.put("layout/layout_task_center_header_new_0", R.layout.layout_task_center_header_new);
      sKeys.put("layout/layout_task_center_home_page_read_guide_0", R.layout.layout_task_center_home_page_read_guide);
      sKeys.put("layout/layout_task_center_redpack_guide_0", R.layout.layout_task_center_redpack_guide);
      sKeys.put("layout/layout_task_center_sign_0", R.layout.layout_task_center_sign);
      sKeys.put("layout/layout_taskcenter_7day_sign_0", R.layout.layout_taskcenter_7day_sign);
      sKeys.put("layout/layout_wechat_withdraw_window_0", R.layout.layout_wechat_withdraw_window);
      sKeys.put("layout/little_video_fragment_0", R.layout.little_video_fragment);
      sKeys.put("layout/loading_progress_layout_0", R.layout.loading_progress_layout);
      sKeys.put("layout/loading_progress_view_0", R.layout.loading_progress_view);
      sKeys.put("layout/mob_activity_douyin_shop_0", R.layout.mob_activity_douyin_shop);
      sKeys.put("layout/mob_activity_online_retailers_0", R.layout.mob_activity_online_retailers);
      sKeys.put("layout/mob_activity_simple_splash_material_0", R.layout.mob_activity_simple_splash_material);
      sKeys.put("layout/mob_article_detail_recommend_header_0", R.layout.mob_article_detail_recommend_header);
      sKeys.put("layout/mob_article_detail_recommend_item_0", R.layout.mob_article_detail_recommend_item);
      sKeys.put("layout/mob_article_feed_attach_bottom_0", R.layout.mob_article_feed_attach_bottom);
      sKeys.put("layout/mob_article_feed_item_0", R.layout.mob_article_feed_item);
      sKeys.put("layout/mob_detail_comment_header_0", R.layout.mob_detail_comment_header);
      sKeys.put("layout/mob_detail_comment_insert_0", R.layout.mob_detail_comment_insert);
      sKeys.put("layout/mob_drama_detail_stick_top_item_0", R.layout.mob_drama_detail_stick_top_item);
      sKeys.put("layout/mob_drama_feed_item_0", R.layout.mob_drama_feed_item);
      sKeys.put("layout/mob_material_splash_0", R.layout.mob_material_splash);
      sKeys.put("layout/mob_video_detail_recommend_footer_0", R.layout.mob_video_detail_recommend_footer);
      sKeys.put("layout/mob_video_detail_recommend_header_0", R.layout.mob_video_detail_recommend_header);
      sKeys.put("layout/mob_video_detail_recommend_item_0", R.layout.mob_video_detail_recommend_item);
      sKeys.put("layout/mob_video_feed_item_0", R.layout.mob_video_feed_item);
      sKeys.put("layout/mob_video_play_area_0", R.layout.mob_video_play_area);
      sKeys.put("layout/mob_view_dialog_list_flow_0", R.layout.mob_view_dialog_list_flow);
      sKeys.put("layout/mob_view_video_feed_media_0", R.layout.mob_view_video_feed_media);
      sKeys.put("layout/money_item_0", R.layout.money_item);
      sKeys.put("layout/money_item_new_0", R.layout.money_item_new);
      sKeys.put("layout/phone_identification_0", R.layout.phone_identification);
      sKeys.put("layout/popup_article_topic_card_0", R.layout.popup_article_topic_card);
      sKeys.put("layout/prompt_video_accelerate_0", R.layout.prompt_video_accelerate);
      sKeys.put("layout/recycler_buy_price_item_0", R.layout.recycler_buy_price_item);
      sKeys.put("layout/review_app_layout_0", R.layout.review_app_layout);
      sKeys.put("layout/sentence_head_view_0", R.layout.sentence_head_view);
      sKeys.put("layout/simple_bind_phone1_activity_0", R.layout.simple_bind_phone1_activity);
      sKeys.put("layout/simple_bind_phone2_activity_0", R.layout.simple_bind_phone2_activity);
      sKeys.put("layout/snack_textfont_0", R.layout.snack_textfont);
      sKeys.put("layout/subscribe_category_item_0", R.layout.subscribe_category_item);
      sKeys.put("layout/task_center_grid_item_view_0", R.layout.task_center_grid_item_view);
      sKeys.put("layout/task_center_hot_share_item_view_0", R.layout.task_center_hot_share_item_view);
      sKeys.put("layout/task_center_sign_success_red_0", R.layout.task_center_sign_success_red);
      sKeys.put("layout/timed_record_layout_0", R.layout.timed_record_layout);
      sKeys.put("layout/title_bar_binding_0", R.layout.title_bar_binding);
      sKeys.put("layout/user_center_header_0", R.layout.user_center_header);
      sKeys.put("layout/view_browse_interstitial_guide_0", R.layout.view_browse_interstitial_guide);
      sKeys.put("layout/view_browse_profitable_guide_0", R.layout.view_browse_profitable_guide);
      sKeys.put("layout/view_media_assist_0", R.layout.view_media_assist);
      sKeys.put("layout/view_short_video_reward_toast_0", R.layout.view_short_video_reward_toast);
      sKeys.put("layout/view_step_home_red_packet_layout_0", R.layout.view_step_home_red_packet_layout);
      sKeys.put("layout/view_task_center_bubble_layout_0", R.layout.view_task_center_bubble_layout);
      sKeys.put("layout/view_task_center_reward_toast_0", R.layout.view_task_center_reward_toast);
      sKeys.put("layout/view_task_center_reward_toast_1_0", R.layout.view_task_center_reward_toast_1);
      sKeys.put("layout/view_task_center_withdarw_hint_0", R.layout.view_task_center_withdarw_hint);
      sKeys.put("layout/view_task_centerr_rewad_read_article_0", R.layout.view_task_centerr_rewad_read_article);
      sKeys.put("layout/view_task_centerr_rewad_read_article_item_0", R.layout.view_task_centerr_rewad_read_article_item);
      sKeys.put("layout/view_timer_com_task_0", R.layout.view_timer_com_task);
      sKeys.put("layout/view_user_user_red_reward_toast_0", R.layout.view_user_user_red_reward_toast);
      sKeys.put("layout/web_title_bar_close_0", R.layout.web_title_bar_close);
      sKeys.put("layout/with_darw_red_packet_coin_view_0", R.layout.with_darw_red_packet_coin_view);
      sKeys.put("layout/with_darw_red_packet_item_view_0", R.layout.with_darw_red_packet_item_view);
      sKeys.put("layout/with_darw_red_packet_welfare_view_0", R.layout.with_darw_red_packet_welfare_view);
    }
  }
}
