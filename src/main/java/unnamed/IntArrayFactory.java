/*
 * Int-to-object function whose result depends on a mode byte: modes 0 and 1 call two LiteHelper
 * methods, and any other mode wraps the argument in a new AtomicInteger.
 */
package unnamed;

import com.netease.lava.nertc.impl.lite.LiteHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntFunction;

public final class IntArrayFactory implements IntFunction {
    public final byte mode;

    public IntArrayFactory(byte b) {
        this.mode = b;
    }

    @Override
    public final Object apply(int i) {
        byte b = this.mode;
        if (b != 0) {
            if (b != 1) {
                return new AtomicInteger(i);
            }
            return LiteHelper.a(i);
        }
        return LiteHelper.d(i);
    }
}
