// Stand-in for the face-verification SDK's recording progress ring: draws the arc for progress V (0..1).
package com.veldavan.wish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RecordingProgress extends View {
    public Float V = 0f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.rgb(22, 119, 255));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = V == null ? 0f : V;
        canvas.drawArc(3, 3, getWidth() - 3, getHeight() - 3, -90, 360 * progress, false, paint);
    }
}
