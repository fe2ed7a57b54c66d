// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): chat bottom bar of the fun theme; behaves like the normal one (the app uses the normal theme).
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MessageBottomLayout extends com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout {

    public MessageBottomLayout(Context context) {
        super(context);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Emoji panel on or off
    public static void c(MessageBottomLayout layout, boolean show) {
        e(layout, show);
    }

    // Voice panel on or off
    public static void l(MessageBottomLayout layout, boolean show) {
        g(layout, show);
    }

    // Action panel on or off
    public static void o(MessageBottomLayout layout, boolean show) {
        i(layout, show);
    }

    public static void e(MessageBottomLayout layout, View view, boolean hasFocus) {
        d(layout, view, hasFocus);
    }

    public static void f(MessageBottomLayout layout) {
        b(layout);
    }

    // A touch on the text field brings the keyboard back
    public static boolean g(MessageBottomLayout layout, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            j(layout, true);
        }
        return false;
    }

    public static boolean m(MessageBottomLayout layout, View view, MotionEvent event) {
        return g(layout, view, event);
    }
}
