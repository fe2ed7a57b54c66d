/*
 * Exposes one integer id in a static field that is assigned during class initialization.
 */
package com.teltezo.aircraft.im;

public final class R$xml {
    public static int chat_emoji;

    private R$xml() {
    }

    static {
        R$xml.chat_emoji = 2132213761;
    }
}
