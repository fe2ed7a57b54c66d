/*
 * Abstract unchecked exception that carries a message and the Fragment it concerns, held in the
 * public fragmentManager field.
 */
package unnamed;

public abstract class FragmentStateException extends RuntimeException {
    public final androidx.fragment.app.Fragment fragmentManager;

    public FragmentStateException(androidx.fragment.app.Fragment fm, String message) {
        super(message);
        this.fragmentManager = fm;
    }
}
