/*
 * Shared three-argument function, built under the name registerSelectForReceive, that registers a
 * select instance for receiving from a j00 channel. On each pass of its loop, when channel.x()
 * holds it sets the select's Z to l00.l. Otherwise it claims the next index, finds that index's
 * segment and acts on the marker that channel.K returns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlin.Unit;

public final class SelectReceiveRegistrar extends t52 implements i52 {

    public static final SelectReceiveRegistrar INSTANCE = new SelectReceiveRegistrar(3, j00.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j00 channel = (j00) obj;
        ln4 select = (ln4) obj2;
        AtomicLongFieldUpdater atomicLongFieldUpdater = j00.Y;
        channel.getClass();
        lf0 segment = (lf0) nb.a.getObjectVolatile(channel, j00.j0);
        while (true) {
            if (channel.x()) {
                select.Z = l00.l;
            } else {
                // Each pass claims a fresh index, so a retry never reuses the previous one. The
                // index splits into a segment number and a slot: if l00.b were 32, index 70 would
                // give segment 2, slot 6.
                long andIncrement = j00.Z.getAndIncrement(channel);
                long j = l00.b;
                long j2 = andIncrement / j;
                int i = (int) (andIncrement % j);
                lf0 current;
                if (segment.Y != j2) {
                    current = channel.l(j2, segment);
                    if (current == null) {
                        // A null segment restarts the loop, which rechecks channel.x() and claims
                        // a new index.
                        continue;
                    }
                } else {
                    current = segment;
                }
                Object result = channel.K(current, i, andIncrement, select);
                if (result == l00.m) {
                    if (select == null) {
                        select = null;
                    }
                    if (select != null) {
                        select.X = current;
                        select.Y = i;
                    }
                } else if (result == l00.o) {
                    if (andIncrement < channel.t()) {
                        current.a();
                    }
                    // Only this branch moves the start segment forward for the next pass.
                    segment = current;
                    continue;
                } else if (result == l00.n) {
                    MultiTypeHandler.throwIllegalState("unexpected");
                    return null;
                } else {
                    current.a();
                    select.Z = result;
                }
            }
            return Unit.INSTANCE;
        }
    }

    public SelectReceiveRegistrar(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
