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
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * A web page under a title bar: the bar shows the title (or a title image) and a back button, the
 * page loads the url and follows its links in place, and back goes back in the page first.
 */
public class WebViewActivity extends ImmerseActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_EXTRA = "extra";
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_RES_ID = "res_id";

    private WebView webView;
    private ProgressBar pbWeb;

    public static void start(Context context, String title, String url) {
        start(context, title, url, null, 0, 0);
    }

    /**
     * extra (a game id or the source of the link) goes along in the intent as "extra".
     */
    public static void start(Context context, String title, String url, String extra) {
        start(context, title, url, extra, 0, 0);
    }

    /**
     * A from other than 0 shows the drawable resId in the title bar in place of the title text.
     */
    public static void start(Context context, String title, String url, int from, int resId) {
        start(context, title, url, null, from, resId);
    }

    private static void start(Context context, String title, String url, String extra, int from, int resId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_EXTRA, extra);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_RES_ID, resId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView tvTitleName = (TextView) findViewById(R.id.tv_titleName);
        ImageView ivTitleName = (ImageView) findViewById(R.id.iv_titleName);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pbWeb = (ProgressBar) findViewById(R.id.pb_web);
        webView = (WebView) findViewById(R.id.wv_content);

        Intent intent = getIntent();
        int from = intent.getIntExtra(EXTRA_FROM, 0);
        int resId = intent.getIntExtra(EXTRA_RES_ID, 0);
        if (from != 0 && resId != 0) {
            tvTitleName.setVisibility(View.GONE);
            ivTitleName.setVisibility(View.VISIBLE);
            ivTitleName.setImageResource(resId);
        } else {
            String title = intent.getStringExtra(EXTRA_TITLE);
            tvTitleName.setText(title == null ? "" : title);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pbWeb.setProgress(newProgress);
                pbWeb.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Some callers' addresses carry stray spaces around them.
        String url = intent.getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url.trim());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
