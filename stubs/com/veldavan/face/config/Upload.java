// Stand-in for the face-verification SDK's config model: upload switches.
package com.veldavan.face.config;

public class Upload {
    public boolean photinusPicture;
    public boolean encryptionDegrade;
    public boolean chameleonFrameEnable;
}
