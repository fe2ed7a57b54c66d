package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

/**
 * Extra space below the line that ends with the spanned line break (CertificationItems puts it on
 * each "\n" before a "· " bullet), so bullets stand apart by spacing pixels.
 */
public final class ParagraphSpacingSpan implements LineHeightSpan {
    public final int spacing;

    public ParagraphSpacingSpan(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        if (text instanceof Spanned && ((Spanned) text).getSpanEnd(this) == end) {
            fm.descent += this.spacing;
            fm.bottom += this.spacing;
        }
    }
}
