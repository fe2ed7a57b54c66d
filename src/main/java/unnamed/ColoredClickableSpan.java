/*
 * Clickable text span that paints its text in one fixed color, with no underline, and passes each
 * tap to the listener given at construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredClickableSpan extends ClickableSpan {
    public final int color;
    public final View.OnClickListener listener;

    public ColoredClickableSpan(int i, View.OnClickListener onClickListener) {
        this.color = i;
        this.listener = onClickListener;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        this.listener.onClick(view);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(this.color);
        // Clears the underline ClickableSpan draws by default, leaving color as the only sign of
        // the link.
        textPaint.setUnderlineText(false);
    }
}
