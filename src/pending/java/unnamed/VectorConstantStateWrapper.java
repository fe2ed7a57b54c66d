/*
 * Wraps a platform Drawable.ConstantState so that each drawable it creates is a
 * VectorDrawableCompat whose delegateDrawable is the VectorDrawable produced by the wrapped state.
 * Theme and configuration queries pass straight through to the wrapped state. The three
 * newDrawable overloads differ only in which Resources and Theme arguments they forward.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {

    public final Drawable.ConstantState constantState;

    public VectorConstantStateWrapper(Drawable.ConstantState constantState) {
        this.constantState = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.constantState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.constantState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        BaseVectorDrawable vectorDrawableCompat = new VectorDrawableCompat();
        // The cast throws ClassCastException unless the wrapped state produces a VectorDrawable,
        // so this wrapper only works around vector drawable states.
        vectorDrawableCompat.delegateDrawable = (VectorDrawable) this.constantState.newDrawable();
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        BaseVectorDrawable vectorDrawableCompat = new VectorDrawableCompat();
        vectorDrawableCompat.delegateDrawable = (VectorDrawable) this.constantState.newDrawable(resources);
        return vectorDrawableCompat;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        BaseVectorDrawable vectorDrawableCompat = new VectorDrawableCompat();
        vectorDrawableCompat.delegateDrawable = (VectorDrawable) this.constantState.newDrawable(resources, theme);
        return vectorDrawableCompat;
    }
}
