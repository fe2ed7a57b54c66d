/*
 * Runnable that calls the behavior's z with the view from its reference p, the stored state and
 * false. It skips the call when the reference or its view is null.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final byte state;

    public SideSheetStateRunnable(SideSheetBehavior sideSheetBehavior,int targetState) {
      behavior = sideSheetBehavior;
      // The int is narrowed to a byte, so 300 becomes 44.
      this.state = (byte) targetState;
    }

    @Override
    public final void run() {
      int i = SideSheetBehavior.x;
      SideSheetBehavior current = behavior;
      Reference viewRef = current.p;
      View view;
      if (viewRef != null) {
        view = (View) viewRef.get();
      } else {
        view = null;
      }
      if (view != null) {
        current.z(view, state, false);
      }
    }
}
