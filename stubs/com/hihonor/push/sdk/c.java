// Stand-in for the Honor push SDK (not served by any registry): internal client under the called name; no-op steps.
package com.hihonor.push.sdk;

public class c {
    public static void a(c client, RemoteNotificationContent content) {
    }

    public static void c(c client) {
    }

    public static void d(c client) {
    }
}
