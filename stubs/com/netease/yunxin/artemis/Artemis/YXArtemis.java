// Stand-in for the NetEase Artemis network probe library (not served by any registry): keeps the result of the last probe task (no probes run here).
package com.netease.yunxin.artemis.Artemis;

public final class YXArtemis {
    private static String lastResult;

    private YXArtemis() {
    }

    // A probe task finished with this result
    public static void a(String result) {
        lastResult = result;
    }
}
