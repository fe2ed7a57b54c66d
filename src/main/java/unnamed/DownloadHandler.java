package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.teltezo.aircraft.common.views.web.UiWebView;

/**
 * UiWebView's download listener: a screen's own fileDownloadListener takes the download;
 * otherwise the file's url is handed to the browser.
 */
public final class DownloadHandler implements DownloadListener {
    public final UiWebView webView;

    public DownloadHandler(UiWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadListener listener = this.webView.getFileDownloadListener();
        if (listener != null) {
            listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
            return;
        }
        try {
            this.webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
            // No browser to take it.
        }
    }
}
