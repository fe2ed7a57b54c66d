/*
 * Callback contract covering start, stop, clear, finish, progress, events, state and a
 * ProfileExtra payload.
 */
package unnamed;

public interface ChatCallbacks {
    /**
     * A single shared DefaultCallbacks instance, created once when the interface is initialized.
     */
    public static final DefaultCallbacks DEFAULT = new DefaultCallbacks();

    void onClear();

    ProfileExtra currentPayload();

    void onEvent(ChatEvent event);

    void onFinish();

    void onPayload(ProfileExtra extra);

    void onProgress(int progress);
    /**
     * The last three hooks default to doing nothing, so implementers override them only when
     * needed.
     */
    default void onStart() {}
    default void onState(ScreenFlash state) {}
    default void onStop() {}
}
