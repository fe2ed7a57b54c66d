/*
 * Exposes one integer id through a static field that is set when the class initializes.
 */
package com.teltezo.aircraft.im;

public final class R$raw {
    public static int sugarbell;

    private R$raw() {
    }

    static {
        R$raw.sugarbell = 2131951640;
    }
}
