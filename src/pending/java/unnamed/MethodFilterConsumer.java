/*
 * Adapts BeanUtils calls to a Consumer of Method. Each accepted method is passed, together with
 * the stored name, reference and base method, to BeanUtils.c for variant 0 or to BeanUtils.s for
 * any other variant.
 */
package unnamed;

import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class MethodFilterConsumer implements Consumer {
    public final byte variant;
    public final Method method;
    /**
     * The same AtomicReference instance goes into every accept call, so repeated calls share one
     * slot.
     */
    public final AtomicReference reference;
    public final String name;

    public MethodFilterConsumer(String str, AtomicReference atomicReference, Method method, byte b) {
        this.variant = b;
        this.method = method;
        this.reference = atomicReference;
        this.name = str;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.variant;
        Method method = this.method;
        AtomicReference atomicReference = this.reference;
        String str = this.name;
        // The cast happens before dispatch, so a non-Method argument fails in either variant.
        Method candidate = (Method) obj;
        switch (b) {
            case 0:
                BeanUtils.c(str, atomicReference, method, candidate);
                return;
            default:
                BeanUtils.s(str, atomicReference, method, candidate);
                return;
        }
    }
}
