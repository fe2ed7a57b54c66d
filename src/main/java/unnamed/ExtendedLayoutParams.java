/*
 * Layout parameters that add expanded, gravity index, visibility and weight fields to the base
 * width and height. Both constructors only pass their arguments to the parent, so the added fields
 * start at false, 0, false and 0f.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {
    public boolean expanded;
    public int gravityIndex;
    public boolean visible;
    public float weight;

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }
}
