/*
 * Drives the three-tier reading red-packet feature. loadRedConfig posts to the config endpoint,
 * parses the reply with Gson into config, then redraws the tier views and the coin total. A tap
 * goes through handleClick, which matches the tapped action against the three tiers and calls
 * collectReward only if that tier is collectable. A collect reply reloads the config so the views
 * match the server. On success it hands the score to the fragment's TaskManager, which reloads
 * task data and shows the reward dialog. config is the shared state read by every refresh path and
 * by the click path.
 */
package app.reward;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.calsalio.sdk.JiantouHomeFragment;
import com.calsalio.sdk.R;
import com.calsalio.sdk.bean.ReadRedConfigBean;

import java.util.HashMap;

import app.net.ResponseCallback;
import app.web.HomeRefreshListener;

/**
 * 红包管理器
 * 负责处理所有与红包相关的功能，包括加载、显示、动画、事件处理
 */
public class RedPacketManager {
    private static final String TAG = "RedPacketManager";
    
    /**
     * Every network request and every toast goes through this fragment.
     */
    public JiantouHomeFragment sdk;
    /**
     * Searched by id for the packet, progress-label and collect-label views on each refresh, so it
     * must be the inflated layout that contains them.
     */
    public View rootView;
    /**
     * Replaced on each successful config load and null until the first one; while null,
     * handleClick and both refresh methods return early.
     */
    public ReadRedConfigBean config;
    /**
     * Must be a HomeRefreshListener when set, because loadRedConfig and collectReward cast it to
     * reach the host fragment; null skips those fragment lookups.
     */
    public RedPacketListener listener;
    /**
     * Must be assigned before a config load succeeds, because it is written inside the parse
     * try-block; a null here is caught and logged as a parse failure.
     */
    public TextView coinText;
    public ConstraintLayout redFiveLayout;
    public ConstraintLayout redTwentyLayout;
    public ConstraintLayout redThirtyLayout;
    /**
     * 红包事件监听器接口
     */
    public interface RedPacketListener {

    }

    /**
     * 构造函数
     */
    public RedPacketManager(JiantouHomeFragment sdk, View rootView ) {
        this.sdk = sdk;
        this.rootView = rootView;

    }
    
