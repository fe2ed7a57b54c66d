/*
 * Reads the Motion styleable attributes of a view from XML into public fields. A static
 * SparseIntArray maps each styleable index to a case number, and readAttributes walks only the
 * attributes present in the set and dispatches on that number. Most reads pass the field's current
 * value as the default, so a field keeps its value when its attribute is absent or unreadable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R;

public final class MotionAttributes {
    /**
     * SparseIntArray.get returns 0 for an unmapped index, which matches no case, so attributes
     * missing from this table are skipped.
     */
    public static final SparseIntArray attrMap = new SparseIntArray();
    public String transitionEasing;
    public float pathRotate;
    public int pathMotionArc;
    public int quantizeSteps;
    public int animateRelativeToId;
    public float motionStagger;
    public int circleAngleTo;
    public float quantizePhase;
    public int interpolatorId;

    static {
        // Filled once at class load; the values 1 to 10 are the case labels in readAttributes.
        attrMap.append(R.styleable.Motion_motionPathRotate, 1);
        SparseIntArray sparseIntArray = attrMap;
        sparseIntArray.append(R.styleable.Motion_pathMotionArc, 2);
        sparseIntArray.append(R.styleable.Motion_transitionEasing, 3);
        sparseIntArray.append(R.styleable.Motion_drawPath, 4);
        sparseIntArray.append(R.styleable.Motion_animateRelativeTo, 5);
        sparseIntArray.append(R.styleable.Motion_animateCircleAngleTo, 6);
        sparseIntArray.append(R.styleable.Motion_motionStagger, 7);
        sparseIntArray.append(R.styleable.Motion_quantizeMotionSteps, 8);
        sparseIntArray.append(R.styleable.Motion_quantizeMotionPhase, 9);
        sparseIntArray.append(R.styleable.Motion_quantizeMotionInterpolator, 10);
    }

    /**
     * Fields can be set earlier and are only overwritten for attributes present in the set.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.Motion);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            // getIndex gives the styleable index of the i-th attribute actually set, so the loop
            // runs once per present attribute.
            switch (attrMap.get(index)) {
                case 1:
                    this.pathRotate = obtainStyledAttributes.getFloat(index, this.pathRotate);
                    break;
                case 2:
                    this.pathMotionArc = obtainStyledAttributes.getInt(index, this.pathMotionArc);
                    break;
                case 3:
                    // A string value (TypedValue type 3) is kept as written as the easing name.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        this.transitionEasing = obtainStyledAttributes.getString(index);
                        break;
                    } else {
                        // Any other value is taken as an integer index into EasingCurves.NAMES,
                        // defaulting to 0; an index beyond the array throws
                        // ArrayIndexOutOfBoundsException.
                        this.transitionEasing = EasingCurves.NAMES[obtainStyledAttributes.getInteger(index, 0)];
                        break;
                    }
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // The current id is passed to lookupId as its fallback.
                    this.animateRelativeToId = ConstraintAttrs.lookupId(obtainStyledAttributes, index, this.animateRelativeToId);
                    break;
                case 6:
                    this.circleAngleTo = obtainStyledAttributes.getInteger(index, this.circleAngleTo);
                    break;
                case 7:
                    this.motionStagger = obtainStyledAttributes.getFloat(index, this.motionStagger);
                    break;
                case 8:
                    this.quantizeSteps = obtainStyledAttributes.getInteger(index, this.quantizeSteps);
                    break;
                case 9:
                    this.quantizePhase = obtainStyledAttributes.getFloat(index, this.quantizePhase);
                    break;
                case 10:
                    // A reference value (type 1) gives the interpolator resource id, or -1 when
                    // getResourceId can't resolve it.
                    if (obtainStyledAttributes.peekValue(index).type == 1) {
                        this.interpolatorId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    } else {
                        // A string value is also stored as the easing, which replaces any
                        // transitionEasing read earlier.
                        if (obtainStyledAttributes.peekValue(index).type == 3) {
                            String string2 = obtainStyledAttributes.getString(index);
                            this.transitionEasing = string2;
                            // A slash after the first character marks a resource path such as
                            // "@anim/x", whose '/' sits at index 5, so it is also resolved to a
                            // resource id; a name without one only sets the easing.
                            if (string2.indexOf("/") > 0) {
                                this.interpolatorId = obtainStyledAttributes.getResourceId(index, -1);
                                break;
                            } else {
                                break;
                            }
                        } else {
                            obtainStyledAttributes.getInteger(index, this.interpolatorId);
                            break;
                        }
                    }
            }
        }
        // recycle returns the TypedArray to the framework, so it must come after every read and
        // the array is not touched again.
        obtainStyledAttributes.recycle();
    }
}
