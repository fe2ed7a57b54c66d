// Stand-in for the face-verification SDK's step launcher (called name): no capture engine here, so no step starts.
package com.veldavan.face.baseverify;

import android.content.Context;

import java.util.Map;

public class d {
    /** Face step: not started. */
    public static boolean a(Context context, Map extras) {
        return false;
    }

    /** Document (OCR) step: not started. */
    public static boolean b(Context context, Map extras) {
        return false;
    }
}
