// Stand-in for Pangle's TTAdSdk (ad SDK, not available as a package): its e-commerce mall view is a
// plain placeholder block with the word 商城.
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

public final class TTAdSdk {
    private TTAdSdk() {
    }

    /** The mall's fallback view, shown where its feed ad could not load. */
    public static View getEcMallBackUpView() {
        TextView view = new TextView(ActivityUtils.getTopActivity());
        view.setText("商城");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x25, 0x2B, 0x3A));
        view.setMinHeight(400);
        return view;
    }
}
