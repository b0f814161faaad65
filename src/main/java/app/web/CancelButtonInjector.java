/*
 * Injects a script into the updater's page. The script finds elements labelled with the cancel
 * text and attaches a click listener that calls the page's AndroidCallback bridge, so the native
 * side learns the user dismissed the page's dialog.
 */
package app.web;

import android.util.Log;
import android.webkit.WebView;

/**
 * Runs after js_name was clicked: hooks the cancel button of the dialog the page opened, so a tap
 * on it reaches the updater through AndroidCallback.onCancelButtonClicked.
 */
public class CancelButtonInjector implements Runnable {
    /**
     * Used only to reach the updater, with its WebView and log tag.
     */
    public final OpenWeChatCallback callback;

    public CancelButtonInjector(OpenWeChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The updater nulls its WebView in onDestroy; the delayed post can arrive after that.
        WebView webView = callback.updater.webView;
        if (webView == null) {
            return;
        }
        // Every element whose own text is exactly "取消" gets the listener once.
        String js = "(function() { " +
                "  var count = 0; " +
                "  var nodes = document.querySelectorAll('a, button, span, div'); " +
                "  for (var i = 0; i < nodes.length; i++) { " +
                "    var node = nodes[i]; " +
                "    if (node.children.length == 0 && node.textContent.trim() == '取消' && !node.dataset.cancelHooked) { " +
                "      node.dataset.cancelHooked = '1'; " +
                "      node.addEventListener('click', function() { " +
                "        if (window.AndroidCallback && window.AndroidCallback.onCancelButtonClicked) { " +
                "          window.AndroidCallback.onCancelButtonClicked(); " +
                "        } " +
                "      }); " +
                "      count++; " +
                "    } " +
                "  } " +
                "  return count; " +
                "})();";
        // Only leaf elements match, so a div wrapping a span with that text hooks just the span.
        // Elements the page adds after this run are missed, and the returned count goes unused
        // because the callback is null.
        webView.evaluateJavascript(js, null);
        Log.d(callback.updater.logTag, "已注入取消按钮监听");
    }
}
