// Stand-in for the face-verification SDK's event recorder (its log server is not reachable): keeps events in memory.
package com.veldavan.face.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordService {
    public static boolean NEED_FILE_LOG;

    private static final RecordService INSTANCE = new RecordService();
    private final List<String> events = new ArrayList<>();
    private String zimId;

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public synchronized void recordEvent(int level, String name, String... params) {
        events.add(level + " " + name + " " + Arrays.toString(params));
    }

    public void recordException(Throwable t) {
        recordEvent(4, "exception", "msg", getStackTraceString(t));
    }

    public void initLogEnv() {
    }

    public void recordEventCustomZimId(String zimId) {
        this.zimId = zimId;
    }

    /** There is no log server to send to: the events recorded so far are dropped. */
    public synchronized void flush(boolean upload) {
        events.clear();
    }
}
