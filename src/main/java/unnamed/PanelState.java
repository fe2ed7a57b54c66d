package unnamed;

/**
 * Waits on the chat page for the result of a screen it opened; hears once whether it came back OK.
 */
public interface PanelState {
    void onResult(boolean ok);
}
