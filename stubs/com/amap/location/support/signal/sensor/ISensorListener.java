// Stand-in for the AMap location SDK's engine: sensor reading callbacks.
package com.amap.location.support.signal.sensor;

public interface ISensorListener {
    void onSetAccelerometer(long time, int accuracy, float x, float y, float z, float xBias, float yBias, float zBias);

    void onSetGyroscope(long time, int accuracy, float x, float y, float z, float xBias, float yBias, float zBias);

    void onSetMagnetic(long time, int accuracy, float x, float y, float z, float xBias, float yBias, float zBias);

    void onSetOrientation(long time, int accuracy, float x, float y, float z);

    void onSetHeading(long time, int accuracy, float degrees);

    void onSetPressure(long time, int accuracy, float pressure);

    void onSetTemperature(long time, int accuracy, float temperature);
}
