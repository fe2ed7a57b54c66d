/*
 * Chrome client for a UiWebView host. It feeds load progress to the host's progress bar, shows the
 * page title, or the URL when the title is blank, in the host's title views, and replaces
 * JavaScript confirm boxes with an app dialog. The only constructor sets kind to 0, so the default
 * branches, which do nothing or defer to WebChromeClient, are reached only through some other
 * value.
 */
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

public final class WebChromeHandler extends WebChromeClient {

    /**
     * Selects the behaviour in each callback.
     */
    public final byte kind;

    public final ViewGroup host;

    public WebChromeHandler(UiWebView b) {
        kind = 0;
        host = b;
    }

    @Override
    public final void onProgressChanged(WebView webView, int n) {
        byte kind0 = kind;

        ViewGroup host0 = host;

        switch (kind0) {
            case 0: {
                // Throws NullPointerException on a null WebView before the host is touched.
                webView.getClass();

                Object obj = host0;

                UiWebProgressBar bar;
                // The progress view is optional; if there is none, the update is dropped.
                if ((bar = ((UiWebView) obj).getProgressView()) != null) {
                    bar.setWebProgress(n);
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String string) {
        switch (kind) {
            case 0: {
                String string2 = "";

                UiWebView obj = (UiWebView) host;

                webView.getClass();

                // A null title counts as empty and is trimmed. A blank result falls back to the
                // current URL, and a null URL gives an empty title.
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

                // The title text view and the top bar are each optional and updated separately, so
                // either, both or neither may show the title.
                TextView textView;
                if ((textView = obj.getTitleTextView()) != null) {
                    textView.setText(title);
                }

                TopBar topBar;
                if ((topBar = obj.getTitleBarView()) != null) {
                    topBar.setTitle(title);
                }
                break;
            }

            default:
                break;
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
                // Returning false leaves the prompt to the WebView's default handling.
                return false;
            }

            default:
                return false;
        }
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        switch (kind) {
            case 0: {
                View host0 = (UiWebView) host;
                Context context;
                (context = host0.getContext()).getClass();

                // A null message shows as an empty dialog body.
                String string = message == null ? "" : message;

                // Two JsResultDialogAction callbacks, built with kinds 0 and 1 around the same
                // JsResult, are passed to the dialog. The theme's primary colour is passed as a
                // button colour.
                DialogUtils.showDialog(
                        context, string, null, null, null, 0, 0, "取消", 0, "确定",
                        host0.getContext().getColor(R.color.md_theme_primary), null, 0, null, null,
                        new JsResultDialogAction(result, (byte) 0),
                        new JsResultDialogAction(result, (byte) 1),
                        null, 54519518
                );
                // Returning true tells the WebView the app owns this confirm, so the page waits
                // until the JsResult is confirmed or cancelled.
                return true;
            }

            default:
                return super.onJsConfirm(webView, url, message, result);
        }
    }
}
