/*
 * Factory that wraps InputStream data in a MultiTypeHandler5, which shares the one BytePool given
 * at construction.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements RewindFactory {
    public final BytePool arrayPool;

    public InputStreamLoaderFactory(BytePool pool) {
        this.arrayPool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Rewindable build(Object obj) {
        // A non-InputStream argument throws ClassCastException here.
        InputStream stream = (InputStream) obj;
        return new MultiTypeHandler5(stream, this.arrayPool);
    }
}
