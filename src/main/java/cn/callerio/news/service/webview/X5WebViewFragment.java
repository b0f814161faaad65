package cn.callerio.news.service.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.callerio.news.base.TitleBarFragment;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.listener.OperatListener;

/**
 * The app's web page screen: loads the page whose address the arguments give under "url", with
 * the title given under {@link AppCons#WEBVIEW_TITLE} (the page's own title when none is given).
 * Links open in the same page; back goes back through the page's history before closing.
 */
public class X5WebViewFragment extends TitleBarFragment implements OperatListener {

    private WebView mWebView;
    private String mTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(context);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web pages stay in this screen; other schemes (app links) are left to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No app on the device opens this link.
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mTitle) && getTitleBar() != null) {
                    setTitle(title);
                }
            }
        });
        return mWebView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String url = null;
        if (arguments != null) {
            mTitle = arguments.getString(AppCons.WEBVIEW_TITLE);
            url = arguments.getString("url");
        }
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** The page on screen. */
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void onOperate(int operate, Bundle bundle) {
        // 5: back, from the activity's back key.
        if (operate == 5) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else if (mAct != null) {
                mAct.finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroyView();
    }
}
