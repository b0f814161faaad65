/*
 * Shows guide pages as full-screen overlays above an activity's content. When android.R.id.content
 * is not a FrameLayout, the constructor swaps it in the decor view for a new FrameLayout that
 * holds it, so that overlays can stack above it. showCurrentGuide builds a GuideLayout for the
 * page at currentIndex and adds it to that root.
 */
package com.calsalio.sdk.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import com.calsalio.sdk.hubert.guide.model.GuidePage2;
import com.calsalio.sdk.hubert.guide.page.GuideBuilder;

public class GuideController2 {
    public Activity activity;
    /**
     * This stays -1 when the content view is already a FrameLayout. Otherwise it records where the
     * content sat in the decor view.
     */
    public int originalIndex = -1;
    public List<GuidePage2> guidePages;//引导页
    public String guideName;//引导层的标识
    public int currentIndex;//当前的引导页 从0 开始
    public SharedPreferences preferences;
    //全屏拦截添加的布局
    public GuideLayout guideLayout;
    //覆盖所有view的根布局
    public FrameLayout rootLayout;
    public boolean shown;//当前引导层是否显示

    public GuideController2(GuideBuilder builder) {
        this.activity = builder.activity;
        this.guideName = builder.guideKey;
        this.guidePages = builder.pages;

        View decorContent = activity.findViewById(android.R.id.content);
        if (decorContent instanceof FrameLayout) {
            rootLayout = (FrameLayout) decorContent;
        } else {
            //非FrameLayout ,重新创建一个FrameLayout
            rootLayout = new FrameLayout(activity);
            // Inserting at the old index with the old layout params keeps the decor view's child
            // order, and the content then fills the new root.
            ViewGroup decorView = (ViewGroup) decorContent.getParent();
            int index = decorView.indexOfChild(decorContent);
            originalIndex = index;
            //把contentView 从decorView中移除
            decorView.removeView(decorContent);
            //添加 rootView 到decor里面去
            if (index >= 0) {
                decorView.addView(rootLayout, index, decorContent.getLayoutParams());
            } else {
                decorView.addView(rootLayout, decorContent.getLayoutParams());
            }
            //把contentView 添加到 rootView中
            rootLayout.addView(decorContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        preferences = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }
    public final void showCurrentGuide() {
        //取出当前要显示的引导层 引导页
        GuidePage2 page = guidePages.get(currentIndex);
        guideLayout = new GuideLayout(activity, page, this);
        guideLayout.setOnGuideLayoutDismissListener(new GuideLayout.OnGuideLayoutDismissListener() {
        });
        // The overlay is added last, so it draws above the content.
        rootLayout.addView(guideLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
        guideLayout.setCan_touch_other(0);
    }
}
