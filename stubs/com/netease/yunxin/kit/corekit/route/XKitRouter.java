// Stand-in for the NetEase Yunxin XKit core (not served by any registry): routes kit page keys to registered activities or navigators.
package com.netease.yunxin.kit.corekit.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.netease.yunxin.kit.corekit.model.ErrorMsg;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.model.ResultObserver;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class XKitRouter {
    public interface Navigator {
        boolean navigate(Object context, Map params, ResultObserver observer);
    }

    private static final Map<String, Object> routes = new HashMap<>();

    private XKitRouter() {
    }

    // The target is an Activity class or a Navigator
    public static void registerRouter(String key, Object target) {
        routes.put(key, target);
    }

    public static RouterBuilder withKey(String key) {
        return new RouterBuilder(key);
    }

    // Starts the activity registered under key; reports to observer when nothing is registered
    public static boolean startPage(String key, Object context, Map<?, ?> params, ResultObserver observer) {
        Object target = routes.get(key);
        if (target instanceof Navigator) {
            return ((Navigator) target).navigate(context, params, observer);
        }
        if (!(target instanceof Class) || !(context instanceof Context)) {
            if (observer != null) {
                observer.onResult(new ResultInfo<>(null, false, new ErrorMsg(-1, "no route for " + key)));
            }
            return false;
        }
        Intent intent = new Intent((Context) context, (Class<?>) target);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                putExtra(intent, String.valueOf(e.getKey()), e.getValue());
            }
        }
        ((Context) context).startActivity(intent);
        if (observer != null) {
            observer.onResult(new ResultInfo<>(key));
        }
        return true;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        }
    }

    public static final class RouterBuilder {
        private final String key;
        private final Map<String, Object> params = new HashMap<>();
        private Context context;

        RouterBuilder(String key) {
            this.key = key;
        }

        public RouterBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public RouterBuilder withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public boolean navigate() {
            return startPage(key, context, params, null);
        }
    }
}
