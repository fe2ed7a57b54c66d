package unnamed;

// Told when the stream it fetched from is released.
public interface StreamFetcher {
    void onRelease();
}
