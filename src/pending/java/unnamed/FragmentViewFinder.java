/*
 * Resolves views by id for a fragment, using parentFinder whenever it reports a view and otherwise
 * asking the fragment itself.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewContainer {
    public final androidx.fragment.app.i fragment;
    public final ViewContainer parentFinder;

    public FragmentViewFinder(androidx.fragment.app.i fragment, ViewContainer parentFinder) {
        super();
        this.fragment = fragment;
        this.parentFinder = parentFinder;
    }

    @Override
    public final View findView(int id) {
        ViewContainer finder = parentFinder;
        // Once parentFinder reports a view, the fragment is never asked, even for an id that only
        // the fragment holds.
        return finder.hasView() ? finder.findView(id) : this.fragment.onFindViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.parentFinder.hasView() || this.fragment.onHasView();
    }
}
