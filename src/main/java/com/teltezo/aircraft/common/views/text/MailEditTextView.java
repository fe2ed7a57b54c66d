/*
 * Draws a ruled line under each text line, like lined paper. The constructor builds a fixed stroke
 * paint and a 2 dp offset, and onDraw draws the rules before letting the base class draw the text
 * over them.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils2;
import unnamed.DimenUtils;

public final class MailEditTextView extends AppCompatEditText {
    public final Paint linePaint;
    public final int lineOffset;

    /**
     * With bit 2 set in mask, the attribute set is dropped: the one-argument constructor's 6
     * passes null, and the two-argument constructor's 4 keeps the given set.
     */
    public MailEditTextView(Context context, AttributeSet attributeSet, int mask, int i2) {
        super(context, (mask & 2) != 0 ? null : attributeSet, android.R.attr.editTextStyle);
        Paint paint = new Paint();
        paint.setColor(context.getColor(R.color.color_66e6e8f2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
        this.linePaint = paint;
        this.lineOffset = CommonUtils2.roundFloatToInt(DimenUtils.dpToPxFloat(2, context));
    }

    public MailEditTextView(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        int height = getHeight();
        int lineHeight = getLineHeight();
        int lineCount = getLineCount();
        // Rules are drawn for whichever is larger, lines of text or lines that fit the height, so
        // a short field is still ruled to the bottom: height 200 and line height 48 give 4 rules
        // with one line of text.
        int fittingLines = height / lineHeight;
        int max = Math.max(lineCount, fittingLines);
        int line = 0;
        while (line < max) {
            // Incremented before use, so the first rule sits one line height plus the offset below
            // the top, under the first line, not on the top edge.
            line++;
            float lineBottom = (float) (lineHeight * line);
            int offset = this.lineOffset;
            canvas.drawLine((float) getPaddingLeft(), lineBottom + offset, (float) (getWidth() - getPaddingRight()), lineBottom + ((float) offset), this.linePaint);
        }
        super.onDraw(canvas);
    }

    public MailEditTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }
}
