// Stand-in for the face-verification SDK's guide web view: a plain WebView that keeps the page's handler.
package com.veldavan.face.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ToygerWebView extends WebView {
    private Handler handler;

    public ToygerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
