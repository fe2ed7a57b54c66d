/*
 * Paints the current fire frame as a column of overlapping strips over a target rectangle.
 * setTargetRect supplies the rectangle and an outside animator drives frameIndex. onDraw looks the
 * bitmap up in the shared frame cache and draws nothing while the rectangle is null or the index
 * is out of range. Detaching cancels the animator and resets the index to -1.
 */
package com.teltezo.aircraft.common.views.image.burn;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import unnamed.DimenUtils;
import unnamed.FrameCache;

public final class FireEffectView extends View {
    public ValueAnimator animator;
    public final Rect sourceRect = new Rect();
    public final Rect destRect = new Rect();
    public Rect targetRect;
    /**
     * -1 means no frame is shown; valid values are indexes into the cached frame list.
     */
    public int frameIndex = -1;

    public FireEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.frameIndex = -1;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.targetRect != null) {
            ArrayList frames = FrameCache.getFrames(this.getContext());
            if (this.frameIndex >= 0 && this.frameIndex < frames.size()) {
                Bitmap fireBitmap = (Bitmap) frames.get(this.frameIndex);
                int maxWidth = getWidth();
                // Before layout the width is zero, so nothing is drawn.
                if (maxWidth <= 0) return;

                int padding = DimenUtils.dpToPx(16);
                int targetLeft = -padding;
                int targetRight = maxWidth + padding;

                // 按 750 * 212 的比例计算单段高度
                float referenceWidth = 750f;
                float referenceHeight = 212f;
                // Strips span the full width plus 16dp on each side and keep a 750:212 aspect.
                // Example: width 1080 at density 3 gives a 1176px span, strip height 1176*212/750
                // = 332 and step 166. For a target from y 500 to 900, drawing runs from 334 to
                // 1066, and strips start at 334, 500 and 666, each overlapping the next by half.
                int finalSingleHeight = (int) ((targetRight - targetLeft) * referenceHeight / referenceWidth);

                // 动态步长：每次前进半段高度
                int stepSize = finalSingleHeight / 2;

                // 从目标区域上方半段高度处开始画，到下方半段高度处结束
                int startY = targetRect.top - stepSize;

                int endY = targetRect.bottom + stepSize;

                int actualBitWidth = fireBitmap.getWidth();
                int actualBitHeight = fireBitmap.getHeight();
                // The whole bitmap is the source, so each strip is the full frame stretched to the
                // strip's size.
                sourceRect.set(0, 0, actualBitWidth, actualBitHeight);

                int currentY = startY;
                while (true) {
                    // The one-pixel allowance in the check below still draws a strip whose bottom
                    // lands just past endY after integer rounding.
                    int segmentBottom = currentY + finalSingleHeight;

                    // 段落底部超出结束位置则停止
                    if (segmentBottom > endY + 1) break;

                    // 设置目标坐标
                    destRect.set(targetLeft, currentY, targetRight, segmentBottom);

                    // 贴图
                    canvas.drawBitmap(fireBitmap, sourceRect, destRect, null);

                    // 向下推进
                    currentY += stepSize;

                    // 防止 stepSize 为 0 导致死循环
                    if (stepSize <= 0) break;
                }
            }
        }
    }

    public final void setTargetRect(Rect rect) {
        this.targetRect = rect;
        this.invalidate();
    }

    public FireEffectView(Context context) {
        this(context, null);
    }
}
