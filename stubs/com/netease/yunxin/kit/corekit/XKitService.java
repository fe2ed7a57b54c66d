// Stand-in for the Yunxin XKit core (not served by any registry): a kit module registered with the core.
package com.netease.yunxin.kit.corekit;

import android.content.Context;

import com.netease.yunxin.kit.corekit.startup.Initializer;

import java.util.List;
import java.util.Map;

public interface XKitService {
    String getAppKey();

    String getServiceName();

    String getVersionName();

    XKitService create(Context context);

    Object onMethodCall(String method, Map<String, ?> arguments);

    List<Class<? extends Initializer<?>>> dependencies();
}
