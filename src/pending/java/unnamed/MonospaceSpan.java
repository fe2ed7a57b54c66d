/*
 * A text span that draws its range in a monospace typeface at 87 percent of the surrounding text
 * size, over a faint background taken from the text color.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import androidx.core.graphics.ColorUtils;

public final class MonospaceSpan extends MetricAffectingSpan {
    public final DisplayWindow style;

    public MonospaceSpan(DisplayWindow displayWindow) {
        this.style = displayWindow;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateDrawState(TextPaint textPaint) {
        DisplayWindow displayWindow = this.style;
        displayWindow.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        // Measuring and drawing apply the same typeface and scale, so the measured widths match
        // what is drawn; a 20px size becomes 17.4px.
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
        displayWindow.getClass();
        // Alpha 25 out of 255 keeps the text color but makes the background about 10 percent
        // opaque.
        textPaint.bgColor = ColorUtils.setAlphaComponent(textPaint.getColor(), 25);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        this.style.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }
}
