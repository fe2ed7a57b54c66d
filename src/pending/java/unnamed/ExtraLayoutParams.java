/*
 * Layout params that add a RecyclerView helper reference and a boolean flag to BaseLayoutParams.
 * Each constructor only forwards to the matching super constructor, so the helper starts null and
 * the flag starts false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends BaseLayoutParams {
    public androidx.recyclerview.widget.x recyclerHelper;
    public boolean flagged;

    public ExtraLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtraLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExtraLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
