package unnamed;

/**
 * Deferred progress report, posted on the main thread by ProgressSource: it shows the bytes read of
 * a download on its DownloadListener2. The camera's stop request (kind 0) stands in
 * StateRunnableLibrary.
 */
public final class StateRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final long expectedStopTime;
    public final long stopTime;

    public StateRunnable(Object obj, long expectedStopTime, long stopTime, byte kind) {
        this.kind = kind;
        this.target = obj;
        this.expectedStopTime = expectedStopTime;
        this.stopTime = stopTime;
    }

    @Override
    public final void run() {
        byte b = this.kind;

        long stopTime = this.stopTime;
        long expectedStopTime = this.expectedStopTime;
        Object obj = this.target;
        switch(b) {
            // Here expectedStopTime is the bytes read and stopTime the total. Long.MAX_VALUE ends
            // the display, equal values leave it unchanged, and nothing happens once the listener
            // has stopped.
            default:
                DownloadListener2 downloadListener2 = (DownloadListener2)obj;

                if (!downloadListener2.stopped) {
                    if (stopTime == Long.MAX_VALUE) {
                        downloadListener2.onFinish();
                        return;
                    }

                    if (expectedStopTime != stopTime) {
                        downloadListener2.onProgress(expectedStopTime, stopTime);
                    }
                }
        }
    }
}
