/*
 * Public fields with no checks and no defaults, so each stays null until it is set.
 */
package com.calsalio.sdk.hubert.guide.page;

import android.app.Activity;

import com.calsalio.sdk.hubert.guide.model.GuidePage2;

import java.util.List;

/**
 * What GuideController2 is built from: the host activity, the key the guide is stored under
 * and its pages in order.
 */
public class GuideBuilder {
    public Activity activity;
    public String guideKey;
    public List<GuidePage2> pages;
}
