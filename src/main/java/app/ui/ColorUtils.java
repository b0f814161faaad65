/*
 * Darkens an ARGB colour toward black, and holds a status bar view id constant.
 */
package app.ui;

import com.calsalio.sdk.R;

public class ColorUtils {

    public static final int fakeStatusBarViewId=R.id.commonlib_status_bar_util_fake_status_bar_view;



    /**
     * 在给定的颜色向黑色方向添加阴影
     *
     * @param color 参考颜色
     * @param shade 要添加阴影的阴影深度（0-255）
     * @return 给定颜色的阴影版本
     */
    public static int applyShade(int color, int shade) {
        if (shade == 0) {
            return color;
        }

        // Each RGB channel is scaled by p and rounded, and alpha is forced to 0xff. For example,
        // 0x808080 with shade 51 gives p = 0.8 and 128 × 0.8 + 0.5 = 102.9, so the result is
        // 0xFF666666; shade 255 gives opaque black.
        float p = 1 - shade / 255f;

        int rgb = 0;
        rgb |= (int) ((color & 0x000000ff) * p + 0.5);
        rgb |= (int) (((color >> 8) & 0x000000ff) * p + 0.5) << 8;
        rgb |= (int) (((color >> 16) & 0x000000ff) * p + 0.5) << 16;
        rgb |= 0xff000000;

        return rgb;
    }

}
