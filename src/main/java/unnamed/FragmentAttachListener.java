/*
 * Callback that receives a FragmentManager together with the fragment just attached to it.
 */
package unnamed;

public interface FragmentAttachListener {
    void onFragmentAttached(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment fragment);
}
