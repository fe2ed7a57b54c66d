// Stand-in for the AMap location SDK's engine context: platform clock.
package com.amap.location.support;

public class AmapContext {
    public static class PlatformStatus {
        public long getCurrentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    private static final PlatformStatus PLATFORM = new PlatformStatus();

    public static PlatformStatus getPlatformStatus() {
        return PLATFORM;
    }
}
