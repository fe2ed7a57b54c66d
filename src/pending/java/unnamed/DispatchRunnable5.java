/*
 * Posts one message event when run: it takes the owner's callback sink and picks a frame entry, or
 * null when the frame list is empty. It builds a message from that entry and posts it with code
 * 0x3ee and a MessageEvent carrying count and both offsets.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {
    public final int count;
    public final CallbackDispatcher2 owner;
    public final long offsetA;
    public final long offsetB;

    @Override
    public void run() {
        k51 sink = owner.callback;
        var ref = ((FrameLists) sink.events.frames).isEmpty() ? null : (FrameEntry) CollectionHelper.selectElement((FrameLists) sink.events.frames);
        ChatMessage message = sink.createMessage(ref);
        sink.post(message, 0x3ee, new MessageEvent(message, count, offsetA, offsetB));
    }

    public DispatchRunnable5(CallbackDispatcher2 owner, int count, long offsetA, long offsetB) {
        this.owner = owner;
        this.count = count;
        this.offsetA = offsetA;
        this.offsetB = offsetB;
    }
}
