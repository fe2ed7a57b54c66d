/*
 * Draws a continuous burst of star sprites flying outward from the view's centre. The constructor
 * seeds a xorshift-style generator from the clock and fills a pool of 40 particles.
 * onAttachedToWindow starts a Choreographer loop in which doFrame invalidates and re-posts itself
 * each frame, until onDetachedFromWindow removes it. onDraw derives each particle's position and
 * alpha from its age alone and fades it near the outer radius. Once a particle passes maxDistance
 * it is replaced at the same index, so the pool size stays fixed.
 */
package com.teltezo.aircraft.common.views.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import com.teltezo.aircraft.common.R;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;

import unnamed.MultiTypeHandler;
import unnamed.Particle;
import unnamed.Drawables;
import unnamed.XorShiftRandom;

public final class ParticleDiffuseView extends View implements Choreographer.FrameCallback {
    public final Rect bounds;
    public final ArrayList<Particle> particles;
    public final Drawable starDrawable;
    public final XorShiftRandom random;
    /**
     * The three radii are converted with the display density when the view is built, so they hold
     * pixels; the fade band is the last 40dp before the respawn radius.
     */
    public final float startOffset = dpToPx(6f);  // 核心安全半径
    public final float maxDistance = dpToPx(120f); // 最大散开半径
    public final float fadeStartDistance = dpToPx(80f); // 开始淡化的距离

    public ParticleDiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 以当前时间为种子初始化随机数生成器
        long seed = System.currentTimeMillis();
        // The 64-bit millisecond time is split into its low and high 32-bit halves, and the low
        // half's bitwise complement fills a third word, so all seeded words come from the clock.
        int seedLow = (int) seed;
        int seedHigh = (int) (seed >> 32);
        int seedLowInverted = ~seedLow;
        XorShiftRandom generator = new XorShiftRandom();
        generator.x = seedLow;
        generator.y = seedHigh;
        generator.z = 0;
        generator.w = 0;
        generator.v = seedLowInverted;
        generator.counter = seedLow << 10 ^ seedHigh >>> 4;
        if ((seedHigh | seedLow | seedLowInverted) == 0) {
            MultiTypeHandler.throwIllegalArgument("Initial state must have at least one non-zero element.");
            throw null;
        }
        // 预先丢弃若干个值，打散初始状态
        for (int i = 0; i < 64; i++) {
            generator.nextInt();
        }
        this.random = generator;
        // One drawable instance is shared by every particle, which is why onDraw resets its alpha
        // and bounds before each draw.
        this.starDrawable = Drawables.getDrawable(context, R.drawable.ic_star_dot, null, null, 6);
        particles = new ArrayList<>(40);
        for (int i = 0; i < 40; i++) {
            particles.add(createParticle());
        }
        setLayerType(LAYER_TYPE_HARDWARE, null);
        bounds = new Rect();
    }

    /**
     * Each property is a scaled nextFloat draw: speed is 12dp plus 26dp times the draw per second,
     * so a draw of 0.5 gives 25dp/s; size is 4dp plus 6dp times the draw. bornTime uses the same
     * clock onDraw reads to compute age.
     */
    public final Particle createParticle() {
        float angle = random.nextFloat() * 360f;
        float speed = dpToPx(12f + random.nextFloat() * 26f);
        float size = dpToPx(4f + random.nextFloat() * 6f);
        int alpha = random.nextInt(120, 255);
        float wave = random.nextFloat() * dpToPx(3f);
        float waveSpeed = 0.5f + random.nextFloat() * 2.0f;
        float waveOffset = random.nextFloat() * 999f;
        long bornTime = SystemClock.elapsedRealtimeNanos();

        return new Particle(bornTime, alpha, angle, speed, size, wave, waveSpeed, waveOffset);
    }

    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        invalidate();
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Choreographer.getInstance().postFrameCallback(this);
    }

    /**
     * Removing the callback stops the self-re-posting loop; without it doFrame would keep
     * invalidating a detached view.
     */
    @Override
    public final void onDetachedFromWindow() {
        Choreographer.getInstance().removeFrameCallback(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long current = SystemClock.elapsedRealtimeNanos();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        ArrayList<Particle> particles = this.particles;
        for (int index = 0, size = particles.size(); index < size; index++) {
            Particle p = particles.get(index);
            float lifeTime = current - p.bornTime;
            lifeTime /= 1e9f;  // 转换为秒
            // 计算当前距离
            float currentDistance = startOffset + (p.speed * lifeTime);
            // 距离裁剪：超过最大距离直接重生
            if (currentDistance > maxDistance) {
                // Example at density 2: startOffset is 12px and maxDistance 240px, so a 50px/s
                // particle passes it after (240-12)/50 ≈ 4.56s and is replaced. The continue skips
                // drawing it this frame.
                particles.set(index, createParticle());
                continue;
            }
            // 淡化计算：超过 fadeStart 开始缓慢透明
            float fadeFactor = 1f;
            if (currentDistance >= fadeStartDistance) {
                // With fading from 80dp to 120dp, a particle at 100dp gets ratio 0.5 and is drawn
                // at half its own alpha.
                float ratio = (currentDistance - fadeStartDistance) / (maxDistance - fadeStartDistance);
                fadeFactor = 1f - RangesKt.coerceIn(ratio, 0f, 1f);
            }
            int currentAlpha = (int) (p.alpha * fadeFactor);
            // 圆形运动计算
            double rad = Math.toRadians(p.angle);
            // The sine wobble acts across the flight direction: cos and sin of the angle move the
            // particle along its ray, while -sin and cos scale xWave sideways, so at angle 0 the
            // wave shifts only y.
            float xWave = (float) Math.sin((lifeTime * p.waveSpeed) + p.waveOffset) * p.wave;
            float x = (float) Math.cos(rad) * currentDistance + centerX - (float) Math.sin(rad) * xWave;
            float y = (float) Math.cos(rad) * xWave + ((float) Math.sin(rad) * currentDistance + centerY);
            float halfSize = p.size / 2f;
            Rect bounds = this.bounds;
            // The single bounds Rect is reused for every particle, with coordinates truncated to
            // whole pixels around the computed centre.
            bounds.set((int) (x - halfSize), (int) (y - halfSize), (int) (x + halfSize), (int) (y + halfSize));
            Drawable drawable = starDrawable;
            drawable.setAlpha(currentAlpha);
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }

    public ParticleDiffuseView(Context context) {
        this(context, null);
    }
}
