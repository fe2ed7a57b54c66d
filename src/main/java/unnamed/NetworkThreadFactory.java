/*
 * Thread factory that passes each runnable to one of seven static thread creators, chosen by the
 * kind byte fixed at construction. Kinds 0 through 5 each have their own creator; every other
 * value goes to the default branch.
 */
package unnamed;

import com.netease.nimlib.apm.event.a_2;

import java.util.concurrent.ThreadFactory;

// Creates threads through the factory selected by kind.
public final class NetworkThreadFactory
implements ThreadFactory {
    /**
     * Fixed for the factory's life, so all threads it makes come from the same creator.
     */
    public final byte kind;

    public NetworkThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            // Taken for any kind outside 0 to 5, negative values included.
            default: {
                return com.netease.nimlib.biz.c.j.t.d(runnable);
            }
            case 0: {
                return com.netease.nimlib.net.trace.a.b(runnable);
            }
            case 1: {
                return a_2.b(runnable);
            }
            case 2: {
                return com.netease.nimlib.push.b.c.b(runnable);
            }
            case 3: {
                return com.netease.nimlib.biz.c.k.f.d(runnable);
            }
            case 4: {
                return com.netease.nimlib.network.h.c(runnable);
            }
            case 5: {
                return com.netease.nimlib.network.h.d(runnable);
            }
        }
    }
}
