/*
 * A single shared three-argument function built for onAwaitInternalRegFunc. It reads the job's
 * state in a loop. When the state is not a wo2, the select's Z gets it, passed through n76.r
 * unless it is a ct0. Otherwise the loop repeats while b0 returns a negative value, and then a
 * handler made from the job and the select is stored in the select's X.
 */
package unnamed;

import kotlin.Unit;

public final class SelectRegistrationFunction extends t52 implements i52 {
    public static final SelectRegistrationFunction instance = new SelectRegistrationFunction(3, ss2.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrationFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ss2 job = (ss2) obj;
        ln4 select = (ln4) obj2;
        int i = ss2.X;
        while (true) {
            Object state = job.L();
            if (!(state instanceof wo2)) {
                select.Z = !(state instanceof ct0) ? n76.r(state) : state;
            } else {
                if (job.b0(state) < 0) {
                    continue;
                }
                select.X = di6.q(job, true, new ns2(job, select));
            }
            return Unit.INSTANCE;
        }
    }
}
