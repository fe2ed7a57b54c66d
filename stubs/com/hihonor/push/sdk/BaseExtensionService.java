// Stand-in for the Honor push SDK (not served by any registry): holds the notification callback type the code implements.
package com.hihonor.push.sdk;

public class BaseExtensionService {
    public interface IExtensionCallback {
        void onFinish(RemoteNotificationContent content);
    }
}
