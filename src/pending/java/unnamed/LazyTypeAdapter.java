/*
 * Wraps a Gson type adapter that can skip a value in either direction and otherwise forwards to a
 * delegate found on first use. With skipRead set, reads consume and discard the JSON value and
 * return null; with skipWrite set, writes emit null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class LazyTypeAdapter extends TypeAdapter {
    public final boolean skipRead;
    public final boolean skipWrite;
    public final Gson gson;
    public final TypeToken typeToken;
    public final ExclusionAdapterFactory factory;
    /**
     * volatile so a delegate resolved on one thread is seen by others; two threads racing may each
     * resolve it, and the last assignment is kept.
     */
    public volatile TypeAdapter delegate;

    public LazyTypeAdapter(
            ExclusionAdapterFactory factory, boolean skipRead, boolean skipWrite, Gson gson, TypeToken type) {
        this.factory = factory;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.gson = gson;
        this.typeToken = type;
    }

    @Override
    public final java.lang.Object read(JsonReaderSource in) {
        if (this.skipRead) {
            // The value is still consumed so the reader moves on to the next token.
            in.skipValue();
            return null;
        }
        return this.getTypeAdapter().read(in);
    }

    @Override
    public final void write(JsonWriterSink out, java.lang.Object value) {
        if (this.skipWrite) {
            out.writeNull();
        } else {
            this.getTypeAdapter().write(out, value);
        }
    }

    // Resolves the delegate adapter lazily on first use.
    private TypeAdapter getTypeAdapter() {
        TypeAdapter d = this.delegate;
        // getDelegateAdapter looks past factory, so the lookup does not hand back an adapter made
        // by the same factory.
        return d == null
                ? (this.delegate = this.gson.getDelegateAdapter(this.factory, this.typeToken))
                : d;
    }
}
