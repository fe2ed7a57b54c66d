// Stand-in for the eidlink ID-card NFC SDK (device + remote service, not served by any registry): handle type.
package com.eidlink.idocr.sdk;

public class EidLinkSE {
}
