// Stand-in for the eidlink ID-card NFC reader SDK (a device + remote service, not served by any registry): handle type only.
package com.eidlink.idocr.sdk;

public class EidLinkSE {
}
