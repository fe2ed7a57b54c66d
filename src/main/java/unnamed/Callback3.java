package unnamed;

/**
 * Single-method callback. Each implementer decides the type of the value.
 */
public interface Callback3 {
    void accept2(Object value);
}
