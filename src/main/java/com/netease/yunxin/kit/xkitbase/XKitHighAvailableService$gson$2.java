/*
 * Factory lambda with zero arguments for the service's lazy Gson. Each invoke builds a new Gson,
 * and the lazy wrapper keeps the first result.
 */
package com.netease.yunxin.kit.xkitbase;

import kotlin.jvm.internal.Lambda;
import unnamed.Action2;
import com.google.gson.Gson;

final class XKitHighAvailableService$gson$2 extends Lambda<Object> implements Action2 {
    public static final XKitHighAvailableService$gson$2 INSTANCE = new XKitHighAvailableService$gson$2();

    public XKitHighAvailableService$gson$2() {
        super(0);
    }

    @Override
    public final Gson invoke() {
        return new Gson();
    }
}
