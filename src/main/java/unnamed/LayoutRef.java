/*
 * Holds a StaticLayout only through a weak reference, so the layout can be garbage-collected while
 * this holder lives; get() then returns null.
 */
package unnamed;

import android.text.StaticLayout;

import java.lang.ref.WeakReference;

public final class LayoutRef {
    public final WeakReference layoutRef;

    public LayoutRef(StaticLayout staticLayout) {
        layoutRef = new WeakReference(staticLayout);
    }
}
