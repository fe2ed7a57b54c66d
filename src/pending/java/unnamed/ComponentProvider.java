/*
 * Provider whose get() calls one of three static factories with the two stored objects, chosen by
 * key: 0 calls ComponentRuntime.a with a Component, 1 calls DefaultHeartBeatController.b with a
 * Context and a String, and any other key calls FirebaseApp.b with a Context.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final byte key;
    public final Object first;
    public final Object second;

    public ComponentProvider(Object obj, Object obj2, byte b) {
        this.key = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        byte b = this.key;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) obj2, (Component) obj);
            case 1:
                return DefaultHeartBeatController.b((Context) obj2, (String) obj);
            default:
                return FirebaseApp.b((FirebaseApp) obj2, (Context) obj);
        }
    }
}
