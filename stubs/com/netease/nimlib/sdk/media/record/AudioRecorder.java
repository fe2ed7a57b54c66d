// Stand-in for the NetEase IM SDK (not served by any registry): audio recorder on the platform MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDurationSeconds;
    private final IAudioRecordCallback callback;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorder(Context context, RecordType recordType, int maxDurationSeconds, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDurationSeconds = maxDurationSeconds;
        this.callback = callback;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        boolean aac = recordType == RecordType.AAC;
        file = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + (aac ? ".aac" : ".amr"));
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(aac ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(aac ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setMaxDuration(maxDurationSeconds * 1000);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            if (callback != null) {
                callback.onRecordFail();
            }
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        if (callback != null) {
            callback.onRecordStart(file, recordType);
        }
    }

    /** Stops the recording; a cancelled one is dropped, a finished one is handed to the callback. */
    public void completeRecord(boolean cancel) {
        MediaRecorder mediaRecorder = recorder;
        if (mediaRecorder == null) {
            return;
        }
        recorder = null;
        long length = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        mediaRecorder.release();
        if (callback == null) {
            return;
        }
        if (cancel) {
            file.delete();
            callback.onRecordCancel();
        } else if (stopped) {
            callback.onRecordSuccess(file, length, recordType);
        } else {
            callback.onRecordFail();
        }
    }

    public void handleEndRecord(boolean reachedMaxTime, int maxTime) {
        if (reachedMaxTime && recorder != null && callback != null) {
            callback.onRecordReachedMaxTime(maxTime);
        }
        completeRecord(false);
    }
}
