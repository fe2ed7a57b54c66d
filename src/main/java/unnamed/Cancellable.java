/*
 * Contract for work that can be cancelled and asked whether it was.
 */
package unnamed;

public interface Cancellable {
    public boolean isCancelled();

    public void cancel();
}
