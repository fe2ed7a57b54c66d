/*
 * Holds a shared TransitionSetHelper, a ViewRectUpdater built by reflection, and a helper that
 * applies one visibility value to each view in a list.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtils {
    public static final TransitionSetHelper defaultHolder = new TransitionSetHelper();
    public static final ViewRectUpdater reflectedHolder;

    static {
        ViewRectUpdater ret = null;
        // Stays null when the implementation cannot be created.
        try { ret = (ViewRectUpdater) DefaultViewRectUpdater.class.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null); } catch (Exception e) {}
        reflectedHolder = ret;
    }

    /**
     * Every element must be a View or the cast throws ClassCastException; an empty list changes
     * nothing.
     */
    public static final void setVisibilityAll(int visibility, ArrayList views) {
        for (Object view : views) {
            View view2 = (View) view;
            view2.setVisibility(visibility);
        }
    }

}
