// Stand-in for the AMap location SDK's public satellite record, under the name the code calls.
package com.amap.api.location;

import com.amap.location.type.gnss.Satellite;

public class a {
    public final Satellite satellite;

    public a(Satellite satellite) {
        this.satellite = satellite;
    }
}
