/*
 * Forces each line covered by the span to a fixed height by enlarging the font metrics the text
 * layout passes in. The first line the span sees has its metrics copied into a static cache. Later
 * lines of the same span have their metrics reset from that cache before being enlarged, so each
 * line starts from the same base. The cache is cleared when the line ending at the span's end is
 * handled. Because the cache is static, all instances share it.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    // Metrics of the span's first line, reused for its following lines
    public static Paint.FontMetricsInt sCachedFontMetrics;
    public final byte align;
    public final int lineHeight;

    public FixedLineHeightSpan(int lineHeight, int align) {
        this.lineHeight = lineHeight;
        this.align = (byte) align;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fm) {
        int newEdge;
        Paint.FontMetricsInt cached = sCachedFontMetrics;
        if (cached == null) {
            Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
            sCachedFontMetrics = metrics;
            metrics.top = fm.top;
            metrics.ascent = fm.ascent;
            metrics.descent = fm.descent;
            metrics.bottom = fm.bottom;
            metrics.leading = fm.leading;
        } else {
            fm.top = cached.top;
            fm.ascent = cached.ascent;
            fm.descent = cached.descent;
            fm.bottom = cached.bottom;
            fm.leading = cached.leading;
        }
        int descent = fm.descent;
        int ascent = fm.ascent;
        int height = this.lineHeight;
        // The shortfall is the target height minus this line's ascent-to-descent height plus its
        // offset from the span's top. Example: lineHeight 60, ascent -40, descent 10, v equal to
        // spanStartV gives 60 - 50 = 10 extra pixels.
        int extra = height - ((v + (descent - ascent)) - spanStartV);
        byte alignment = this.align;
        // 3: grow downwards, 2: grow evenly, otherwise grow upwards
        if (extra > 0) {
            if (alignment == 3) {
                fm.descent = descent + extra;
            } else if (alignment == 2) {
                // Integer division drops an odd remainder: 7 extra becomes 3 on each side, so the
                // line grows by 6.
                extra /= 2;
                fm.descent = descent + extra;
                fm.ascent = ascent - extra;
            } else {
                fm.ascent = ascent - extra;
            }
        }
        int bottom = fm.bottom;
        int top = fm.top;
        // Same computation for the top and bottom bounds, which are grown independently of ascent
        // and descent.
        int extraBounds = height - ((v + (bottom - top)) - spanStartV);
        if (extraBounds > 0) {
            if (alignment == 3) {
                newEdge = bottom + extraBounds;
                fm.bottom = newEdge;
            } else if (alignment == 2) {
                extraBounds /= 2;
                fm.bottom = bottom + extraBounds;
                fm.top = top - extraBounds;
            } else {
                newEdge = top - extraBounds;
                fm.top = newEdge;
            }
        }
        // Needs text to be Spanned. Clearing the cache here lets the next span start with fresh
        // metrics.
        if (end == ((Spanned) text).getSpanEnd(this)) {
            sCachedFontMetrics = null;
        }
    }
}
