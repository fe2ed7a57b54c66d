/*
 * A single-method callback that receives a TimedException.
 */
package unnamed;

public interface ResultListener {
    void accept(TimedException timedException);
}
