/*
 * Abstract base that subclasses complete by supplying execute(); each instance carries an int id
 * and an m2 host, and the lifecycle hooks default to bodies that only build a class-name string
 * and discard it.
 */
package unnamed;

import com.amap.api.col._3sl.m2;

public abstract class BaseLifecycle {
    /**
     * Both fields are final and are set only in the constructor, so an instance's id and host
     * never change.
     */
    public final int id;
    public final m2 host;

    public abstract void execute();

    public void onCreate() {
        getClass().toString();
    }

    public void onDestroy() {
        getClass().toString();
    }

    public void onPause() {
        getClass().toString();
    }

    public void onResume() {
        getClass().toString();
    }

    public void onTrimMemory(int level) {
        getClass().toString();
    }

    public BaseLifecycle(int id, m2 host) {
        this.id = id;
        this.host = host;
    }

    public void onStart() {
        getClass().toString();
    }

    public void onStop() {
        getClass().toString();
    }

    public final void compareWith(BaseLifecycle baseLifecycle) {
        int otherId = baseLifecycle.id;
        getClass().toString();
        baseLifecycle.getClass().toString();
    }
}
