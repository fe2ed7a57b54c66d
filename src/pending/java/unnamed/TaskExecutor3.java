/*
 * Executor that runs tasks either through an Android Handler or through a thread pool, chosen by
 * the kind byte. The one-argument constructor builds a two-thread pool for kind 3 and a
 * main-looper Handler otherwise; the Handler constructor stores the given handler. execute treats
 * kinds 0 to 2 as Handler-backed and every other kind as pool-backed, so the kind must match the
 * target built.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor3 implements Executor
{
    public static volatile TaskExecutor3 instance = null;
    public final byte kind;
    public final Object target;

    public TaskExecutor3(byte kind)
    {
        this.kind = kind;
        switch (this.kind)
        {
            default:
                target = new Handler(Looper.getMainLooper());
                break;
            case 3:
                target = Executors.newFixedThreadPool(2, new PoolThreadFactory((byte) 0));
                break;
        }
    }

    public TaskExecutor3(Handler handler, byte kind)
    {
        this.kind = kind;
        switch (this.kind)
        {
            case 2:
                // Only kind 2 null-checks the handler before storing it.
                handler.getClass();
                target = handler;
                break;
            default:
                target = handler;
                break;
        }
    }

    @Override
    public void execute(@NonNull final Runnable runnable)
    {
        switch (this.kind)
        {
            case 0:
                ((Handler) target).post(runnable);
                break;
            case 1:
            {
                Handler handler = (Handler) target;
                runnable.getClass();
                // Handler.post returns false when the looper is quitting; kinds 1 and 2 then
                // report through HandlerErrors.onPostFailed, while kind 0 ignores the result.
                if (!handler.post(runnable))
                    HandlerErrors.onPostFailed(handler);
                break;
            }
            case 2:
            {
                Handler handler = (Handler) target;
                runnable.getClass();
                if (!handler.post(runnable))
                    HandlerErrors.onPostFailed(handler);
                break;
            }
            default:
                ((ExecutorService) target).execute(runnable);
                break;
        }
    }
}
