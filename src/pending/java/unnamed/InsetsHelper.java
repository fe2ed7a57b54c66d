/*
 * applyInsets simply forwards the insets to view.dispatchApplyWindowInsets and returns whatever
 * that call returns.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper
{
    public static WindowInsets applyInsets(final View view, final WindowInsets windowInsets) {
        int defaultValue = InsetsConfig.DEFAULT_VALUE;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
