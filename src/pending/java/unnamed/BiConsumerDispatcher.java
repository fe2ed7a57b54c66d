/*
 * Two-argument action chosen by key: 0 treats the first argument as a Throwable and sets its stack
 * trace to the second, read as a StackTraceElement array; any other key passes both arguments to
 * ObjectReaderCreator.c.
 */
package unnamed;

import com.alibaba.fastjson2.reader.ObjectReaderCreator;

import java.util.function.BiConsumer;

public final class BiConsumerDispatcher implements BiConsumer {
    public final byte key;

    public BiConsumerDispatcher(byte b) {
        this.key = b;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.key) {
            case 0:
                ((Throwable) obj).setStackTrace((StackTraceElement[]) obj2);
                return;
            default:
                ObjectReaderCreator.c(obj, obj2);
                return;
        }
    }
}
