// Stand-in for the face-verification SDK's scan mask: dims the view except the card rectangle.
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RectMaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rectLeft;
    private int rectTop;
    private int rectWidth;
    private int rectHeight;
    private int roundCx;

    public RectMaskView(Context context) {
        this(context, null);
    }

    public RectMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(153, 0, 0, 0));
    }

    public void setRectLeft(int left) {
        rectLeft = left;
    }

    public void setRectTop(int top) {
        rectTop = top;
    }

    public void setRectWidth(int width) {
        rectWidth = width;
    }

    public void setRectHeight(int height) {
        rectHeight = height;
    }

    public void setRectRoundCx(int radius) {
        roundCx = radius;
    }

    public float getRectLeft() {
        return rectLeft;
    }

    public float getRectTop() {
        return rectTop;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public float getRectHeigth() {
        return rectHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRoundRect(new RectF(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeight), roundCx, roundCx,
                Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
