// Stand-in for the NERTC SDK (not served by any registry): phone (PSTN) link engine; there is no phone network here.
package com.netease.lava.nertc.pstn;

public class NERtcPstnImpl {

    /** Body of its worker task; with no link to run it has no result. */
    public static Object a(NERtcPstnImpl pstn) {
        return null;
    }
}
