/*
 * Opens a web page on a screen of its own. Every start overload ends in the five-argument one,
 * which packs title, url and an optional title image into the Intent. onCreate reads those extras
 * back, sets up the WebView with JavaScript and DOM storage, and loads the url. The progress bar
 * follows the page's load progress. onDestroy destroys the WebView and clears the field, so
 * onBackPressed can tell afterwards that no page is left.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * A web page under a title bar: the bar shows the title (or a title image) and a back button, the
 * page loads the url and follows its links in place, and back goes back in the page first.
 */
public class WebViewActivity extends ImmerseActivity {
    /**
     * Intent extra keys. They are written in start and read in onCreate, so both sides must use
     * the same constant.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_RES_ID = "res_id";

    private WebView webView;
    private ProgressBar pbWeb;

    public static void start(Context context, String title, String url) {
        // from 0 means no title image, so the title is shown as text.
        start(context, title, url, 0, 0);
    }

    /**
     * extra (a game id or the source of the link) is not used by the page.
     */
    public static void start(Context context, String title, String url, String extra) {
        start(context, title, url);
    }

    /**
     * A from other than 0 shows the drawable resId in the title bar in place of the title text.
     */
    public static void start(Context context, String title, String url, int from, int resId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // For example, from 1 with a drawable id stores that id, while from 0 stores 0 whatever
        // resId is, and onCreate reads 0 as "show the text title".
        intent.putExtra(EXTRA_RES_ID, from != 0 ? resId : 0);
        if (!(context instanceof Activity)) {
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Intent intent = getIntent();
        initTitle(intent.getStringExtra(EXTRA_TITLE));
        pbWeb = (ProgressBar) findViewById(R.id.pb_web);
        webView = (WebView) findViewById(R.id.wv_content);
        int resId = intent.getIntExtra(EXTRA_RES_ID, 0);
        // 0 is also getIntExtra's default, so a missing extra leaves the text title in place.
        if (resId != 0) {
            findViewById(R.id.tv_titleName).setVisibility(View.GONE);
            ImageView ivTitleName = (ImageView) findViewById(R.id.iv_titleName);
            ivTitleName.setVisibility(View.VISIBLE);
            ivTitleName.setImageResource(resId);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Without a WebViewClient, a link the user taps would be handed to an outside browser; the
        // plain client keeps it in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                // A progress of 100 means the page has finished loading, so the bar hides then and
                // shows again when the next page starts.
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Some callers' addresses carry stray spaces around them.
        String url = intent.getStringExtra(EXTRA_URL);
        // With a null or empty url nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press after onDestroy has cleared webView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy, and the field is nulled so that no
            // later call reaches a destroyed view.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
