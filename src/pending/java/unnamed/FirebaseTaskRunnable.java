/*
 * A Runnable that, when run, calls one of the static FirebaseMessaging methods o, e or f with the
 * stored FirebaseMessaging and TaskCompletionSource. The byte kind set at construction picks the
 * method, and any value other than 0 or 1 goes to f.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTaskRunnable implements Runnable {

    public final byte kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public FirebaseTaskRunnable(FirebaseMessaging messaging, TaskCompletionSource source, byte kind) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseMessaging.o(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.e(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.f(this.messaging, this.source);
                return;
        }
    }
}
