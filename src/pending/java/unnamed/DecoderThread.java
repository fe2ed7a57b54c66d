package unnamed;

/**
 * Thread with two modes set by its constructor. Kind 0 drives a QueuedDecoder on a thread named
 * "ExoPlayer:SimpleDecoder"; kind 1 runs an Action2 once on a thread with a default name.
 */
public final class DecoderThread extends Thread {
    public final byte kind;
    public final Object task;

    public DecoderThread(QueuedDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = (byte) 0;
        this.task = decoder;
    }

    @Override
    public final void run() {
        byte kindR = this.kind;
        Object tskR = this.task;
        switch (kindR) {
            case 0:
                QueuedDecoder decoder = (QueuedDecoder) tskR;
                try {
                    // Decodes until decodeNext returns false. An interruption is rethrown as an
                    // unchecked IllegalStateException, which ends the thread.
                    while (decoder.decodeNext()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            default:
                ((Action2) tskR).invoke();
        }
    }

    public DecoderThread(Action2 action) {
        super();
        byte b = 1;
        this.kind = b;
        this.task = action;
    }
}
