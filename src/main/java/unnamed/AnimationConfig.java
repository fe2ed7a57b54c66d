package unnamed;

import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * Settings of the card stack (CardStackLayoutManager.settings), where unset fields keep the Java
 * defaults of zero, false and null.
 */
public final class AnimationConfig {
    public boolean allowScrollChild;
    public int visibleCount;
    public int swipeMode;
    public float maxDegree;
    public float scaleFactor;
    public LinearInterpolator animationInterpolator;
    public List swipeDirections;
    public byte stackFrom;
    public RewindSetting rewindSetting;
    public InterpolatedTarget animationTarget;
    public boolean isSwipeEnabled;
    public float swipeThresholdRatio;
    public float maxRotation;
}
