package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.im.chat.viewholder.MessageReceiptLayout;

/**
 * Before each draw of a message's read-receipt area (MessageReceiptLayout), the chat kit's receipt
 * texts get the app's dim text colour for the dark chat page. Drawing always goes on.
 */
public final class ReceiptPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MessageReceiptLayout layout;
    public final Context context;

    public ReceiptPreDrawListener(MessageReceiptLayout layout, Context context) {
        this.layout = layout;
        this.context = context;
    }

    @Override
    public final boolean onPreDraw() {
        tint(this.layout, this.context.getColor(R.color.color_66e6e8f2));
        return true;
    }

    private static void tint(View view, int color) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getCurrentTextColor() != color) {
                text.setTextColor(color);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tint(group.getChildAt(i), color);
            }
        }
    }
}
