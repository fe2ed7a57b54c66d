package unnamed;

import android.os.Message;

/**
 * The library case R8 merged into FragmentTask, lines unchanged: AMap's map view size handed to
 * its engine thread (every kind but 0 and 1; the map engine's handler is the SDK's own, not
 * rebuilt by the AMap stand-in). FragmentTask keeps the app kinds.
 */
final class FragmentTaskLibrary implements Runnable {
    public final Object target;
    public final double first;
    public final double second;

    FragmentTaskLibrary(Object target, double a, double b) {
        this.target = target;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void run() {
        Object target = this.target;
        double second = this.second;
        double first = this.first;
                Message msg = Message.obtain();
                // The message carries both values truncated to int in arg1 and arg2.
                msg.what = 19;
                msg.arg1 = (int) first;
                msg.arg2 = (int) second;
                ((MapController) target).handler.sendMessage(msg);
    }
}
