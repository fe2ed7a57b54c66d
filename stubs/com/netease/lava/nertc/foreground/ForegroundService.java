// Stand-in for the NERTC SDK (not served by any registry): service that keeps a call in the foreground.
package com.netease.lava.nertc.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ForegroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
