/*
 * Single-method callback that receives the new value, untyped, on each change.
 */
package unnamed;

public interface ChangeObserver {
    void onChanged(Object value);
}
