/*
 * Calls the three TaskOfNews queries a host uses and parses each JSON reply, for a fresh user with
 * one read reported to SdkServer. Answer keeps the response string; its await waits until
 * onSuccess has run, so the queries are issued one after another, each answered before the next.
 */
package com.calsalio.sdk;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the host's queries hand the server's JSON to its callback. */
@RunWith(RobolectricTestRunner.class)
public class HostQueriesTest {

    @BeforeClass
    public static void startServer() {
        SdkServer.start();
    }

    /** Keeps the answer the SDK hands to the host. */
    public static class Answer implements TaskOfNews.OnTaskInfoReceived {
        String response;

        @Override
        public void onSuccess(String response) {
            this.response = response;
        }

        @Override
        public void onFailure(Throwable t) {
            // A failure raises an AssertionError from the callback instead of leaving response
            // null until the wait gives up.
            throw new AssertionError("Query failed", t);
        }

        public JSONObject await() throws Exception {
            SdkServer.await(() -> response != null);
            return new JSONObject(response);
        }
    }

    @Test
    public void dayTaskVideoTaskAndAutoJumpReadInfoComeFromTheServer() throws Exception {
        SdkServer.register("calsalio-demo", "demo-secret", "host-queries");
        SdkServer.reportRead(1001);
        TaskOfNews taskOfNews = new TaskOfNews();

        Answer dayTask = new Answer();
        taskOfNews.getDayTaskInfo(dayTask);
        JSONObject day = dayTask.await();
        // The one read reported for 1001 counts here as userReadCount 1.
        assertEquals(1, day.getInt("userReadCount"));
        assertEquals(30, day.getInt("dayCanReadCount"));
        assertEquals(1, day.getJSONObject("firstRound").getInt("taskCount"));

        Answer videoTask = new Answer();
        taskOfNews.getVideoTypeTask(videoTask);
        JSONObject video = videoTask.await();
        assertEquals(200, video.getInt("code"));
        assertEquals("https://mp.weixin.qq.com/s/calsalio-article-2", video.getString("adLink"));

        Answer readInfo = new Answer();
        taskOfNews.getUserReadInfo(readInfo);
        JSONObject info = readInfo.await();
        // The auto-jump read info still reports 0, so home-list reads do not count toward it.
        assertEquals(0, info.getInt("readCount"));
        assertEquals(10, info.getInt("dayCanReadCount"));
    }
}
