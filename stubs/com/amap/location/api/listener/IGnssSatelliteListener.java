// Stand-in for the AMap location SDK's engine: GNSS status callbacks.
package com.amap.location.api.listener;

import java.util.List;

public interface IGnssSatelliteListener {
    void onStarted();

    void onStopped();

    void onFirstFix(int ttffMillis);

    void onSatelliteChanged(int count, float averageSnr, List satellites);
}
