/*
 * Adds one draw listener to the window decor view of each newly seen activity, unless installed is
 * already set. Activities are held weakly, so tracking one does not keep it alive.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WindowDrawObserver
  implements ActivityObserver
{
  public volatile boolean installed;
  public final Set<androidx.fragment.app.FragmentActivity> observedFragments = Collections.newSetFromMap(new WeakHashMap<androidx.fragment.app.FragmentActivity, Boolean>());

  @Override
  public final void onFragmentAttached(final androidx.fragment.app.FragmentActivity fragment) {
    // The set's add doubles as the duplicate check: it returns false for an activity already
    // present, so a tracked activity gets its listener only once.
    if (this.installed || !(this.observedFragments).add(fragment)) return;  final View decorView = fragment.getWindow().getDecorView(); decorView.getViewTreeObserver().addOnDrawListener(new ViewDrawListener(this, decorView));
  }
}
