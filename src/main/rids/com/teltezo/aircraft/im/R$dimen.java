/*
 * Holds one integer id in a static field, assigned during class initialization.
 */
package com.teltezo.aircraft.im;

public final class R$dimen {
    public static int text_size_24;

    private R$dimen() {
    }

    static {
        R$dimen.text_size_24 = 2131166635;
    }
}
