/*
 * Inserts the underlay child at index 0 of the parent, behind its other children. This happens on
 * the watched view's first attach or detach event, and the listener then unregisters itself so the
 * insert runs once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AddOnAttachListener implements View.OnAttachStateChangeListener {
    public final ViewGroup parent;

    public final UnderlayView child;

    public AddOnAttachListener(ViewGroup viewGroup, UnderlayView child) {
        this.parent = viewGroup;
        this.child = child;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        // Adding a child that already has a parent throws IllegalStateException, which is why the
        // listener removes itself right after the first add.
        this.parent.addView(this.child, 0);
        v.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        this.parent.addView(this.child, 0);
        v.removeOnAttachStateChangeListener(this);
    }
}
