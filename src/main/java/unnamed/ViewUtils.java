/*
 * Static helper that passes an int and a view, in that order, to
 * ViewCompatHelper.setViewTransitionVisibility.
 */
package unnamed;

import android.view.View;

public abstract class ViewUtils {

    public static void applyValue(final View view,
                                  final int value) {

        ViewCompatHelper.setViewTransitionVisibility(value, view);

    }

}
