/*
 * Adds a Callback6 and a long millisecond timestamp to BaseState.
 */
package unnamed;

public final class PageState extends BaseState {
    public static final int DEFAULT_FLAGS = 0;
    public Callback6 callback;
    public long timestampMs;
}
