// Stand-in for the NetEase IM SDK (not served by any registry): internal A/B test steps; no experiments run in process.
package com.netease.nimlib.abtest;

public class c {
    public static Object c(boolean[] flags, long[] values, com.netease.nimlib.abtest.a.c item) {
        return item;
    }

    public static Object e(boolean[] flags, long[] values, com.netease.nimlib.abtest.a.c item) {
        return item;
    }

    public static Object d(boolean[] flags, long[] first, long[] second, com.netease.nimlib.abtest.a.c item) {
        return item;
    }

    public static Object f(com.netease.nimlib.abtest.a.a holder, com.netease.nimlib.abtest.a.c item) {
        return item;
    }
}
