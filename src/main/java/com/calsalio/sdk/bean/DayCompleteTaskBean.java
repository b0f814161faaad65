/*
 * The day's reading task, split into three rounds. Each round has its own task count, a flag for
 * whether it can be read now, and a wait interval. Lombok generates getters only, so the fields
 * are filled from outside and only read here.
 */
package com.calsalio.sdk.bean;

import lombok.Getter;

/**
 * Day task data for the task page: three reading rounds of roundCanReadNumber articles each.
 */
@Getter
public class DayCompleteTaskBean {
    private int roundCanReadNumber;
    private FirstRoundBean firstRound;
    private SecondRoundBean secondRound;
    private ThirdRoundBean thirdRound;

    @Getter
    public static class FirstRoundBean {
        private int taskCount;
        private boolean canRead;
        private int timeInterval;
    }

    @Getter
    public static class SecondRoundBean {
        private int taskCount;
        private boolean canRead;
        /** Milliseconds until this round opens; 0 when it is open. */
        private int timeInterval;
    }

    @Getter
    public static class ThirdRoundBean {
        private int taskCount;
        private boolean canRead;
        /** Milliseconds until this round opens; 0 when it is open. */
        private int timeInterval;
    }
}
