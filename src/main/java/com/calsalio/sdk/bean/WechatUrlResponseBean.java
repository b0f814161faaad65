/*
 * Gson model of the ad-link response. The class-level @Getter generates getters for all seven
 * fields, and absent JSON fields keep Java defaults.
 */
package com.calsalio.sdk.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class WechatUrlResponseBean {
    private int code;
    private String msg;
    
    // 使用@SerializedName注解匹配服务器字段
    @SerializedName("adId")
    private long adId;
    @SerializedName("readCount")
    private int readCount;
    @SerializedName("adLink")
    private String adLink;
    @SerializedName("dayCanReadCount")
    private int dayCanReadCount;
    @SerializedName("seconds")
    private int seconds;
}
