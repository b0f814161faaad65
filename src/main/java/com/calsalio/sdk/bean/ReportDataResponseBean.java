/*
 * Gson model of the report response. code and msg use Lombok getters, and the two counts use
 * hand-written getters. Absent fields stay 0 or null.
 */
package com.calsalio.sdk.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class ReportDataResponseBean {
    // Getters
    @Getter
    private int code;
    @Getter
    private String msg;

    // 自定义Getter，使用@SerializedName注解匹配服务器字段
    @SerializedName("needReadNumber")
    private int needReadNumber;
    @SerializedName("taskCoin")
    private int taskCoin;
    public int getNeedReadNumber() { return needReadNumber; }
    public int getTaskCoin() { return taskCoin; }
}
