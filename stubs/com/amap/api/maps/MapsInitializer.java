// Stand-in for the AMap 3D map SDK's global settings.
package com.amap.api.maps;

public class MapsInitializer {
    /** Folder of local terrain (DEM) tiles; none by default. */
    public static String TERRAIN_LOCAL_DEM_SOURCE_PATH;

    private static String logoLanguage = "zh";

    public static String getLogoLanguage() {
        return logoLanguage;
    }
}
