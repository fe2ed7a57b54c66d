// Stand-in for the AMap location SDK's request header settings.
package com.amap.location.support.header;

import java.util.Locale;

public class HeaderConfig {
    private static String protocolVersionType = "APS";

    public static String getProtocolVersionType() {
        return protocolVersionType;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
