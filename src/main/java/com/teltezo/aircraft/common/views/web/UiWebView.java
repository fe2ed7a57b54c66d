/*
 * Sets up a WebView with fixed page, storage, zoom and cookie options, and attaches a web view
 * client, a chrome handler and a download handler, each built with this view or with a tagged
 * callback. Beyond that, the class only stores references to a title bar, title text, progress
 * bar, page-finished callback and download listener, which outside code sets and reads through the
 * accessors. The page-finished default is assigned first, so that field is non-null unless a
 * caller later sets it to null. destroy() stops the view and detaches it before the platform
 * release.
 */
package com.teltezo.aircraft.common.views.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.views.toolbar.TopBar;

import java.io.File;

import unnamed.AppUtils;
import unnamed.ByteTagFunction;
import unnamed.Callback6;
import unnamed.DownloadHandler;
import unnamed.SecureWebViewClient;
import unnamed.StringCallback;
import unnamed.WebChromeHandler;

public final class UiWebView extends WebView {

    private TopBar titleBarView;
    private AppCompatTextView titleTextView;
    private UiWebProgressBar progressView;
    private Callback6 onPageFinished;
    private DownloadListener fileDownloadListener;

    public UiWebView(Context context) {
        this(context, null);
    }

    public UiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPageFinished = new ByteTagFunction((byte) 14);
        setWebViewClient(new SecureWebViewClient(new ByteTagFunction((byte) 15), new StringCallback(this, (byte) 1)));
        setWebChromeClient(new WebChromeHandler(this));
        getSettings().setJavaScriptEnabled(true);
        // Wide viewport is off, so the page's viewport meta tag is ignored and layout width
        // follows the view; overview mode then zooms out to fit the content to the screen.
        getSettings().setUseWideViewPort(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowContentAccess(true);
        // Pages loaded from file URLs may still use file access, but their scripts may not read
        // other file URLs or any other origin.
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        getSettings().setSupportMultipleWindows(false);
        getSettings().setLoadsImagesAutomatically(true);
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setGeolocationEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDatabaseEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setBlockNetworkImage(false);
        // Pinned at 100 percent so system font size settings do not rescale page text.
        getSettings().setTextZoom(100);
        // Builds the database path as the app files directory plus "/databases"; if getFilesDir()
        // returns null, the result is just "/databases".
        StringBuilder databasePathBuilder = new StringBuilder();
        File dataPathFile = AppUtils.getApplication().getFilesDir();
        databasePathBuilder.append(dataPathFile == null ? "" : dataPathFile.getAbsolutePath())
                .append("/databases");
        getSettings().setDatabasePath(databasePathBuilder.toString());
        // Compatibility mode lets an HTTPS page load some HTTP content, such as images, while
        // still blocking other kinds, such as scripts.
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        CookieManager.getInstance().setAcceptCookie(true);
        // Cookie acceptance is process-wide, while third-party cookies are enabled per WebView and
        // so are set on this instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        setDownloadListener(new DownloadHandler(this));
    }

    public final TopBar getTitleBarView() {
        return titleBarView;
    }

    public final void setTitleBarView(TopBar titleBarView) {
        this.titleBarView = titleBarView;
    }

    public final AppCompatTextView getTitleTextView() {
        return titleTextView;
    }

    public final void setTitleTextView(AppCompatTextView titleTextView) {
        this.titleTextView = titleTextView;
    }

    public final UiWebProgressBar getProgressView() {
        return progressView;
    }

    public final void setProgressView(UiWebProgressBar progressView) {
        this.progressView = progressView;
    }

    public final Callback6 getOnPageFinished() {
        return this.onPageFinished;
    }

    public final void setOnPageFinished(Callback6 onPageFinished) {
        this.onPageFinished = onPageFinished;
    }

    public final DownloadListener getFileDownloadListener() {
        return this.fileDownloadListener;
    }

    public final void setFileDownloadListener(DownloadListener fileDownloadListener) {
        this.fileDownloadListener = fileDownloadListener;
    }

    @Override
    public final void destroy() {
        // Stops loading and clears history, then removes the view from a ViewGroup parent before
        // super.destroy(), because a WebView should be detached from the hierarchy before it is
        // destroyed; with no parent or a non-ViewGroup parent, the removal is skipped.
        this.stopLoading();
        this.clearHistory();
        ViewParent parentView = this.getParent();
        if (!(parentView instanceof ViewGroup)) {
            parentView = null;
        }

        ViewGroup parentViewGroup = (ViewGroup) parentView;
        if (parentViewGroup != null) {
            parentViewGroup.removeView(this);
        }

        super.destroy();
    }

    public static final int DEFAULT_PROGRESS = 0;
}
