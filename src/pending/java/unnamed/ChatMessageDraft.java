/*
 * Plain mutable holder for a message's time, status, type, text, attachment, extra data, sender,
 * name and contact.
 */
package unnamed;

public final class ChatMessageDraft {
    public long timestamp;

    public int status;

    public int type;

    public String content;

    public ChainedFilter attachment;

    public String extra;

    public CodecCapabilitiesHolder sender;

    public String name;

    public BaseDeviceIdProvider contact;
    public ChatMessageDraft() {
    }
}
