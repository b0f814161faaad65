/*
 * When news loads, logs the fragment's current read-time threshold in milliseconds and a success
 * message under the fragment's tag; it changes no state.
 */
package app.web;

import android.util.Log;

import app.reward.NewsListManager;
import com.calsalio.sdk.JiantouHomeFragment;

public class HomeNewsListener implements NewsListManager.NewsLoadListener {
    public final JiantouHomeFragment fragment;

    public HomeNewsListener(JiantouHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNewsLoaded() {
        Log.d("JiantouHomeFragment", "readTimeThreshold: " + fragment.readThresholdMillis);
        Log.d("JiantouHomeFragment", "新闻数据加载成功");
    }
}
