/*
 * Shows a full-screen WebView that loads the intent's "url" extra when it is non-empty, otherwise
 * rendering the "text" extra as HTML.
 */
package com.garvivel;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            // Reached for a null or empty url; the text extra is passed as it is, with no null
            // check.
            webView.loadData(getIntent().getStringExtra("text"), "text/html", null);
        }
    }
}
