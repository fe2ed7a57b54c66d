package unnamed;

import androidx.fragment.app.Fragment;

// Forwards attach callbacks of child fragments to the parent fragment.
public final class FragmentAttachAdapter
implements FragmentAttachListener {
    public final Fragment fragment;

    public FragmentAttachAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The manager argument is ignored; only the child fragment goes to the parent's
     * onAttachFragment.
     */
    @Override
    public final void onFragmentAttached(androidx.fragment.app.FragmentManager manager, Fragment childFragment) {
        this.fragment.onAttachFragment(childFragment);
    }
}
