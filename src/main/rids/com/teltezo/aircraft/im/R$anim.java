/*
 * Holds one integer id in a static field, set when the class initializes.
 */
package com.teltezo.aircraft.im;

public final class R$anim {
    public static int anim_record_audio;

    private R$anim() {
    }

    static {
        R$anim.anim_record_audio = 2130771982;
    }
}
