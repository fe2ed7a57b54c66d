// Stand-in for the NetEase call kit UI (not served by any registry): service that keeps a video call in the foreground.
package com.netease.yunxin.nertc.ui.service.foregroundservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VideoForegroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
