/*
 * Runs a runnable once, just before the view's next draw, and then unregisters itself. It listens
 * for attach changes so it can always find a live ViewTreeObserver to remove itself from.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable runnable;

    public OneShotPreDrawListener(View view, Runnable runnable) {
        this.view = view;
        // The observer is cached, but a view's observer can die when the view moves between
        // windows, so it is refreshed on attach.
        this.observer = view.getViewTreeObserver();
        this.runnable = runnable;
    }

    public static void install(View view, Runnable runnable) {
        if (view != null) {
            OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
        } else {
            ErrorReporter.report("view == null");
        }
    }

    @Override
    public final boolean onPreDraw() {
        // When the cached observer is dead, the listener is removed from the view's current
        // observer instead, because calling remove on a dead observer throws.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
        // Both listeners are gone before the runnable runs, so it fires at most once. Returning
        // true lets the draw go ahead.
        this.runnable.run();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Detaching before any draw removes both listeners without ever running the runnable.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
    }
}
