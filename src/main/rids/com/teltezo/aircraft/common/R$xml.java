/*
 * Holds the integer resource id of the module's file_paths XML resource.
 */
package com.teltezo.aircraft.common;

public final class R$xml {
    public static int file_paths = 2132213764;

    private R$xml() {
    }
}
