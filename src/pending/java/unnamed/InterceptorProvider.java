/*
 * A CameraHelper subclass that supplies a one-element list holding a ConverterFactory tagged 1.
 * For a given executor it also supplies two adapter factories: a PlaceholderSubclass, then an
 * ExecutorAdapterFactory wrapping that executor.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class InterceptorProvider extends CameraHelper {
    public InterceptorProvider(byte b) {
        super(b);
    }

    @Override
    public final List getEmptyList() {
        return Collections.singletonList(new ConverterFactory((byte) 1));
    }

    @Override
    public final List createExecutors(Executor executor) {
        return Arrays.asList(new AdapterFactory[]{new PlaceholderSubclass(), new ExecutorAdapterFactory(executor)});
    }
}
