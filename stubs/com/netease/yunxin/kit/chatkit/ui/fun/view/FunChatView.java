// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): FunChatView.
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class FunChatView extends android.widget.FrameLayout {
    public FunChatView(android.content.Context context) {
        super(context);
    }

    public FunChatView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    // Keyboard action of the page's input: search, send or done hides the keyboard
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean f(FunChatView funChatView, TextView textView, int value, KeyEvent event) {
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
