// Stand-in for the NERTC SDK (not served by any registry): small helpers of the engine's lite layer.
package com.netease.lava.nertc.impl.lite;

public class LiteHelper {

    public static int[] a(int size) {
        return new int[size];
    }

    public static int[] d(int size) {
        return new int[size];
    }

    public static boolean b(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean c(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
