// Stand-in for the NERTC SDK (not served by any registry): sink of the native engine's statistics.
package com.netease.lava.nertc.impl.stats;

/**
 * The static methods are the bodies of the tasks that hand native statistics to the observer.
 * There is no network or media here to measure, so nothing posts them.
 */
public class NERtcStatsObserverWrapper {

    public static void a(NERtcStatsObserverWrapper wrapper, Object audioRecvStats) {
    }

    public static void b(NERtcStatsObserverWrapper wrapper, Object networkQuality) {
    }

    public static void c(NERtcStatsObserverWrapper wrapper, Object audioSendStats) {
    }

    public static void d(NERtcStatsObserverWrapper wrapper, Object videoRecvStats) {
    }

    public static void e(NERtcStatsObserverWrapper wrapper, Object commonStats) {
    }

    public static void f(NERtcStatsObserverWrapper wrapper, Object videoSendStats) {
    }
}
