package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.common.views.web.UiWebProgressBar;
import com.teltezo.aircraft.common.views.web.UiWebView;

/**
 * Kind 0 serves a UiWebView and kind 1 a ProgressWebView. Each constructor fixes the kind, so host
 * always has the type its branch casts to.
 */
public final class WebChromeHandler extends WebChromeClient {

    public final byte kind;

    public final ViewGroup host;

    public WebChromeHandler(UiWebView b) {
        kind = 0;
        host = b;
    }

    public WebChromeHandler(ProgressWebView b) {
        kind = 1;
        host = b;
    }

    @Override
    public final void onProgressChanged(WebView webView, int n) {
        byte kind0 = kind;

        ViewGroup host0 = host;

        switch (kind0) {
            case 0: {
                webView.getClass();

                Object obj = host0;

                UiWebProgressBar bar;
                // The progress view is optional. Without it, progress updates are dropped.
                if ((bar = ((UiWebView) obj).getProgressView$lib_common()) != null) {
                    bar.setWebProgress(n);
                }
                break;
            }

            default: {
                ProgressWebView fb = (ProgressWebView) host0;

                if (fb.config.showProgress) {
                    View progressBar = fb.progressBar;
                    // Above 90 the bar is hidden before the load reaches 100, so 95 hides it. A
                    // lower value shows it again if it was hidden.
                    if (n > 90) {
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        if (progressBar.getVisibility() == View.INVISIBLE) {
                            fb.progressBar.setVisibility(View.VISIBLE);
                        }

                        fb.progressBar.setProgress(n);
                    }
                } else {
                    // With showProgress off, the bar is GONE and takes no layout space, unlike the
                    // INVISIBLE state above.
                    fb.progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String string) {
        switch (kind) {
            case 0: {
                String string2 = "";

                UiWebView obj = (UiWebView) host;

                webView.getClass();

                // The title falls back in order: the trimmed title, then the page URL, then an
                // empty string. A null title counts as empty.
                String title = StringUtils4.trim(string == null ? "" : string).toString();
                if (StringUtils4.isBlank(title)) {
                    title = webView.getUrl();
                    if (title == null) {
                        title = "";
                    }
                }

                if (StringUtils4.isBlank(title)) {
                    String url = webView.getUrl();
                    title = url != null ? url : string2;
                }

                TextView textView;
                // The title view and the top bar are each optional. The title goes to whichever of
                // them exists.
                if ((textView = obj.getTitleTextView$lib_common()) != null) {
                    textView.setText(title);
                }

                TopBar topBar;
                if ((topBar = obj.getTitleBarView$lib_common()) != null) {
                    topBar.setTitle(title);
                }
                break;
            }

            default: {
                ProgressWebView obj = (ProgressWebView) host;

                JsClientHost webHost;
                // The title update runs while holding the jsClient monitor, the same lock that
                // onJsPrompt takes.
                synchronized (webHost = (JsClientHost) obj.jsClient) {
                    // A title that starts with "http", or that ends the current URL, is treated as
                    // a URL and not shown.
                    if (!string.startsWith("http") && !obj.getUrl().endsWith(string)) {
                        webHost.titleBar.getTitle().setText(string);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean onJsPrompt(
            WebView param1WebView,
            String param1String1,
            String message,
            String param1String2,
            JsPromptResult result
    ) {
        switch (kind) {
            case 0: {
                // Returning false lets WebView show its default prompt.
                return false;
            }

            default: {
                JsClientHost host0;
                synchronized (host0 = (JsClientHost) ((ProgressWebView) host).jsClient) {
                    // Only a prompt that starts with "<head>" and contains "sdk_result_code:"
                    // posts the deferred task to the activity's UI thread.
                    if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                        host0.activity.runOnUiThread(new DeferredTask2(host0, (byte) 16));
                    }

                    // Every prompt in this mode is cancelled and true is returned, so no default
                    // dialog appears and the page gets no input.
                    result.cancel();
                }

                return true;
            }
        }
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        switch (kind) {
            case 0: {
                View host0 = (UiWebView) host;
                Context context;
                (context = host0.getContext()).getClass();

                String string = message == null ? "" : message;

                // Returning true means the handler must resolve result. Each button's
                // JsResultDialogAction does that, with kind 0 and kind 1.
                DialogUtils.showDialog(
                        context, string, null, null, null, 0, 0, "取消", 0, "确定",
                        host0.getContext().getColor(R.color.md_theme_primary), null, 0, null, null,
                        new JsResultDialogAction(result, (byte) 0),
                        new JsResultDialogAction(result, (byte) 1),
                        null, 54519518
                );
                return true;
            }

            default:
                // Kind 1 keeps WebView's default confirm handling.
                return super.onJsConfirm(webView, url, message, result);
        }
    }
}
