package unnamed;

import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * Plain mutable settings holder, where unset fields keep the Java defaults of zero, false and
 * null.
 */
public final class AnimationConfig {
    public boolean active;
    public int count;
    public int duration;
    public float endX;
    public float endY;
    public LinearInterpolator interpolator;
    public List items;
    public byte mode;
    public ClipBuilder31 path;
    public InterpolatedTarget target;
    public boolean visible;
    public float startX;
    public float startY;
}
