/*
 * Forwards touch events to one of two static handlers on MessageBottomLayout, chosen by the
 * variant byte fixed at construction, and returns that handler's boolean as the onTouch result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;

public final class BottomLayoutTouchListener implements View.OnTouchListener {
    public final byte variant;
    public final MessageBottomLayout layout;

    public BottomLayoutTouchListener(MessageBottomLayout messageBottomLayout, byte b) {
        this.variant = b;
        this.layout = messageBottomLayout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte b = this.variant;
        MessageBottomLayout messageBottomLayout = this.layout;
        // Only 0 selects m; every other byte, negative values included, falls through to g.
        switch (b) {
            case 0:
                return MessageBottomLayout.m(messageBottomLayout, view, motionEvent);
            default:
                return MessageBottomLayout.g(messageBottomLayout, view, motionEvent);
        }
    }
}
