// Stand-in for the face-verification SDK's protocol checks: nothing beyond the parse is checked here.
package com.veldavan.face.config;

public class ToygerExtConfig {
    public static void checkProtocol() {
    }

    /** Error code to report, or "" when the spoken-consent settings are usable. */
    public static String checkWishProtocol(WishConfig wishConfig, Protocol protocol, String protocolText) {
        return "";
    }
}
