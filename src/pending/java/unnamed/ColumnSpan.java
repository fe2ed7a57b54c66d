/*
 * Draws a row of text cells side by side as one replacement span. Each cell gets its own
 * StaticLayout at an equal share of the measured width, drawn over an optional background and
 * inside a grid of borders. draw rebuilds the layouts whenever the width changes. getSize reports
 * that width and derives a line height from the tallest layout, so the span is sized correctly
 * only after a draw has built layouts and the text is measured again.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ColumnSpan extends ReplacementSpan {
    public final FormatDescriptor config;
    public final List columns;
    /**
     * Holds one layout per column in column order; draw clears and rebuilds them together whenever
     * it sees a new width.
     */
    public final ArrayList layouts;
    public final TextPaint textPaint;
    public final boolean boldText;
    public final boolean highlighted;
    /**
     * Optional. When set, draw reposts its task on the TextView whenever the tallest drawn layout
     * differs from contentHeight.
     */
    public InvalidationHandle heightCallback;
    /**
     * Total width from the last draw; it is 0 before the first draw, and getSize returns it.
     */
    public int width;
    public int contentHeight;
    public final Rect bounds = new Rect();
    public final Paint paint = new Paint(1);

    public ColumnSpan(FormatDescriptor descriptor, ArrayList columns, boolean boldText, boolean highlighted) {
        this.config = descriptor;
        this.columns = columns;
        this.layouts = new ArrayList(columns.size());
        this.textPaint = new TextPaint();
        this.boldText = boldText;
        this.highlighted = highlighted;
    }

    public final void buildLayout(int i, int i2, Cell cell) {
        LayoutRefresher callback = new LayoutRefresher(this, i, i2, cell);
        SpannableText text = cell.text;
        int align = cell.alignment;
        Layout.Alignment alignment;
        switch (align) {
            case 1 -> alignment = Layout.Alignment.ALIGN_CENTER;
            case 2 -> alignment = Layout.Alignment.ALIGN_OPPOSITE;
            default -> alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        TextPaint paint = textPaint;
        // Width i2 must not be negative, so twice the config channel has to fit in a column. Line
        // spacing is single, with no extra space and no font padding.
        StaticLayout layout = new StaticLayout(text, paint, i2, alignment, 1.0f, 0.0f, false);
        // Earlier LayoutRef spans are removed so exactly one, pointing at the new layout, covers
        // the text; flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
        LayoutRef[] spans = text.getSpans(0, text.length(), LayoutRef.class);
        if (spans != null) {
            for (LayoutRef span : spans) {
                text.removeSpan(span);
            }
        }
        LayoutRef layoutRef = new LayoutRef(layout);
        text.setSpan(layoutRef, 0, text.length(), 18);
        DrawableSpan[] drawableSpans = text.getSpans(0, text.length(), DrawableSpan.class);
        if (drawableSpans != null && drawableSpans.length > 0) {
            for (DrawableSpan drawableSpan : drawableSpans) {
                SpanDrawable drawable = drawableSpan.drawable;
                // Drawables that already have a callback keep it; only unbound ones are tied to a
                // refresher for this column.
                if (drawable.getCallback() == null) {
                    DrawableCallbackWrapper b = new DrawableCallbackWrapper(callback, (byte) 2);
                    drawable.attachCallback(b);
                }
            }
        }
        // Inserts at index i, which equals the list size because draw clears the list and builds
        // the columns in order.
        layouts.add(i, layout);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        int width = AppRestarter.spanWidth(canvas, charSequence);
        if (this.width != width) {
            this.width = width;
            if (paint instanceof TextPaint) textPaint.set((TextPaint) paint);
            else textPaint.set(paint);
            textPaint.setFakeBoldText(this.boldText);
            FormatDescriptor formatDescriptor = this.config;
            List list = this.columns;
            int size = list.size();
            // Text width per column is the rounded share minus the channel on both sides. For
            // example, width 302, 3 columns and channel 4 give 101 - 8 = 93.
            int rowHorizontalPadding = (int) ((width * 1.0f) / size + 0.5f) - (formatDescriptor.channel * 2);
            layouts.clear();
            int size2 = list.size();
            for (int j = 0; j < size2; j = j + 1) {
                buildLayout(j, rowHorizontalPadding, (Cell) list.get(j));
            }
        }
        int size3 = layouts.size();
        int width2 = this.width;
        int columnWidth = (int) ((width2 * 1.0f) / size3 + 0.5f);
        // Rounding can make columnWidth one more than the floor share. For example, 302 over 3
        // gives 101 against 100, a remainder of 1.
        int remainder = columnWidth - (width2 / size3);
        Paint paint2 = this.paint;
        if (this.boldText) {
            paint2.setColor(0);
            paint2.setStyle(Paint.Style.FILL);
        } else if (this.highlighted) {
            int color = ColorAlphaUtils.applyAlpha(paint2.getColor(), 22);
            paint2.setColor(color);
            paint2.setStyle(Paint.Style.FILL);
        } else {
            paint2.setColor(0);
            paint2.setStyle(Paint.Style.FILL);
        }
        // Color 0 is fully transparent, so the bold and plain cases skip the background fill.
        if (paint2.getColor() != 0) {
            int save = canvas.save();
            try {
                this.bounds.set(0, 0, this.width, i5 - i3);
                canvas.translate(f, i3);
                canvas.drawRect(this.bounds, paint2);
                canvas.restoreToCount(save);
            } catch (Throwable th) {
                canvas.restoreToCount(save);
                throw th;
            }
        }
        paint2.set(paint);
        int colorWithAlpha = ColorAlphaUtils.applyAlpha(paint2.getColor(), 75);
        paint2.setColor(colorWithAlpha);
        paint2.setStyle(Paint.Style.FILL);
        FormatDescriptor formatDescriptor2 = this.config;
        int format = formatDescriptor2.format;
        // A format of -1 makes the border follow the paint's stroke width, rounded; zero or less
        // draws no borders.
        int borderWidth = format == -1 ? (int) (paint2.getStrokeWidth() + 0.5f) : format;
        boolean borderEnabled = borderWidth > 0;
        int totalHeight = i5 - i3;
        // Content is pushed down by a quarter of the spare height; for example, a line of 60 with
        // content 40 gives 5, added after the channel inset.
        int verticalMargin = (totalHeight - this.contentHeight) / 4;
        boolean topBorderDrawn = false;
        if (borderEnabled) {
            Spanned spanned = (Spanned) charSequence;
            // The top border is only drawn where a row marker starts at this position
            RowMarkerSpan[] spans = spanned.getSpans(i, i2, RowMarkerSpan.class);
            if (spans != null && spans.length > 0 && CoroutineLauncher.isSpanStart(charSequence, spans[0], i)) {
                this.bounds.set((int) f, i3, this.width, i3 + borderWidth);
                canvas.drawRect(this.bounds, paint2);
                topBorderDrawn = true;
            }
            this.bounds.set((int) f, i5 - borderWidth, this.width, i5);
            canvas.drawRect(this.bounds, paint2);
        }
        // Inner borders straddle the column boundary with half the width on each side, while the
        // first column's left border lies fully inside it.
        int i9 = borderWidth / 2;
        int bT = topBorderDrawn ? borderWidth : 0;
        int bB = totalHeight - borderWidth;
        int max = 0;
        for (int index = 0; index < size3; index++) {
            int save = canvas.save();
            try {
                canvas.translate((index * columnWidth) + f, i3);
                if (borderEnabled) {
                    if (index == 0) this.bounds.set(0, bT, borderWidth, bB);
                    else this.bounds.set(-i9, bT, i9, bB);
                    canvas.drawRect(this.bounds, paint2);
                    if (index == size3 - 1) {
                        // Pulled back by remainder so the last border ends at the total width:
                        // with 302 and 3 columns, 202 + 101 - 1 = 302.
                        this.bounds.set((columnWidth - borderWidth) - remainder, bT, columnWidth - remainder, bB);
                        canvas.drawRect(this.bounds, paint2);
                    }
                }
                Layout layout = (Layout) layouts.get(index);
                canvas.translate(formatDescriptor2.channel, formatDescriptor2.channel + verticalMargin);
                layout.draw(canvas);
                if (layout.getHeight() > max) max = layout.getHeight();
                canvas.restoreToCount(save);
            } catch (Throwable th2) {
                canvas.restoreToCount(save);
                throw th2;
            }
        }
        // A height that differs from what getSize last measured reposts the task, removing any
        // pending copy first so only one is queued.
        if (this.contentHeight != max) {
            InvalidationHandle heightCallback = this.heightCallback;
            if (heightCallback != null) {
                TextView textView = (TextView) heightCallback.view;
                DeferredTask2 task = (DeferredTask2) heightCallback.task;
                textView.removeCallbacks(task);
                textView.post(task);
            }
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // When there are no layouts yet, or no metrics object, the metrics are left untouched and
        // only the width is returned.
        if (this.layouts.size() > 0 && fontMetricsInt != null) {
            int max = 0;
            for (Object layout : layouts) {
                int height = ((Layout) layout).getHeight();
                if (height > max) max = height;
            }
            this.contentHeight = max;
            // Ascent covers the tallest layout plus the channel above and below, with the baseline
            // at the bottom. For example, height 40 and channel 4 give an ascent of -48.
            fontMetricsInt.ascent = -(max + (this.config.channel * 2));
            fontMetricsInt.descent = 0;
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = 0;
        }
        return this.width;
    }
}
