/*
 * Tracks a progress position over a set of keyframes and produces the animated value for it. The
 * keyframe provider is chosen from the list size at construction. setProgress clamps the input to
 * the provider's start and end, stores it, and notifies registered listeners when the provider
 * reports it as contained. getValue reuses the cached value when no callback is set, the provider
 * says the progress is in range and nothing is delegated; otherwise it recomputes through the
 * subclass's computeValue or computeSplitValue.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    public final ArrayList listeners;
    public final FloatRange keyframes;
    public AnimationTarget valueCallback;
    public boolean discrete;
    public float progress;
    public Object value;
    public float startProgress;
    public float endProgress;

    public KeyframeAnimation(List list) {
        this.listeners = new ArrayList(1);
        this.discrete = false;
        this.progress = 0.0F;
        this.value = null;
        // -1 marks the start and end bounds as not yet read from the provider; each is cached on
        // first use.
        this.startProgress = -1.0F;
        this.endProgress = -1.0F;
        // An empty list gets a ConversationItemClickListener provider, one keyframe a
        // SingleKeyframeProvider, and more a ListKeyframeProvider.
        this.keyframes = list.isEmpty() ? new ConversationItemClickListener((byte)11) : (list.size() == 1 ? new SingleKeyframeProvider(list) : new ListKeyframeProvider(list));
    }

    public final void addListener(ContentGroup listener) {
        this.listeners.add(listener);
    }

    public float getEndProgress() {
        if (this.endProgress == -1.0F) {
            this.endProgress = this.keyframes.getEnd();
        }
        return this.endProgress;
    }

    /**
     * computeValue receives 0 when there is no current keyframe, it is linear, or it has no
     * interpolator; otherwise the linear progress is eased by the keyframe's interpolator.
     */
    public final float getInterpolatedProgress() {
        Keyframe k4 = this.keyframes.getPath();
        if (k4 == null) {
            return 0.0F;
        }
        if (k4.isLinear()) {
            return 0.0F;
        }
        TimeInterpolator i4 = k4.interpolator;
        return i4 == null
                ? 0.0F
                : (i4.getInterpolation(this.getLinearProgress()));
    }

    /**
     * Maps stored progress into the current keyframe's span, e.g. progress 0.5 in a keyframe from
     * 0.25 to 0.75 gives (0.5-0.25)/0.5 = 0.5; discrete animations and linear keyframes report 0.
     */
    public final float getLinearProgress() {
        if (this.discrete) {
            return 0.0F;
        }
        Keyframe k4 = this.keyframes.getPath();
        if (k4.isLinear()) {
            return 0.0F;
        }
        return (this.progress - k4.getStartProgress())
                / (k4.getEndProgress() - k4.getStartProgress());
    }

    public Object getValue() {
        float progress = this.getLinearProgress();
        if (this.valueCallback == null && this.keyframes.isInRange(progress) && !this.isValueDelegated()) {
            return this.value;
        }
        Keyframe k = this.keyframes.getPath();
        // With separate x and y interpolators, each eases the linear progress independently and
        // the split path runs; otherwise the single interpolated progress is used.
        TimeInterpolator xInterpolator = k.xInterpolator;
        TimeInterpolator i = k.yInterpolator;
        // The result is stored so the next call can return it unchanged.
        return this.value =
                xInterpolator != null && i != null
                        ? this.computeSplitValue(
                        k,
                        progress,
                        xInterpolator.getInterpolation(progress),
                        i.getInterpolation(progress))
                        : this.computeValue(k, this.getInterpolatedProgress());
    }

    public abstract Object computeValue(Keyframe k, float p);

    /**
     * Subclasses whose keyframes carry x and y interpolators must override this, since the default
     * throws.
     */
    public Object computeSplitValue(
            Keyframe k, float original, float xLinear, float yLinear) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public boolean isValueDelegated() {
        return false;
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((ContentGroup) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float p) {
        // With no keyframes the stored progress stays as it was.
        if (this.keyframes.isEmpty()) {
            return;
        }
        if (this.startProgress == -1.0F) {
            this.startProgress = this.keyframes.getStart();
        }

        // Clamps to the cached bounds, e.g. with start 0.2 and end 0.8, p=0.1 becomes 0.2 and
        // p=0.9 becomes 0.8.
        if (p < this.startProgress) {
            if (this.startProgress == -1.0F) {
                p = this.keyframes.getStart();
                this.startProgress = p;
            } else {
                p = this.startProgress;
            }
        } else if (p > this.getEndProgress()) {
            p = this.getEndProgress();
        }

        // An unchanged progress does nothing; a new one is stored, but listeners fire only if the
        // provider contains it.
        if (p != this.progress) {
            this.progress = p;
            if (this.keyframes.contains(p)) {
                this.notifyListeners();
            }
        }
    }

    public final void setValueCallback(AnimationTarget callback) {
        this.valueCallback = callback;
    }
}
