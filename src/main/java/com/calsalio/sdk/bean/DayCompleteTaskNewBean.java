/*
 * Getter-only data: today's reads against the day's limit, the wait before more reading, and
 * whether the day's task is done.
 */
package com.calsalio.sdk.bean;

import lombok.Getter;

/**
 * Day task data for the home page: articles read today against the day's limit.
 */
@Getter
public class DayCompleteTaskNewBean {
    private int userReadCount;
    private int dayCanReadCount;
    /** Milliseconds until reading may go on; 0 when it may go on now. */
    private int nextTimeInterval;
    private boolean completeDayTask;
}
