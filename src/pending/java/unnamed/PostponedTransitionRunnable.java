/*
 * Runnable that, on type 0, starts the fragment's postponed enter transition and, on any other
 * type, calls its callStartTransitionListener with false.
 */
package unnamed;

public final class PostponedTransitionRunnable implements Runnable {
    public final byte type;
    public final androidx.fragment.app.Fragment fragment;

    /**
     * The arguments come fragment first, then type.
     */
    public PostponedTransitionRunnable(androidx.fragment.app.Fragment target, byte b) {
        this.type = b;
        this.fragment = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.type;
        androidx.fragment.app.Fragment target = this.fragment;
        switch (b) {
            case 0:
                target.startPostponedEnterTransition();
                return;
            default:
                target.callStartTransitionListener(false);
                return;
        }
    }
}
