package com.teltezo.aircraft.common.views.button;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.graphics.ColorUtils;

import com.teltezo.aircraft.common.R;

import unnamed.DimenUtils;
import unnamed.ViewAnimationUpdater;

/**
 * Switch drawn in code: a rounded track, theme primary when checked and faint when not, with a
 * white thumb that slides between the ends. The NoEvent setters change the state without calling
 * the checked-change listener.
 */
public class AircraftSwitchButton extends CompoundButton {
    private static final long ANIMATION_DURATION = 200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int onColor;
    private final int offColor;
    private final int defaultWidth;
    private final int defaultHeight;
    // 0 is the off position, 1 the on position.
    private float progress;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;
    private CharSequence textOn;
    private CharSequence textOff;

    public AircraftSwitchButton(Context context) {
        this(context, null);
    }

    public AircraftSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        onColor = context.getColor(R.color.md_theme_primary);
        offColor = context.getColor(R.color.color_33e6e8f2);
        defaultWidth = DimenUtils.dpToPx(44, context);
        defaultHeight = DimenUtils.dpToPx(24, context);
        setBackground(null);
        setButtonDrawable(null);
        setClickable(true);
        progress = isChecked() ? 1f : 0f;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        // The constructor of CompoundButton calls this before the fields exist.
        if (changed && paint != null) {
            animateTo(checked ? 1f : 0f);
        }
    }

    public void setCheckedNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedImmediately(boolean checked) {
        setChecked(checked);
        if (animator != null) {
            animator.cancel();
        }
        progress = checked ? 1f : 0f;
        invalidate();
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setCheckedImmediately(checked);
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * One frame of the thumb animation (ViewAnimationUpdater type 0).
     */
    public final void applyAnimationFrame(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // Not yet on screen: jump, so a restored or preset state shows without a slide.
        if (!isAttachedToWindow()) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 0));
        animator.start();
    }

    // A label (android:text) stands at the start, the track at the end, as a platform switch's.
    @Override
    public int getCompoundPaddingRight() {
        return super.getCompoundPaddingRight() + (TextUtils.isEmpty(getText()) ? 0 : defaultWidth + defaultHeight / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!TextUtils.isEmpty(getText())) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth(), Math.max(getMeasuredHeight(), defaultHeight));
            return;
        }
        setMeasuredDimension(View.resolveSize(defaultWidth, widthMeasureSpec),
                View.resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (TextUtils.isEmpty(getText())) {
            track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        } else {
            super.onDraw(canvas);
            float top = getPaddingTop() + (height - defaultHeight) / 2f;
            track.set(getWidth() - getPaddingRight() - defaultWidth, top, getWidth() - getPaddingRight(), top + defaultHeight);
        }
        float radius = track.height() / 2f;
        paint.setColor(ColorUtils.blendARGB(offColor, onColor, progress));
        if (!isEnabled()) {
            paint.setAlpha(paint.getAlpha() / 2);
        }
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb sits 2dp inside the track.
        float inset = DimenUtils.dpToPx(2, getContext());
        float thumbRadius = radius - inset;
        float startX = track.left + radius;
        float endX = track.right - radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(startX + (endX - startX) * progress, track.centerY(), thumbRadius, paint);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.textOn = textOn;
        state.textOff = textOff;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        textOn = saved.textOn;
        textOff = saved.textOff;
        super.onRestoreInstanceState(saved.getSuperState());
        progress = isChecked() ? 1f : 0f;
    }

    public static class SavedState extends BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
        public CharSequence textOn;
        public CharSequence textOff;

        SavedState(Parcelable superState) {
            super(superState);
        }

        // SavedStateCreator reads textOn and textOff after this.
        public SavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            TextUtils.writeToParcel(textOn, out, flags);
            TextUtils.writeToParcel(textOff, out, flags);
        }
    }
}
