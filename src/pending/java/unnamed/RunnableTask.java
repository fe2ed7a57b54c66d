/*
 * Runs a deferred step against a FormatSink. Only type 0 calls sink.process; type 1 and every
 * other value make run do nothing.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final byte type;
    public final FormatSink sink;

    public RunnableTask(FormatSink sink, byte type) {
        this.type = type;
        this.sink = sink;
    }

    @Override
    public final void run() {
        FormatSink sink = this.sink;
        switch (this.type) {
            case 0:
                sink.process();
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
