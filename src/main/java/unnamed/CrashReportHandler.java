/*
 * Uncaught-exception handler that records a crash flag in shared preferences, reports the
 * throwable, then hands it to the handler it wraps. Recording errors are swallowed so the wrapped
 * handler is still reached.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltezo.aircraft.WaitsAircraftApp;

public final class CrashReportHandler
implements Thread.UncaughtExceptionHandler {

    /**
     * Despite its name, this holds the application instance, which serves as the Context for
     * preferences.
     */
    public final WaitsAircraftApp activity;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(WaitsAircraftApp activity, Thread.UncaughtExceptionHandler defaultHandler) {
        this.activity = activity;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {

        Context context = this.activity;
        try {
            Throwable error = throwable;
            SharedPreferences prefs = context.getSharedPreferences("WhatsAircraft", 0);
            // commit() writes synchronously, so the flag is stored before the process goes down;
            // apply() might not finish.
            prefs.edit().putBoolean("LastExitWasCrash", true).commit();
            String label = "程序闪退";
            Logger3.report(label, error);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler prevHandler = this.defaultHandler;
        // With no wrapped handler the exception ends here after being recorded.
        if (prevHandler != null) {
            prevHandler.uncaughtException(thread, throwable);
        }
    }
}
