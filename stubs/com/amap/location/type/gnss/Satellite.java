// Stand-in for the AMap location SDK's engine: one GNSS satellite.
package com.amap.location.type.gnss;

public class Satellite {
    public int prn;
    public float snr;
    public boolean usedInFix;
}
