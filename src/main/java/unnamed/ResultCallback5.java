/*
 * Callback with a single method that receives one result of any type.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(Object value);
}
