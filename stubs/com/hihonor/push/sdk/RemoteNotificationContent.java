// Stand-in for the Honor push SDK (not served by any registry): content of a pushed notification.
package com.hihonor.push.sdk;

public class RemoteNotificationContent {
}
