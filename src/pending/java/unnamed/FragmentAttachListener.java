package unnamed;

public interface FragmentAttachListener {
    /**
     * Receives fm and fragment together for each attach event.
     */
    void onFragmentAttached(androidx.fragment.app.c0 fm, androidx.fragment.app.p fragment);
}
