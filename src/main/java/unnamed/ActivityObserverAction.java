package unnamed;

import android.app.Activity;

import kotlin.Unit;

/** An event observer that closes its page; kind 11 is GalleryActivity's closeEvent. */
public final class ActivityObserverAction implements Callback6 {
    public final Activity activity;
    public final byte kind;

    public ActivityObserverAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value != null) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
