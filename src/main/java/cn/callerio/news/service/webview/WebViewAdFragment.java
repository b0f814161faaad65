package cn.callerio.news.service.webview;

/**
 * The web page of an ad or an outside offer (opened from a scheme link, or in MoreAdActivity when
 * web page ads have a process of their own): the same page screen as {@link X5WebViewFragment},
 * loading the url the arguments give.
 */
public class WebViewAdFragment extends X5WebViewFragment {
}
