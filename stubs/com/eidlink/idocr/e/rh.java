// Stand-in for the eidlink SDK's internal log record (not served by any registry), under the name the code calls.
package com.eidlink.idocr.e;

public class rh {
    public final int level;
    public final String text;

    public rh(int level, String text) {
        this.level = level;
        this.text = text;
    }
}
