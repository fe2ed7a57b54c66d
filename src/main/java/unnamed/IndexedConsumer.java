/*
 * Callback contract that hands over both an element's position and its value in one accept call.
 */
package unnamed;

public interface IndexedConsumer {
    void accept(int index, Object value);
}
