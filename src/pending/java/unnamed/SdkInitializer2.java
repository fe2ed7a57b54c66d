/*
 * Creates the config on first use and refreshes its enabled flag from the stored boolean "a3",
 * which defaults to true. It fills in the app's target SDK when unset, then builds the shared
 * SdkHolder state once under a lock obtained for the context.
 */
package unnamed;

import android.content.Context;

public final class SdkInitializer2 {
    public volatile SdkConfig config;

    public final void init(Context context) {
        if (this.config == null) {
            this.config = new SdkConfig();
        }
        this.config.enabled = ViewModelScopes.getBoolean(context, "a3", true);
        SdkConfig config = this.config;
        // A null context skips the lookup, and a positive target SDK that is already set is kept.
        if (context != null && config.targetSdkVersion <= 0) {
            config.targetSdkVersion = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
        }
        synchronized (TaggedHolder.getLock(context)) {
            try {
                // The shared state is created only once.
                if (SdkHolder.state == null) {
                    SdkState state = new SdkState();
                    SdkInfo info = new SdkInfo();
                    info.value = "";
                    state.info = info;
                    if (SdkHolder.state == null) {
                        SdkHolder.state = state;
                    }
                }
            } catch (Throwable ignored) {
                // Any failure while building the shared state is swallowed, and init just returns.
                return;
            }
        }
    }
}
