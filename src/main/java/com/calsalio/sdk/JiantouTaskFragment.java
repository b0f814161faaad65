/*
 * Shows three daily reading rounds, each with a title, a progress bar, a done/total count and a go
 * button, filled from one post to the day task endpoint. loadDayTaskData sends the request, parses
 * the JSON with Gson into DayCompleteTaskBean and styles each go button by its round's canRead
 * flag. Rounds two and three can show a countdown run by the shared CountdownManager singleton
 * instead. The data reloads on a sticky refresh event and whenever the fragment is shown again.
 * The singleton's timer is cancelled when the fragment is hidden or destroyed, and any go button
 * switches the main activity to tab ZERO.
 */
package com.calsalio.sdk;

import app.http.HttpFragment;
import app.net.ResponseCallback;
import app.ui.CountdownManager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calsalio.sdk.base.BaseActivity;
import com.calsalio.sdk.bean.DayCompleteTaskBean;

import java.util.HashMap;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiantouTaskFragment extends HttpFragment implements View.OnClickListener {

    /**
     * Tab index passed to switchTab by every go button.
     */
    public static final int ZERO = 0;

    public View rootView;

    /**
     * Widgets for the three rounds, where the same suffix means the same round; all are assigned
     * in onCreateView before the first load.
     */
    public TextView round1Title;
    public TextView round2Title;
    public TextView round3Title;
    public ProgressBar progressFirst;
    public ProgressBar progressSecond;
    public ProgressBar progressThird;
    public TextView countFirst;
    public TextView countSecond;
    public TextView countThird;
    public TextView maxFirst;
    public TextView maxSecond;
    public TextView maxThird;
    public TextView goFirst;
    public TextView goSecond;
    public TextView goThird;

    /**
     * Countdown rows for rounds two and three; when visible they replace that round's go button.
     */
    public LinearLayout timeIntervalSecond;
    public LinearLayout timeIntervalThird;

    public TextView hoursSecond;
    public TextView minutesSecond;
    public TextView secondsSecond;
    public TextView hoursThird;
    public TextView minutesThird;
    public TextView secondsThird;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.rootView = inflater.inflate(R.layout.fragment_jiantou_task, null);
        this.round1Title = this.rootView.findViewById(R.id.text_title_first);
        this.round2Title = this.rootView.findViewById(R.id.text_title_second);
        this.round3Title = this.rootView.findViewById(R.id.text_title_third);
        this.progressFirst = this.rootView.findViewById(R.id.progress_first);
        this.progressSecond = this.rootView.findViewById(R.id.progress_second);
        this.progressThird = this.rootView.findViewById(R.id.progress_third);
        this.countFirst = this.rootView.findViewById(R.id.text_taskCount_first);
        this.countSecond = this.rootView.findViewById(R.id.text_taskCount_second);
        this.countThird = this.rootView.findViewById(R.id.text_taskCount_third);
        this.maxFirst = this.rootView.findViewById(R.id.text_count_first);
        this.maxSecond = this.rootView.findViewById(R.id.text_count_second);
        this.maxThird = this.rootView.findViewById(R.id.text_count_third);
        this.goFirst = this.rootView.findViewById(R.id.text_go_first);
        this.goSecond = this.rootView.findViewById(R.id.text_go_second);
        this.goThird = this.rootView.findViewById(R.id.text_go_third);
        // One listener, this fragment, serves all three buttons.
        this.goFirst.setOnClickListener(this);
        this.goSecond.setOnClickListener(this);
        this.goThird.setOnClickListener(this);
        this.timeIntervalSecond = this.rootView.findViewById(R.id.ll_timeInterval_second);
        this.timeIntervalThird = this.rootView.findViewById(R.id.ll_timeInterval_third);
        this.hoursSecond = this.rootView.findViewById(R.id.text_hours_secound); // 小时
        this.minutesSecond = this.rootView.findViewById(R.id.text_minutes_secound); // 分钟
        this.secondsSecond = this.rootView.findViewById(R.id.text_seconds_secound); // 秒
        this.hoursThird = this.rootView.findViewById(R.id.text_hours_third);
        this.minutesThird = this.rootView.findViewById(R.id.text_minutes_third);
        this.secondsThird = this.rootView.findViewById(R.id.text_seconds_third);
        // The load starts before registration; if a sticky refresh event is pending, registering
        // delivers it at once and a second load follows.
        this.loadDayTaskData();
        EventBus.getDefault().register(this);
        return rootView;
    }

    public final void loadDayTaskData() {
        // The cast assumes the host is a BaseActivity; the dialog is skipped for a detached,
        // finishing or destroyed host.
        if ((BaseActivity) getActivity()!=null && !((BaseActivity) getActivity()).isFinishing() && !((BaseActivity) getActivity()).isDestroyed()) {
            ((BaseActivity) getActivity()).showLoadingDialog(null);
        }
        // The request body is an empty map.
        HashMap<String, String> postRequest = new HashMap<>();
        this.request("api/web/third-app/third-app-day-task-data-v3", "post", postRequest, new ResponseCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                // On failure only the dialog is dismissed, and the widgets keep their previous
                // values.
                if ((BaseActivity) getActivity()!=null) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
            }
            @Override
            public void onSuccess(String responseBody) {
                if ((BaseActivity) getActivity()!=null) {
                    ((BaseActivity) getActivity()).dismissLoadingDialog();
                }
                // Example: a roundCanReadNumber of 10 and a first round taskCount of 4 give the
                // title 任务1：阅读10篇, a bar at 4 of 10, and the texts 4 and /10. The same round size
                // is used for all three rounds.
                DayCompleteTaskBean responseBeans = new Gson().fromJson(responseBody, DayCompleteTaskBean.class);
                DayCompleteTaskBean.FirstRoundBean firstRoundBean = responseBeans.getFirstRound();
                DayCompleteTaskBean.SecondRoundBean secondRoundBean = responseBeans.getSecondRound();
                DayCompleteTaskBean.ThirdRoundBean thirdRoundBean = responseBeans.getThirdRound();
                int roundCanReadNumber = responseBeans.getRoundCanReadNumber();
                round1Title.setText("任务1：阅读" + roundCanReadNumber + "篇");
                round2Title.setText("任务2：阅读" + roundCanReadNumber + "篇");
                round3Title.setText("任务3：阅读" + roundCanReadNumber + "篇");
                progressFirst.setMax(roundCanReadNumber);
                progressFirst.setProgress(firstRoundBean.getTaskCount());
                progressSecond.setMax(roundCanReadNumber);
                progressSecond.setProgress(secondRoundBean.getTaskCount());
                progressThird.setMax(roundCanReadNumber);
                progressThird.setProgress(thirdRoundBean.getTaskCount());
                countFirst.setText(firstRoundBean.getTaskCount() + "");
                maxFirst.setText("/" + roundCanReadNumber);
                countSecond.setText(secondRoundBean.getTaskCount() + "");
                maxSecond.setText("/" + roundCanReadNumber);
                countThird.setText(thirdRoundBean.getTaskCount() + "");
                maxThird.setText("/" + roundCanReadNumber);
                boolean isCanReadFirst = firstRoundBean.isCanRead();
                boolean isCanReadSecond = secondRoundBean.isCanRead();
                boolean isCanReadThird = thirdRoundBean.isCanRead();
                // A readable round is clickable, with the red outline background and red text;
                // otherwise clicks are off, with the grey background and white text.
                if (isCanReadFirst) {
                    goFirst.setClickable(true);
                    goFirst.setBackground(getResources().getDrawable(R.drawable.shape_kuang11_red));
                    goFirst.setTextColor(Color.parseColor("#f73d41"));
                } else {
                    goFirst.setClickable(false);
                    goFirst.setBackground(getResources().getDrawable(R.drawable.shape_jb_gry));
                    goFirst.setTextColor(Color.parseColor("#ffffff"));
                }
                if (isCanReadSecond) {
                    goSecond.setClickable(true);
                    goSecond.setBackground(getResources().getDrawable(R.drawable.shape_kuang11_red));
                    goSecond.setTextColor(Color.parseColor("#f73d41"));
                } else {
                    goSecond.setClickable(false);
                    goSecond.setBackground(getResources().getDrawable(R.drawable.shape_jb_gry));
                    goSecond.setTextColor(Color.parseColor("#ffffff"));
                }
                if (isCanReadThird) {
                    goThird.setClickable(true);
                    goThird.setBackground(getResources().getDrawable(R.drawable.shape_kuang11_red));
                    goThird.setTextColor(Color.parseColor("#f73d41"));
                } else {
                    goThird.setClickable(false);
                    goThird.setBackground(getResources().getDrawable(R.drawable.shape_jb_gry));
                    goThird.setTextColor(Color.parseColor("#ffffff"));
                }
                // A positive interval hides the go button and starts a countdown into that round's
                // hours, minutes and seconds views; zero or less shows the button. Round one has
                // no such check.
                int mSecondTimeInterval = secondRoundBean.getTimeInterval();
                if (mSecondTimeInterval > 0) {
                    timeIntervalSecond.setVisibility(View.VISIBLE);
                    goSecond.setVisibility(View.GONE);
                    // Both rounds use the one CountdownManager instance, whose timer field
                    // onDestroy and onHiddenChanged cancel.
                    CountdownManager.getInstance().startCountdown(mSecondTimeInterval, hoursSecond, minutesSecond, secondsSecond);
                } else {
                    timeIntervalSecond.setVisibility(View.GONE);
                    goSecond.setVisibility(View.VISIBLE);
                }
                int mThirdTimeInterval = thirdRoundBean.getTimeInterval();
                if (mThirdTimeInterval > 0) {
                    timeIntervalThird.setVisibility(View.VISIBLE);
                    goThird.setVisibility(View.GONE);
                    CountdownManager.getInstance().startCountdown(mThirdTimeInterval, hoursThird, minutesThird, secondsThird);
                } else {
                    timeIntervalThird.setVisibility(View.GONE);
                    goThird.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only refresh is handled, and it is not removed here, so it stays sticky.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(String str) {
        if (str.equals("refresh")) {
            this.loadDayTaskData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown timer, then ends event delivery.
        Timer timer = CountdownManager.getInstance().timer;
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads the data, which can restart a countdown; hiding it
        // cancels the shared timer.
        if (!hidden) {
            // 请求数据
            this.loadDayTaskData();
        } else {
            Timer timer = CountdownManager.getInstance().timer;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View view) {
        // All three go buttons do the same thing; the cast requires the host to be
        // CalsaLioMainActivity.
        if (view.getId() == R.id.text_go_first || view.getId() == R.id.text_go_second || view.getId() == R.id.text_go_third) {
            ((CalsaLioMainActivity) getActivity()).switchTab(ZERO);
        }
    }
}
