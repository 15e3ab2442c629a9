/*
 * Shows one web page in a WebView set up from the launching intent's extras, with a title bar,
 * pull-to-refresh, a progress bar and an optional share button. init reads the extras once, wires
 * the views, then loads the url through ServerSetting.resolve, so a configured server root
 * replaces its host. The WebViewClient keeps http(s) links inside the view and sends other schemes
 * to other apps. Its page callbacks and the WebChromeClient drive the progress bar, the refresh
 * spinner and the title. Back steps through the page history first, and the WebView is resumed,
 * paused and destroyed along with the activity.
 */
package com.renvalio.core.common.browser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.renvalio.core.AppHelper;
import com.renvalio.core.R;
import com.renvalio.core.base.XBaseActivity;
import com.renvalio.core.common.activity.ActivityStack;
import com.renvalio.core.util.ServerSetting;
import com.renvalio.core.util.StringUtils;

/**
 * In-app browser. Reads the extras ActivityStarter puts: url, show_title_bar, enable_refresh,
 * start_cache, show_close_app_dialog and the share_title / share_content / share_img of a
 * shareable page.
 */
public class XBaseBrowserActivity extends XBaseActivity {

    /**
     * Protected so subclasses can reach the page; it stays null until init assigns it.
     */
    protected WebView mWebView;
    private SwipeRefreshLayout mRefreshLayout;
    private ProgressBar mProgressBar;
    private TextView mTvTitle;

    /**
     * The url as passed in, before ServerSetting.resolve; share() falls back to it while the
     * WebView has no current url.
     */
    private String mUrl;
    /**
     * When true, backing out of the first page asks whether to quit the app instead of closing
     * only this screen.
     */
    private boolean mShowCloseAppDialog;
    private String mShareTitle;
    private String mShareContent;
    private String mShareImg;

    @Override
    public int setBaseContentView() {
        return R.layout.activity_x_browser;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        // Every flag defaults to on except the exit dialog, so a bare url extra gives a titled,
        // refreshable, cached browser.
        boolean showTitleBar = intent.getBooleanExtra("show_title_bar", true);
        boolean enableRefresh = intent.getBooleanExtra("enable_refresh", true);
        boolean startCache = intent.getBooleanExtra("start_cache", true);
        mShowCloseAppDialog = intent.getBooleanExtra("show_close_app_dialog", false);
        mShareTitle = intent.getStringExtra("share_title");
        mShareContent = intent.getStringExtra("share_content");
        mShareImg = intent.getStringExtra("share_img");

        mWebView = findViewById(R.id.web_view);
        mRefreshLayout = findViewById(R.id.srl_refresh);
        mProgressBar = findViewById(R.id.pb_progress);
        mTvTitle = findViewById(R.id.tv_title);

        findViewById(R.id.ll_title_bar).setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        View share = findViewById(R.id.tv_share);
        // The share button appears only with a share title; content or an image alone does not
        // enable it.
        if (StringUtils.isEmpty(mShareTitle)) {
            share.setVisibility(View.GONE);
        } else {
            share.setVisibility(View.VISIBLE);
            share.setOnClickListener(v -> share());
        }

        mRefreshLayout.setEnabled(enableRefresh);
        // onPageFinished turns the spinner off again once the reload completes.
        mRefreshLayout.setOnRefreshListener(() -> mWebView.reload());

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are switched on so that script-driven pages and their
        // localStorage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With start_cache false, every load bypasses the HTTP cache.
        settings.setCacheMode(startCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http(s) links itself.
                if (StringUtils.isHttpUrl(url)) {
                    return false;
                }
                // tel:, mailto:, app schemes and the like go to whatever app handles them.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
                // Returns true even when no app took the link, so the WebView never tries to load
                // a scheme it cannot show.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
                // This also ends a pull-to-refresh started by the refresh listener.
                mRefreshLayout.setRefreshing(false);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTvTitle.setText(title);
            }
        });

        if (!StringUtils.isEmpty(mUrl)) {
            // A missing url leaves the page blank.
            mWebView.loadUrl(ServerSetting.resolve(mUrl));
        }
    }

    /**
     * Hands the page to the app's share function, else to the system share sheet.
     */
    private void share() {
        // Prefers the page shown now, so after the user navigates, the shared link is the later
        // page and not the starting one.
        String url = mWebView.getUrl() != null ? mWebView.getUrl() : mUrl;
        // A true result means the app's own share handled it, and the system chooser is skipped.
        if (AppHelper.handleShareTask(this, mShareTitle, mShareContent, mShareImg, url)) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, mShareTitle);
        send.putExtra(Intent.EXTRA_TEXT, StringUtils.getNoBlankString(mShareContent) + " " + url);
        startActivity(Intent.createChooser(send, mShareTitle));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history; only on the first page does it close the screen
        // or offer to quit.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        if (mShowCloseAppDialog) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("确定要退出应用吗？")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "退出", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        dialog.dismiss();
                        // Finishes every open activity of the app, not just this one.
                        ActivityStack.getInstance().clearAllActivity();
                    })
                    .show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause so the page picks up again what was paused while the screen was
        // hidden.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.stopLoading();
            // Dropping the chrome client before destroy keeps late progress or title callbacks
            // from touching views of a finished activity.
            mWebView.setWebChromeClient(null);
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
