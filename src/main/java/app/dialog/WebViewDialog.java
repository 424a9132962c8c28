/*
 * Shows a transparent WebView that loads a page from the app's assets. Strings that the page's
 * JavaScript passes to jsBridge.getData are relayed to a DataListener. The constructor calls
 * show(), so onCreate and initWebView have run before construction returns. The back key is
 * ignored.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanlano.icu.R;

public class WebViewDialog extends Dialog {

    public WebView webView;

    public WebSettings settings;
    public DataListener listener;

    public WebViewDialog(Context context) {
        super(context, R.style.Dialog);
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_webview);
        initWebView();
    }

    public final void initWebView() {
        webView = findViewById(R.id.webView);
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning true after loadUrl keeps every link inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "jsBridge");
        webView.loadUrl("file:///android_asset/picver.html");
    }

    public class JsBridge {

        /**
         * The annotation exposes this method to JavaScript. The WebView calls it on its own
         * background thread, so a listener that touches views must switch to the main thread. Data
         * that arrives before setListener is dropped.
         */
        @JavascriptInterface
        public void getData(String data) {
            if (listener != null)
                listener.onData(data);
        }
    }

    @Override
    public void onBackPressed() {

    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }

    public interface DataListener {
        void onData(String data);
    }
}
