/*
 * Getter-only reply holding the URL and the open-in-WeChat flag; Lombok's toString prints both
 * fields.
 */
package com.calsalio.sdk.bean;

import lombok.Getter;
import lombok.ToString;

/**
 * Reply of url-by-id: the article URL and whether it is to be opened in WeChat.
 */
@Getter
@ToString
public class WechatUrlResponse {
    private String url;
    private boolean openAppSchemeJump;
}
