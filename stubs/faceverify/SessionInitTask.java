// Stand-in for the face-verification SDK's engine start task: there is no face engine here, so no scan starts.
package faceverify;

import android.content.Context;

public class SessionInitTask implements Runnable {
    public final Object session;
    public final Context context;
    public final Object delegate;

    public SessionInitTask(Object session, Context context, Object delegate) {
        this.session = session;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void run() {
    }
}
