/*
 * Completion hook for one entry of the shared map t83.a. On either outcome it removes its key from
 * the map and marks its AtomicBoolean done, and the call that leaves the map empty calls t83.j.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionCallback2 implements g93 {
    public final byte kind;
    public final String key;
    public final AtomicBoolean done;

    public CompletionCallback2(String str, AtomicBoolean atomicBoolean, byte b) {
        this.kind = b;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object result) {
        // Kind 0 casts the result to o83 and every other kind casts it to Throwable; past the
        // cast, both branches do the same work.
        int i = this.kind;
        String str = this.key;
        AtomicBoolean c = this.done;
        switch (i) {
            case 0:
                o83 it = (o83) result;
                HashMap map = t83.a;
                map.remove(str);
                c.set(true);
                // t83.j runs whenever the map is empty after removal, even if this key was already
                // absent.
                if (map.size() == 0) {
                    t83.j();
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) result;
                HashMap map2 = t83.a;
                map2.remove(str);
                c.set(true);
                if (map2.size() == 0) {
                    t83.j();
                    return;
                }
                return;
        }
    }
}
