package unnamed;

// Told when the owner it watches is shown and hidden.
public interface StateListener {
    void onShown(ArgumentProvider owner);

    void onHidden(ArgumentProvider owner);
}
