/*
 * Sends page-load progress from a web view into an optional progress bar and the page title into
 * an optional single-line label. The alert and prompt overrides only pass through to c_2.
 */
package cn.jpush.android.k.a;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class a extends c_2 {
    public ProgressBar a;
    public TextView b;

    /**
     * Either view may be null, and each later use checks for that. A max of 100 matches the 0–100
     * progress value, so a report of 40 fills 40% of the bar.
     */
    public a(String tag, Class cls, ProgressBar progressBar, TextView textView) {
        super(tag, cls);
        this.a = progressBar;
        this.b = textView;
        ProgressBar progressBar2 = this.a;
        if (progressBar2 != null) {
            progressBar2.setMax(100);
        }
        TextView textView2 = this.b;
        if (textView2 != null) {
            // A long title stays on one line and is cut at the end with an ellipsis instead of
            // wrapping.
            textView2.setSingleLine(true);
            this.b.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        ProgressBar progressBar2 = this.a;
        if (progressBar2 != null) {
            // At 100 the bar is hidden (8 is GONE). Any other value makes it visible (0) and sets
            // that progress.
            if (100 == i) {
                progressBar2.setVisibility(8);
            } else {
                progressBar2.setVisibility(0);
                this.a.setProgress(i);
            }
        }
        // The label is written only when the title differs from its current text, so repeated
        // progress reports with the same title cause no extra updates.
        if (this.b != null && webView.getTitle() != null && !webView.getTitle().equals(this.b.getText())) {
            this.b.setText(webView.getTitle());
        }
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return super.onJsAlert(webView, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }
}
