// Stand-in for the eidlink ID-card NFC reader SDK (not served by any registry): result of a card read.
package com.eidlink.idocr.sdk.bean;

public class EidlinkResult {
    public String reqId;
}
