/*
 * Handles the reply that gives the home fragment the link for the chosen article. The reply is
 * parsed with Gson, and a parse failure or a null result closes the loading dialog and posts a
 * sticky "refresh". Otherwise the link is stored in articleUrl and the dialog is closed, and a
 * blank link also posts "refresh". A non-empty link opens either the in-app article screen or,
 * when isOpenAppSchemeJump is true, the app with package com.tencent.mm, after the read start time
 * is recorded.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.net.ResponseCallback;
import com.google.gson.Gson;
import com.calsalio.sdk.JiantouHomeFragment;
import com.calsalio.sdk.JiantouMyWebViewActivity;
import com.calsalio.sdk.base.BaseActivity;
import com.calsalio.sdk.bean.WechatUrlResponse;

import org.greenrobot.eventbus.EventBus;

public class WechatUrlCallback implements ResponseCallback {
    public final JiantouHomeFragment fragment;
    public final String url;
    
    public WechatUrlCallback(JiantouHomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
    
    @Override
    public void onSuccess(String result) {
        Log.d("JiantouHomeFragment", "getWechatUrl-result: " + result);
        
        // 使用Gson解析JSON
        Log.d("JiantouHomeFragment", "parseWechatUrlResponse-result: " + result);
        WechatUrlResponse response;
        try {
            // Gson returns null rather than throwing for an empty reply, which is why null is
            // checked apart from the catch.
            response = new Gson().fromJson(result, WechatUrlResponse.class);
            if (response != null) {
                Log.d("JiantouHomeFragment", "Bean解析成功 - URL: " + response.getUrl());
                Log.d("JiantouHomeFragment", "Bean解析成功 - isOpenAppSchemeJump: " + response.isOpenAppSchemeJump());
                Log.d("JiantouHomeFragment", "Bean解析结果: " + response.toString());
            } else {
                Log.w("JiantouHomeFragment", "Bean解析结果为null");
            }
        } catch (Exception e) {
            Log.e("JiantouHomeFragment", "解析微信URL响应失败", e);
            response = null;
        }
        
        Log.d("JiantouHomeFragment", "getWechatUrl-response: " + response);
        
        // 检查解析是否成功
        if (response == null) {
            Log.e("JiantouHomeFragment", "解析响应失败，response为null");
            ((BaseActivity)fragment.getActivity()).dismissLoadingDialog();
            EventBus.getDefault().postSticky("refresh");
            return;
        }
        
        // articleUrl is written before the blank check, so an empty or blank link still replaces
        // the earlier value.
        fragment.articleUrl = response.getUrl();
        boolean isOpenAppSchemeJump = response.isOpenAppSchemeJump();
        
        Log.d("JiantouHomeFragment", "currentArticleUrl: " + fragment.articleUrl);
        Log.d("JiantouHomeFragment", "isOpenAppSchemeJump: " + isOpenAppSchemeJump);
        
        ((BaseActivity)fragment.getActivity()).dismissLoadingDialog();
        
        // 判断是否应该微信跳转
        if (fragment.articleUrl == null || fragment.articleUrl.trim().isEmpty()) {
            Log.d("JiantouHomeFragment", "URL为空，发射刷新事件");
            EventBus.getDefault().postSticky("refresh");
            return;
        }
        
        // 微信跳转判断：如果isOpenAppSchemeJump为true则直接打开微信，否则显示WebView
        if (!isOpenAppSchemeJump) {
            // 普通URL跳转：在应用内WebView中打开
            Intent intent = new Intent(fragment.getActivity(), JiantouMyWebViewActivity.class);
            // articleId must be a decimal long string, because Long.parseLong throws on null or
            // non-numeric text.
            intent.putExtra("id", Long.parseLong(fragment.articleId));
            // The in-app screen gets the url given to this callback's constructor, not the
            // articleUrl from the reply.
            intent.putExtra("url", url);
            fragment.startActivity(intent);
        } else {
            // 微信跳转：直接在外部打开微信
            Log.d("JiantouHomeFragment", "isOpenAppSchemeJump为true，直接打开微信");
            // readStartTime is set before the launch, so it is recorded even when opening the app
            // fails and only the log below runs.
            fragment.readStartTime = System.currentTimeMillis();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.articleUrl));
                // setPackage limits the intent to that single app; if it is not installed,
                // startActivity throws and the catch only logs.
                intent.setPackage("com.tencent.mm");
                fragment.startActivity(intent);
            } catch (Exception e) {
                Log.e("JiantouHomeFragment", "打开微信失败", e);
            }
        }
    }
    
    @Override
    public void onFailure(Throwable t) {
        ((BaseActivity)fragment.getActivity()).dismissLoadingDialog();
        Log.e("JiantouHomeFragment", "获取微信URL失败", t);
    }
}
