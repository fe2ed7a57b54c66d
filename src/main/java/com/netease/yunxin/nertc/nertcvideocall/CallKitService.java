/*
 * Registers the call kit with the XKit core under the name "CallKit" and version "4.8.5". It
 * supplies no app key, returns no instance from create, answers no method calls and declares no
 * initializer dependencies. dependencies builds a new empty list on each call.
 */
package com.netease.yunxin.nertc.nertcvideocall;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.corekit.XKitService;
import com.netease.yunxin.kit.corekit.startup.Initializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CallKitService implements XKitService {


    @Nullable
    @Override
    public String getAppKey() {
        return null;
    }

    @NonNull
    @Override
    public String getServiceName() {
        return "CallKit";
    }

    @NonNull
    @Override
    public String getVersionName() {
        return "4.8.5";
    }

    @Override
    public XKitService create(Context context) {
        return null;
    }

    @Nullable
    @Override
    public Object onMethodCall(@NonNull String method, @NonNull Map<String, ?> arguments) {
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return new ArrayList<>();
    }
}
