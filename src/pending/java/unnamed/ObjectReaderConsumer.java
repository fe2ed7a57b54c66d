/*
 * Hands each reflected member to ObjectReaderProvider together with id and holder. Type 0 casts
 * the member to Field and calls f, and every other type casts it to Method and calls d.
 */
package unnamed;

import com.alibaba.fastjson2.reader.ObjectReaderProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ObjectReaderConsumer implements Consumer {
    public final byte type;
    public final long id;
    public final AtomicReference holder;

    public ObjectReaderConsumer(long id, AtomicReference holder, byte type) {
        this.type = type;
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final void accept(Object member) {
        // A member of the other kind throws ClassCastException at the cast.
        switch (this.type) {
            case 0:
                ObjectReaderProvider.f(this.id, this.holder, (Field) member);
                return;
            default:
                ObjectReaderProvider.d(this.id, this.holder, (Method) member);
                return;
        }
    }
}
