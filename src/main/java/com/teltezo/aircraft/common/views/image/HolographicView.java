/*
 * Draws a fixed background color with a flowing-light bitmap warped by a 32 × 32 mesh that ripples
 * sideways. onSizeChanged lays out an even grid and stores it twice: meshTextures keeps the rest
 * positions and meshVertices the drawn positions. While the view is attached, an endless linear
 * animator feeds fractions from 0 to 1 into applyFlow, which rebuilds meshVertices from
 * meshTextures and invalidates, so every onDraw warps the bitmap anew.
 */
package com.teltezo.aircraft.common.views.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.teltezo.aircraft.common.R;


public final class HolographicView extends View {
    public static final int DEFAULT_VALUE = 0;
    public final ValueAnimator flowAnimator;
    public final Bitmap flowBitmap;
    // a 32 x 32 mesh has 33 x 33 vertices, each stored as an (x, y) pair
    public final float[] meshTextures = new float[((33 * 33) * 2)];
    public final float[] meshVertices = new float[((33 * 33) * 2)];
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; bitmap filtering is also turned on in the constructor to
     * smooth the warped bitmap.
     */
    public final Paint paint = new Paint(1);

    public HolographicView(Context context) {
        this(context, null);
    }

    public HolographicView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint.setFilterBitmap(true);
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        // One sweep lasts 18 s; repeat count -1 is INFINITE and mode 1 is RESTART, so the fraction
        // jumps from 1 back to 0, which gives the same sine phase and so no visible jump.
        animator.setDuration(18000);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> applyFlow((Float) animation.getAnimatedValue()));
        this.flowAnimator = animator;
        // Layer type 2 is View.LAYER_TYPE_HARDWARE, so the view draws into a hardware layer.
        setLayerType(2, (Paint) null);
        // Decoded once per view in the constructor and reused on every frame.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img_flowing_light);
        this.flowBitmap = bitmap;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator runs only while the view is attached; cancel on detach stops the update
        // callbacks that drive applyFlow.
        this.flowAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.flowAnimator.cancel();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#d7d2ff"));
        // With a 32 × 32 mesh this reads 33 × 33 vertex pairs from meshVertices starting at offset
        // 0, with no per-vertex colors.
        canvas.drawBitmapMesh(this.flowBitmap, 32, 32, this.meshVertices, 0, (int[]) null, 0, this.paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int index = 0;
        for (int row = 0; row < 33; row++) {
            // Rows and columns run from 0 to 32 inclusive, so the last vertices land on the far
            // edges; e.g. h = 640 gives y = 0, 20, ..., 640.
            float y = (((float) h) * ((float) row)) / ((float) 32);
            for (int col = 0; col < 33; col++) {
                float x = (((float) w) * ((float) col)) / ((float) 32);
                // index counts vertices row by row, so vertex (row, col) is pair row * 33 + col in
                // both arrays.
                int offset = index * 2;
                this.meshVertices[offset] = x;
                this.meshVertices[offset + 1] = y;
                this.meshTextures[offset] = x;
                this.meshTextures[offset + 1] = y;
                index++;
            }
        }
    }

    /**
     * One frame of the flowing light: each mesh vertex leaves its grid point (meshTextures) along
     * a sine wave that travels across the view once per sweep, shifted up to half a cell
     * sideways; then the view is redrawn.
     */
    public final void applyFlow(float fraction) {
        float cellWidth = getWidth() / 32f;
        for (int i = 0; i < 33 * 33; i++) {
            float x = this.meshTextures[i * 2];
            float y = this.meshTextures[i * 2 + 1];
            // The phase mixes time with the vertex's height, so rows sit at different points of
            // the wave; e.g. fraction 0.25 and y = h / 2 give phase 1.5π, sin = -1, moving the
            // vertex half a cell left. A zero height drops the y term to avoid dividing by zero.
            float phase = (float) (2 * Math.PI * (fraction + (getHeight() == 0 ? 0f : y / getHeight())));
            this.meshVertices[i * 2] = x + (float) Math.sin(phase) * cellWidth / 2f;
            // y is copied back unchanged, so only horizontal positions move.
            this.meshVertices[i * 2 + 1] = y;
        }
        invalidate();
    }
}
