// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit view (chat view) that the app does not build; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FunChatView extends FrameLayout {
    public FunChatView(Context context) {
        super(context);
    }

    public FunChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Keyboard action of the page's input: search, send or done hides the keyboard
    public static boolean f(FunChatView view, TextView textView, int value, KeyEvent event) {
        if (value != EditorInfo.IME_ACTION_SEARCH && value != EditorInfo.IME_ACTION_SEND && value != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        return true;
    }
}
