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
 * The library case R8 merged into WebChromeHandler: kind 1, the Alipay H5 pay page's
 * ProgressWebView (its progress bar, title and "sdk_result_code" prompt). No app job builds it, so
 * its constructor and the default branches of onProgressChanged, onReceivedTitle and onJsPrompt
 * wait here, lines unchanged (each fragment as it stood in its method). WebChromeHandler keeps
 * kind 0, the app's UiWebView.
 * It stays: it reads Alipay's H5 page classes ProgressWebView and JsClientHost, which no file or
 * served library declares.
 */
final class WebChromeHandlerLibrary {
    public WebChromeHandler(ProgressWebView b) {
        kind = 1;
        host = b;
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
}
