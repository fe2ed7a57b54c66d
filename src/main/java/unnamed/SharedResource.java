/*
 * Holds a name, a tag, an active flag and an atomic counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SharedResource {
    public final boolean active;
    public final String tag;
    public final String name;
    public final AtomicInteger refCount;

    public SharedResource(int i, String name, String tag) {
        this.name = name;
        this.tag=tag;
        // Any nonzero i, including a negative one, marks the resource active.
        this.active = i!=0;
        this.refCount=new AtomicInteger(0);
    }
}
