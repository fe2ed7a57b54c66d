/*
 * Single-method callback that receives an EntryWrapper payload and returns an EntryWrapper.
 */
package unnamed;

public interface ContentReceiver {

    EntryWrapper onReceiveContent(EntryWrapper payload);
}
