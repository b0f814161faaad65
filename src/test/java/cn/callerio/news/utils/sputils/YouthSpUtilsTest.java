/*
 * Checks the typed preference wrappers over the "youth_sp" store. A value reads its default until
 * written, a write lands under the named key, clearing falls back to the default, daily counts
 * carry today's date in their key, and clearAll wipes app values while device values survive.
 * youthSp opens the raw SharedPreferences, so a test can check the exact key written and not only
 * the wrapper's view.
 */
package cn.callerio.news.utils.sputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.callerio.news.config.SPKey;
import cn.callerio.news.utils.SP2Util;

@RunWith(RobolectricTestRunner.class)
public class YouthSpUtilsTest {

    private SharedPreferences youthSp() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("youth_sp", Context.MODE_PRIVATE);
    }

    @Test
    public void aValueReadsItsDefaultUntilWrittenAndAgainOnceCleared() {
        YouthSpValue<Boolean> guide = YouthSpUtils.INSTANCE.getShowMarketGuide();
        assertTrue(guide.getValue());
        // getExist stays false before any write, even though getValue already gives the default
        // true.
        assertFalse(guide.getExist());

        guide.setValue(false);
        assertFalse(guide.getValue());
        assertFalse(youthSp().getBoolean("show_market_guide", true));

        guide.clear();
        assertTrue(guide.getValue());
        // The short reward duration defaults to 60 000 ms, one minute.
        assertEquals(60 * 1000, (int) YouthSpUtils.INSTANCE.getREWARD_TIME_DURATION_FOR_SHORT().getValue());
    }

    @Test
    public void aDailyCountIsKeptUnderTodaysKeyAndLogoutClearsTheAppValues() {
        YouthSpUtils.INSTANCE.getSpecificSceneShowTimesToday("withdraw").setValue(2);
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The key joins the scene name and today's yyyyMMdd date, so a count written today is not
        // read tomorrow.
        assertEquals(2, youthSp().getInt("specific_scene_show_times_withdraw_" + today, 0));
        YouthSpDeviceUtils.INSTANCE.getDeviceId().setValue("device-1");

        // Afterwards the count reads its default 0, while the device id kept by YouthSpDeviceUtils
        // is still there.
        YouthSpUtilsKt.clearAll();
        assertEquals(0, (int) YouthSpUtils.INSTANCE.getSpecificSceneShowTimesToday("withdraw").getValue());
        assertEquals("device-1", YouthSpDeviceUtils.INSTANCE.getDeviceId().getValue());
    }

    @Test
    public void aPromptKeyIsShowedFromItsSecondCheckOn() {
        // The first check of a prompt key reports false and marks it, so the second check reports
        // true. Unset keys then read 0 and null.
        assertFalse(SPKey.isShowed("PROMPT_FONT_SETTING"));
        assertTrue(SPKey.isShowed("PROMPT_FONT_SETTING"));
        assertEquals(0, SP2Util.getInt("article_look_count"));
        assertNull(SP2Util.getString("update_id"));
    }
}
