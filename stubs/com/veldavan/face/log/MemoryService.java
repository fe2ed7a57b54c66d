// Stand-in for the face-verification SDK's memory monitor: nothing is sampled here, triggers are only counted.
package com.veldavan.face.log;

public class MemoryService {
    private static final MemoryService INSTANCE = new MemoryService();
    private int triggers;

    public static MemoryService getInstance() {
        return INSTANCE;
    }

    public void init() {
        triggers = 0;
    }

    public void trigger(String reason) {
        triggers++;
    }
}
