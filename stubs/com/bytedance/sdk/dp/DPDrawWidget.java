/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): the short-video feed widget, a plain
 * stand-in, as no video service can be had here. Its feed is VIDEO_COUNT placeholder videos, one
 * page each (a solid shape with the video's number) in a vertical pager. The video of the page
 * shown "plays" for VIDEO_MILLIS of main-looper time while the widget is resumed and shown, then
 * starts again; the listener hears the request, each page change, play, pause, continue,
 * completion, and a video left unfinished (over).
 */
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DPDrawWidget extends Fragment implements IDPWidget {

    public static final int VIDEO_COUNT = 10;
    public static final long VIDEO_MILLIS = 15_000L;
    private static final int[] COLORS = {0xFF3949AB, 0xFF00897B, 0xFFD81B60, 0xFF6D4C41, 0xFF5E35B1};

    private final IDPDrawListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private int current = -1;
    private boolean playing;
    private boolean hidden;
    private long left = VIDEO_MILLIS;
    private long playedSince;

    public DPDrawWidget() {
        this(null);
    }

    DPDrawWidget(IDPDrawListener listener) {
        this.listener = listener != null ? listener : new IDPDrawListener() {
        };
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager2 pager = new ViewPager2(inflater.getContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView page = new TextView(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setGravity(Gravity.CENTER);
                page.setTextColor(Color.WHITE);
                page.setTextSize(48);
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(position + 1));
                holder.itemView.setBackgroundColor(COLORS[position % COLORS.length]);
            }

            @Override
            public int getItemCount() {
                return VIDEO_COUNT;
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        listener.onDPRequestStart(null);
        List<Map<String, Object>> feed = new ArrayList<>();
        for (int i = 0; i < VIDEO_COUNT; i++) {
            feed.add(video(i));
        }
        listener.onDPRequestSuccess(feed);
        return pager;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        select(((ViewPager2) view).getCurrentItem());
    }

    @Override
    public void onResume() {
        super.onResume();
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (hidden) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            play();
        } else {
            pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(completion);
        playing = false;
    }

    private static Map<String, Object> video(int position) {
        return Collections.singletonMap("group_id", (Object) (long) (position + 1));
    }

    /** The page at position is shown: the video before it is over if it was started. */
    private void select(int position) {
        if (position == current) {
            return;
        }
        if (current >= 0 && (playing || left < VIDEO_MILLIS)) {
            handler.removeCallbacks(completion);
            playing = false;
            listener.onDPVideoOver(video(current));
        }
        current = position;
        left = VIDEO_MILLIS;
        listener.onDPPageChange(position);
        play();
    }

    private void play() {
        if (playing || current < 0 || !isResumed() || hidden || !getUserVisibleHint()) {
            return;
        }
        playing = true;
        playedSince = SystemClock.uptimeMillis();
        handler.postDelayed(completion, left);
        if (left == VIDEO_MILLIS) {
            listener.onDPVideoPlay(video(current));
        } else {
            listener.onDPVideoContinue(video(current));
        }
    }

    private void pause() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(completion);
        left -= SystemClock.uptimeMillis() - playedSince;
        listener.onDPVideoPause(video(current));
    }

    private void complete() {
        playing = false;
        left = VIDEO_MILLIS;
        listener.onDPVideoCompletion(video(current));
        play();
    }
}
