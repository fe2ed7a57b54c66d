// Stand-in for the face-verification SDK's screen-recording evidence service (a device: no screen capture here).
package com.veldavan.wish.evidence;

import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.veldavan.face.log.RecordService;

import wishverify.RecordConfig;
import wishverify.Recorder;

public class EvidenceService extends Service {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int resultCode;
    public Intent resultData;
    public MediaProjection mediaProjection;
    public RecordConfig recordConfig = new RecordConfig();
    public Recorder recorder;
    public String lastError;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            resultCode = intent.getIntExtra("resultCode", 0);
            resultData = intent.getParcelableExtra("resultData");
        }
        // No screen can be captured on this machine.
        reportError("Z7014", "screen recording not available");
        stopSelf();
        return START_NOT_STICKY;
    }

    public void reportError(String code, String message) {
        lastError = code;
        RecordService.getInstance().recordEvent(4, "wishEvidence", "code", code, "msg", message);
    }
}
