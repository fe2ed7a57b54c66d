/*
 * Six-character code field that drops the edit text's normal look and paints its own row of
 * rounded boxes, each holding one typed character, centered. The constructor limits input to 6
 * characters, hides the cursor and removes the background. onDraw splits the width into maxLength
 * boxes with gaps and does not call the base onDraw, so only what it paints is shown.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public final class PasswordInputText extends AppCompatEditText {
    public final Paint borderPaint;
    public final Paint textPaint;
    public final float cornerRadius;
    public final float boxGap;
    public final RectF boxRect;
    public final byte maxLength;

    public PasswordInputText(Context context, AttributeSet attributeSet, int defaults, int i2) {
        // Bit 2 in defaults swaps the attribute set for null, as the one-argument constructor's 6
        // does; defStyleAttr is 0, so no theme edit-text style is applied.
        super(context, (defaults & 2) != 0 ? null : attributeSet, 0);
        // Anti-aliased, for smooth corners and glyphs.
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setColor(Color.parseColor("#8005081a"));
        this.borderPaint = boxPaint;
        Paint glyphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Color and size are copied once here, so later setTextColor or setTextSize calls do not
        // change the drawn characters.
        glyphPaint.setColor(getCurrentTextColor());
        glyphPaint.setTextSize(getTextSize());
        this.textPaint = glyphPaint;
        this.cornerRadius = context.getResources().getDisplayMetrics().density * 4.0f;
        this.boxGap = 4.0f * context.getResources().getDisplayMetrics().density;
        this.boxRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.maxLength = 6;
        // The filter and maxLength both use 6; changing only one would draw a box count that
        // differs from how many characters can be typed.
        setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(6)});
        setCursorVisible(false);
        setBackground(null);
    }

    public PasswordInputText(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        Editable text = getText();
        String typed = text != null ? text.toString() : null;
        if (typed == null) {
            typed = "";
        }
        // Box width is the view width minus maxLength - 1 gaps, divided by maxLength: width 600 px
        // with a 12 px gap (4 dp at density 3) gives (600 - 60) / 6 = 90 px.
        float width = (((float) getWidth()) - ((float) (this.maxLength - 1)) * this.boxGap) / ((float) this.maxLength);
        float left = 0.0f;
        for (int i = 0; i < this.maxLength; i++) {
            this.boxRect.set(left, 0.0f, left + width, (float) getHeight());
            RectF rectF = this.boxRect;
            float radius = this.cornerRadius;
            canvas.drawRoundRect(rectF, radius, radius, this.borderPaint);
            if (i < typed.length()) {
                String glyph = String.valueOf(typed.charAt(i));
                float x = (left + (width / 2.0f)) - (this.textPaint.measureText(glyph) / 2.0f);
                float centerY = ((float) getHeight()) / 2.0f;
                Paint paint = this.textPaint;
                // Ascent is negative, so subtracting half of ascent plus descent moves the
                // baseline down and centers the character vertically in the box.
                canvas.drawText(glyph, x, centerY - ((paint.ascent() + paint.descent()) / 2), this.textPaint);
            }
            left += this.boxGap + width;
        }
    }

    public PasswordInputText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }
}
