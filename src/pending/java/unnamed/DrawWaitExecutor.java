/*
 * Runs a stored task on the next draw of an activity's window. It stops listening for draws once
 * the activity reports fully drawn, or once no task is pending past the deadline. execute stores
 * the task and asks for a redraw, onDraw runs the task, and run, posted to the decor view, removes
 * this draw listener.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawWaitExecutor implements DrawCallbackExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final long deadline;
    public final ComponentActivity host;
    public boolean invalidateNow;
    public Runnable pendingTask;

    public DrawWaitExecutor(ComponentActivity host) {
        this.host = host;
        // stop waiting for a draw after ten seconds
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    @Override // unnamed.DrawCallbackExecutor
    public final void execute(Runnable r) {
        r.getClass();
        this.pendingTask = r;
        View decorView = this.host.getWindow().getDecorView();
        decorView.getClass();
        // With invalidateNow set, the redraw is requested at once. invalidate is used on the main
        // thread and postInvalidate on any other thread, since invalidate must run on the UI
        // thread. Otherwise a dispatch runnable is posted for the next animation frame.
        if (this.invalidateNow) {
            if (KotlinIntrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new DispatchRunnable7Library(this, (byte) 0));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        // Clearing the field after running means each stored task runs at most once.
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            boolean reported = this.host.getFullyDrawnReporter().isFullyDrawnReported();
            // Removal is posted rather than done here, because ViewTreeObserver forbids removing a
            // draw listener from inside onDraw.
            if (reported) {
                this.invalidateNow = false;
                this.host.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.invalidateNow = false;
            this.host.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
