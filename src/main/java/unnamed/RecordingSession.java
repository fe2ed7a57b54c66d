package unnamed;

import android.media.AudioRecord;

import java.io.File;

/**
 * One voice recording (TaskDispatcher2 17): the recorder read on the recording thread, the file
 * its samples go to, and the flags the loop and its caller share. stopped ends the loop,
 * cancelled skips finishing the file, failed marks a read error; a cancelled or failed recording
 * has its file deleted.
 */
public final class RecordingSession {
    public final File outputFile;
    public final AudioRecord recorder;
    public volatile boolean stopped;
    public volatile boolean cancelled;
    public volatile boolean failed;
    public long samplesWritten;

    public RecordingSession(File outputFile, AudioRecord recorder) {
        this.outputFile = outputFile;
        this.recorder = recorder;
    }
}