    /**
     * 加载红包配置数据
     */
    public void loadRedConfig() {
        HashMap<String, String> params = new HashMap<>();
        
        sdk.request("api/web/third-app/third-app-le-huo-read-red-config", "post", params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "获取红包状态: " + response);
                try {
                    Gson gson = new Gson();
                    // A body Gson cannot parse throws into the catch below, so the assignment
                    // never happens and config keeps its previous value.
                    config = gson.fromJson(response, ReadRedConfigBean.class);
                    
                    // Views are only touched when both the bean and its data section exist;
                    // otherwise config is still replaced but nothing is redrawn.
                    if (config != null && config.getData() != null) {
                        // 更新UI
                        refreshPacketUi();


                        coinText.setText(config.getData().getScore()+"金币");
                        
                        // 读取首页的阅读进度
                        if (listener != null) {
                            // The cast requires listener to be a HomeRefreshListener; any other
                            // type throws ClassCastException, which the catch below logs as a
                            // parse failure.
                            JiantouHomeFragment fragment = ((HomeRefreshListener) listener).fragment;
                            RedPacketManager redPacketManager = fragment.readRecordController;
                            int readCount = fragment.taskCoinController.userReadCount;
                            int canReadCount = fragment.taskCoinController.dayCanReadCount;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析红包数据失败: " + e.getMessage());
                }
            }

            // On failure only a log line is written, so config and the views keep their previous
            // state.
            @Override
            public void onFailure(Throwable e) {
                Log.e(TAG, "获取红包状态失败: " + e.getMessage());
            }
        });
    }
    
    /**
     * 处理红包点击
     */
    public static void handleClick(RedPacketManager manager, String action) {
        // Compares action with each tier's action in the order five, twenty, thirty, and the first
        // match wins; action must not be null, since equals is called on it. Example: if action
        // equals the twenty tier's action and that tier is collectable, collectReward gets that
        // tier's score; if it is not collectable, a toast is shown and no request is sent.
        Log.d(TAG, "处理点击红包事件: " + action);
        
        // Taps that arrive before the first successful load end here and do nothing beyond this
        // log line.
        if (manager.config == null) {
            Log.e(TAG, "红包配置数据为空");
            return;
        }
        
        ReadRedConfigBean.RedPacketItem fivePacket = manager.config.getFiveArticlesRedPacket();
        ReadRedConfigBean.RedPacketItem twentyPacket = manager.config.getTwentyArticlesRedPacket();
        ReadRedConfigBean.RedPacketItem thirtyPacket = manager.config.getThirtyArticlesRedPacket();
        
        // All three tiers must be present; if any one is missing, every tap is ignored, even a tap
        // aimed at a tier that is present.
        if (fivePacket == null || twentyPacket == null || thirtyPacket == null) {
            Log.e(TAG, "红包配置数据为空");
            return;
        }
        
        // 根据不同的红包类型处理
        if (action.equals(fivePacket.getAction())) {
            if (fivePacket.isCollectable()) {
                manager.collectReward(fivePacket.getAction(),fivePacket
                        .getScoreValue());
                Log.d(TAG, "红包行为标识: " + fivePacket.getAction());
                Log.d(TAG, "红包金币数量: " + fivePacket.getScoreValue());
            } else {
                manager.showToast("红包暂不可领取");
            }
        } else if (action.equals(twentyPacket.getAction())) {
            if (twentyPacket.isCollectable()) {
                manager.collectReward(twentyPacket.getAction(), twentyPacket.getScoreValue());
            } else {
                manager.showToast("红包暂不可领取");
            }
        } else if (action.equals(thirtyPacket.getAction())) {
            if (thirtyPacket.isCollectable()) {
                manager.collectReward(thirtyPacket.getAction(), thirtyPacket.getScoreValue());
            } else {
                manager.showToast("红包暂不可领取");
            }
        } else {
            // An action that matches no tier is only logged; no toast or request follows.
            Log.d(TAG, "未知的红包类型: " + action);
        }
    }
    
    /**
     * 领取红包奖励
     */
    public final void collectReward(String action, int scoreValue) {
        // The request sends the tier action, and the score as a decimal string.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("score", String.valueOf(scoreValue));
        
        sdk.request("api/web/third-app/third-app-le-huo-red-ctr-callback", "post", params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "领取红包结果: " + response);
                
                // The reply is classified by substring rather than parsed. The duplicate-order
                // check must come first because that body also contains code 400, which the next
                // test would otherwise send to the failure toast.
                if (response.contains("\"code\":400") && response.contains("\"msg\":\"订单已存在\"")) {
                    Log.d(TAG, "红包已经领取过");
                    // Reloading makes the views show the server's state for a tier that was
                    // already collected.
                    loadRedConfig(); // 重新加载状态
                    showToast("该红包已领取");
                } else if (response.contains("success") || !response.contains("\"code\":400")) {
                    // Reached when the body contains "success" or lacks "code":400. For example,
                    // {"code":200} counts as success, while {"code":400,"msg":"x"} falls through
                    // to the failure toast.
                    loadRedConfig(); // 重新加载状态
                    
                    // 记下待展示的金币并刷新任务数据
                    if (listener != null) {
                        // This cast requires a HomeRefreshListener and no catch surrounds it here.
                        // pendingScore must be set before loadTaskData(1), because that reply
                        // builds the reward dialog that displays the score.
                        TaskManager taskManager = ((HomeRefreshListener) listener).fragment.taskCoinController;
                        taskManager.pendingScore = scoreValue;
                        taskManager.loadTaskData(1);
                    }
                } else {
                    showToast("领取失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Network failures only show a toast; config and the views stay as they were.
                Log.e(TAG, "领取红包失败: " + e.getMessage());
                showToast("网络错误，请重试");
            }
        });
    }
    
    /**
     * 刷新红包UI
     */
    public void refreshPacketUi() {
        // Redraws tier amounts, the "read N" labels and packet states from config, then the
        // collect labels; returns early when the data or its red list is missing.
        if (config == null || config.getData() == null || config.getData().getRed_list() == null) {
            Log.w(TAG, "红包配置数据不完整，无法更新红包状态");
            return;
        }
        
        ReadRedConfigBean.RedPacketItem fivePacket = config.getFiveArticlesRedPacket();
        ReadRedConfigBean.RedPacketItem twentyPacket = config.getTwentyArticlesRedPacket();
        ReadRedConfigBean.RedPacketItem thirtyPacket = config.getThirtyArticlesRedPacket();
        
        // Any missing tier aborts the whole redraw, so the previous values stay on screen.
        if (fivePacket == null || twentyPacket == null || thirtyPacket == null) {
            Log.e(TAG, "红包配置项为空，无法更新UI");
            Log.e(TAG, "fivePacket: " + fivePacket + ", twentyPacket: " + twentyPacket + ", thirtyPacket: " + thirtyPacket);
            return;
        }
        
        try {
            // 获取并更新红包视图
            TextView packet500 = rootView.findViewById(R.id.img_packet_500);
            TextView packet1000 = rootView.findViewById(R.id.img_packet_1000);
            TextView packet2000 = rootView.findViewById(R.id.img_packet_2000);
            TextView progressLabel5 = rootView.findViewById(R.id.progress_label_5   );
            TextView progressLabel20 = rootView.findViewById(R.id.progress_label_20);
            TextView progressLabel30 = rootView.findViewById(R.id.progress_label_30);
            
            // All six views must exist in rootView; a single missing id skips the entire update,
            // including the collect labels.
            if (packet500 == null || packet1000 == null || packet2000 == null || 
                progressLabel5 == null || progressLabel20 == null || progressLabel30 == null) {
                Log.e(TAG, "红包相关视图控件不存在，无法更新UI");
                return;
            }
            
            // 更新红包金额
            packet500.setText(String.valueOf(fivePacket.getScoreValue()));
            packet1000.setText(String.valueOf(twentyPacket.getScoreValue()));
            packet2000.setText(String.valueOf(thirtyPacket.getScoreValue()));
            // The five-tier total is forced to 5 in the bean before display, so its label always
            // reads 看5篇 whatever the server sent; the other two tiers show their server totals.
            fivePacket.setTotal_num(5);
            progressLabel5.setText("看" + fivePacket.getTotal_num() + "篇");
            progressLabel20.setText("看" + twentyPacket.getTotal_num() + "篇");
            progressLabel30.setText("看" + thirtyPacket.getTotal_num() + "篇");
            // Binding runs after the texts are set because a collected tier clears its text,
            // replacing the amount just written.
            bindPacketView(packet500, fivePacket);
            bindPacketView(packet1000, twentyPacket);
            bindPacketView(packet2000, thirtyPacket);
            
            // 刷新领取标签
            refreshCollectLabels();
            
            Log.d(TAG, "红包状态更新完成");
        } catch (Exception e) {
            // Any runtime failure during the redraw is logged with its stack trace and not
            // rethrown, so callers such as the load callback carry on.
            Log.e(TAG, "更新红包UI时发生异常: " + e.getMessage(), e);
        }
    }
    
    /**
     * 更新单个红包视图状态和动画
     */
    public final void bindPacketView(TextView packetView, ReadRedConfigBean.RedPacketItem packetData) {
        // Collected is checked before collectable, so a tier that reports both is drawn as
        // collected.
        Log.d(TAG, "更新红包动画: " + packetData.getAction() + ", 是否已领取: " + packetData.isCollected() + ", 是否可领取: " + packetData.isCollectable());
        
        if (packetData.isCollected()) {
            // 已领取 - 禁用视图、停用动画、设置透明
            stopAnimation(packetView);
            // A collected tier switches to the a_red_bag background, fades to 0.6 alpha, stops
            // taking clicks and loses its amount text.
            packetView.setBackgroundResource(R.mipmap.a_red_bag);
            packetView.setAlpha(0.6f);
            packetView.setEnabled(false);
            packetView.setText("");
        } else if (packetData.isCollectable()) {
            // 可领取 - 启用视图、添加呼吸动画
            Log.d(TAG, "红包可领取: " + packetData.getAction());
            packetView.setAlpha(1.0f);
            packetView.setEnabled(true);
            
            // 添加呼吸动画
            Log.d(TAG, "添加呼吸动画: " + packetView);
            // Any earlier pulse is stopped first so that repeated refreshes do not stack several
            // animators on one view.
            stopAnimation(packetView);
            
            // Each scale animator goes from 1.0 to 1.15 and back. With INFINITE repeat and RESTART
            // mode, every cycle starts again at 1.0. The set's 1500 ms duration applies to both
            // children, so one pulse lasts 1.5 s.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(packetView, "scaleX", 1.0f, 1.15f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(packetView, "scaleY", 1.0f, 1.15f, 1.0f);
            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
            scaleX.setRepeatMode(ObjectAnimator.RESTART);
            scaleY.setRepeatMode(ObjectAnimator.RESTART);
            
            AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(scaleX, scaleY);
            animSet.setDuration(1500);
            animSet.setInterpolator(new AccelerateDecelerateInterpolator());
            
            // The set is stored in the view tag so stopAnimation can find and end it later; this
            // overwrites any other tag on the view.
            packetView.setTag(animSet);
            animSet.start();
        } else {
            // 不可领取 - 显示为禁用状态
            stopAnimation(packetView);
            // A tier that is neither collected nor collectable keeps its amount text and
            // background but is dimmed to 0.6 and disabled.
            packetView.setAlpha(0.6f);
            packetView.setEnabled(false);
        }
    }
    
    /**
     * 停止动画
     */
    public final void stopAnimation(View view) {
        // Only an AnimatorSet found in the tag is ended, cancelled and stripped of listeners
        // before the tag is cleared; any other tag value is left in place.
        Object tag = view.getTag();
        if (tag instanceof AnimatorSet) {
            AnimatorSet animSet = (AnimatorSet) tag;
            try {
                animSet.end();
                animSet.cancel();
                animSet.removeAllListeners();
            } catch (Exception e) {
                // 忽略异常
            }
            view.setTag(null);
        }
        // Scale is reset on every call, so a view stopped mid-pulse does not stay enlarged.
        view.clearAnimation();
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
    
    /**
     * 设置提示文字
     */
    public final void setHintText(TextView hintView, String prefix, int number, String suffix, int normalColor, int numberColor) {
        // Builds prefix + number + suffix, with normalColor over the whole text and numberColor
        // over the digits plus the next character. Example: "再看", 3, "篇可领取" gives "再看3篇可领取"; start
        // is 2 and end is 3, so the number color covers indices 2 to 3, which is "3篇".
        String numberStr = String.valueOf(number);
        String fullText = prefix + numberStr + suffix;

        SpannableString spannableString = new SpannableString(fullText);
        // 默认颜色
        spannableString.setSpan(new ForegroundColorSpan(normalColor), 0, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 数字颜色（连同数字后的一个字符）
        int start = prefix.length();
        int end = start + numberStr.length();
        // end+1 requires a suffix of at least one character; with an empty suffix the span runs
        // past the text and setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(numberColor), start, end+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        hintView.setText(spannableString);
    }
    
    /**
     * 显示提示消息
     */
    public final void showToast(String message) {
        // Does nothing when the fragment has no Activity, such as after it is detached; otherwise
        // a short toast is centered on screen.
        if (sdk.getActivity() != null) {
            Toast toast = Toast.makeText(sdk.getActivity(), message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    
    /**
     * 刷新领取标签
     */
    public final void refreshCollectLabels() {
        // Uses the same guards as refreshPacketUi, so a partial config leaves the labels as they
        // were.
        if (config == null || config.getData() == null || config.getData().getRed_list() == null) {
            Log.w(TAG, "红包配置数据不完整，无法更新红包标签");
            return;
        }
        
        ReadRedConfigBean.RedPacketItem fivePacket = config.getFiveArticlesRedPacket();
        ReadRedConfigBean.RedPacketItem twentyPacket = config.getTwentyArticlesRedPacket();
        ReadRedConfigBean.RedPacketItem thirtyPacket = config.getThirtyArticlesRedPacket();
        
        if (fivePacket == null || twentyPacket == null || thirtyPacket == null) {
            Log.e(TAG, "红包配置项为空，无法更新标签");
            return;
        }
        
        try {
            // 获取领取文本视图
            TextView collectText500 = rootView.findViewById(R.id.text_collect_500);
            TextView collectText1000 = rootView.findViewById(R.id.text_collect_1000);
            TextView collectText2000 = rootView.findViewById(R.id.text_collect_2000);
            
            // All three labels are required. Once found, they are all hidden first, so a tier that
            // matches no branch below, such as status 2, ends up hidden.
            if (collectText500 == null || collectText1000 == null || collectText2000 == null) {
                Log.e(TAG, "红包标签视图控件不存在，无法更新UI");
                return;
            }
            
            // 默认隐藏所有领取标签
            collectText500.setVisibility(View.GONE);
            collectText1000.setVisibility(View.GONE);
            collectText2000.setVisibility(View.GONE);
            
            // 根据领取状态更新标签
            // 检查第一个红包状态
            if (fivePacket.getStatus() == 1) {
                // 状态为1，提示"点击领取"，文字白色
                collectText500.setVisibility(View.VISIBLE);
                collectText500.setText("点击领取");
                collectText500.setTextColor(0xFFFFFFFF); // 设置为白色
            } else if (fivePacket.getStatus() == 0) {
                // 状态为0，显示阅读差值，使用setHintText方法
                collectText500.setVisibility(View.VISIBLE);
                // Status 0 on the five tier always shows the remaining count, because it is the
                // first tier and waits on no earlier one.
                setHintText(collectText500, "再看", fivePacket.getDiff_num(), "篇可领取", 0xFFFFFFFF, 0xFFFFFF00);
            }
            
            // 检查第二个红包状态
            if (twentyPacket.getStatus() == 1) {
                // 状态为1，提示"点击领取"，文字白色
                collectText1000.setVisibility(View.VISIBLE);
                collectText1000.setText("点击领取");
                collectText1000.setTextColor(0xFFFFFFFF); // 设置为白色
            } else if (twentyPacket.getStatus() == 0 && fivePacket.getStatus() == 2) {
                // 状态为0且前一个状态为2，显示阅读差值，使用setHintText方法
                collectText1000.setVisibility(View.VISIBLE);
                // The twenty tier shows its remaining count only when the five tier's status is 2,
                // so only one unreached tier shows progress at a time. Example: statuses 2,0,0 put
                // a hint on the twenty tier only, while 0,0,0 put a hint on the five tier only.
                setHintText(collectText1000, "再看", twentyPacket.getDiff_num(), "篇可领取", 0xFFFFFFFF, 0xFFFFFF00);
            }
            
            // 检查第三个红包状态
            if (thirtyPacket.getStatus() == 1) {
                // 状态为1，提示"点击领取"，文字白色
                collectText2000.setVisibility(View.VISIBLE);
                collectText2000.setText("点击领取");
                collectText2000.setTextColor(0xFFFFFFFF); // 设置为白色
            } else if (thirtyPacket.getStatus() == 0 && twentyPacket.getStatus() == 2) {
                // 状态为0且前一个状态为2，显示阅读差值，使用setHintText方法
                collectText2000.setVisibility(View.VISIBLE);
                // Uses the same gating against the twenty tier but a different suffix; the number
                // color still covers the digits plus the 篇 that follows them.
                setHintText(collectText2000, "再看", thirtyPacket.getDiff_num(), "篇额外奖", 0xFFFFFFFF, 0xFFFFFF00);
            }
            
            Log.d(TAG, "红包标签更新完成");
        } catch (Exception e) {
            Log.e(TAG, "更新红包标签时发生异常: " + e.getMessage(), e);
        }
    }
}
