/*
 * Draws and measures an image span so that the image's midpoint sits halfway between the font's
 * ascent and descent. The two-argument constructor sets kind 0, which centres the image in draw
 * and widens the line metrics in getSize. The constructor taking an alignment sets kind 1, which
 * clears the tint and centres the image in draw but leaves sizing to ImageSpan.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

// Image span drawn vertically centred on the text line.
public final class CenteredImageSpan extends ImageSpan {

    public final byte kind;

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
        this.kind = 0;
    }

    public CenteredImageSpan(Context context, Bitmap b, int verticalAlignment) {
        super(context, b, verticalAlignment);
        this.kind = 1;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // Each call throws NullPointerException at once if its argument is null, before any canvas
        // state is saved.
        canvas.getClass();
        text.getClass();
        paint.getClass();

        switch (kind) {
            case 0: {
                Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                // The text midline is y plus half of ascent plus descent. With ascent -20 and
                // descent 6 it lies at y - 7, so a 16-pixel-high drawable is shifted to start at y
                // - 15.
                float transY = (fm.ascent + fm.descent) / 2.0F + y;

                canvas.save();
                canvas.translate(x, transY - getDrawable().getBounds().height() / 2f);
                getDrawable().draw(canvas);
                canvas.restore();

                return;
            }

            default: {

                // This variant draws the drawable without any tint.
                Drawable b = getDrawable();
                b.setTintList(null);

                // The saved count lets restoreToCount in the finally block undo the translation
                // even if drawing throws.
                int l = canvas.save();
                try {
                    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                    float transY = (fm.descent + fm.ascent) / 2.0F + y - b.getBounds().height() / 2.0F;

                    canvas.translate(x, transY);
                    b.draw(canvas);
                } finally {
                    canvas.restoreToCount(l);
                }
                return;
            }
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        switch (kind) {
            case 0: {
                paint.getClass();
                text.getClass();

                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                int baseline = (fontMetricsInt.ascent + fontMetricsInt.descent) / 2;

                if (fm != null) {
                    // Grows the line to fit the centred drawable, and (height + 1) / 2 puts the
                    // odd pixel below the midline. Ascent -20, descent 6 and height 31 give -22
                    // and 9.
                    int[] bounds = {
                        Math.min(fontMetricsInt.ascent, baseline - (getDrawable().getBounds().height() / 2)),
                        Math.max(fontMetricsInt.descent, baseline + ((getDrawable().getBounds().height() + 1) / 2))
                    };
                    fm.ascent = bounds[0];
                    fm.descent = bounds[1];
                    fm.top = bounds[0];
                    fm.bottom = bounds[1];
                }
                return getDrawable().getBounds().width();
            }

            default:
                return super.getSize(paint, text, start, end, fm);
        }
    }
}
