/*
 * A plain View that listens for configuration changes and reruns the PopupPositioner each time one
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final PopupPositioner callback;

    public ConfigChangeView(PopupPositioner popupPositioner, Context context) {
        super(context);
        this.callback = popupPositioner;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        // A null configuration throws NullPointerException here, so the positioner is not run.
        configuration.getClass();
        this.callback.run();
    }
}
