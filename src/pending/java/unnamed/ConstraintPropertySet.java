/*
 * Holds four view properties and fills them from XML attributes. readAttributes reads the
 * PropertySet styleable and, for each attribute present, overwrites the matching field, passing
 * the field's current value as the fallback. Fields whose attributes are absent keep their prior
 * values.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.R;

public final class ConstraintPropertySet {
    public int visibility;
    public int visibilityMode;
    public float alpha;
    public float motionProgress;

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PropertySet);
        // getIndexCount covers only the attributes actually set in attrs, so absent ones are never
        // visited.
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.PropertySet_android_alpha) {
                this.alpha = a.getFloat(attr, this.alpha);
            } else if (attr == R.styleable.PropertySet_android_visibility) {
                this.visibility = a.getInt(attr, this.visibility);
                // translate the attribute value into a view visibility constant
                int[] visibilityMap = AttrHelper.VISIBILITY_MAP;
                // The raw value is used directly as an index into the map, so it must be within
                // the map's bounds.
                this.visibility = visibilityMap[this.visibility];
            } else if (attr == R.styleable.PropertySet_visibilityMode) {
                this.visibilityMode = a.getInt(attr, this.visibilityMode);
            } else if (attr == R.styleable.PropertySet_motionProgress) {
                this.motionProgress = a.getFloat(attr, this.motionProgress);
            }
        }
        // The TypedArray is released once, after the loop, and must not be read after this call.
        a.recycle();
    }
}
