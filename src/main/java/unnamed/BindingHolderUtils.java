package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;

/**
 * Row binding helper: sets a view's visibility and hands back the holder's binding, so a binder
 * can go on to the next view in one expression.
 */
public final class BindingHolderUtils {
    private BindingHolderUtils() {
    }

    public static Object setVisibilityAndGetBinding(View view, int visibility, BaseQuickBindingHolder holder) {
        view.setVisibility(visibility);
        return holder.getBinding();
    }
}
