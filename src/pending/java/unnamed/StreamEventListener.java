/*
 * Receives completion, per-request result codes with item and options, and item updates.
 */
package unnamed;

public interface StreamEventListener {
    void onComplete();

    void onRequestResult(int code, StreamItem item, ImageOptions options);

    void onItemUpdate(StreamItem item);
}
