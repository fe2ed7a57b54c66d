// Stand-in for the NetEase call kit UI (not served by any registry): floating window of a minimised call: a small box with the call's text.
package com.netease.yunxin.nertc.ui.p2p;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.yunxin.nertc.ui.R;

public class FloatingView extends FrameLayout {
    private final TextView textView;

    public FloatingView(Context context) {
        super(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.DKGRAY);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setText(R.string.tip_on_the_call);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Body of its refresh task. */
    public static void a(FloatingView view) {
        view.invalidate();
    }

    /** Body of the task that shows a text such as the call time. */
    public static void b(FloatingView view, String text) {
        view.textView.setText(text);
    }
}
