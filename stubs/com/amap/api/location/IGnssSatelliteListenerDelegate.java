// Stand-in for the AMap location SDK: receives GNSS status (no GNSS receiver here, so nothing arrives).
package com.amap.api.location;

import java.util.List;

public interface IGnssSatelliteListenerDelegate {
    void onStarted();

    void onStopped();

    void onFirstFix(int ttffMillis);

    void onSatelliteChanged(int count, float averageSnr, List<a> satellites);
}
