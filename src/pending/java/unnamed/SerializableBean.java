/*
 * Base class whose toString renders the object through JsonElementAdapter into a
 * StringBuilder-backed JsonWriterSink with writeMode 1; getTag throws unless a subclass overrides
 * it.
 */
package unnamed;

import java.io.IOException;

public abstract class SerializableBean {

    public String getTag() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

    @Override // java.lang.Object
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            StringBuilder sb = new StringBuilder();

            JsonWriterSink writer = new JsonWriterSink(new StringBuilderWriter(sb));
            writer.writeMode = 1;
            JsonElementAdapter.INSTANCE.getClass();
            JsonElementAdapter.write(this, writer);

            return sb.toString();
        } catch (IOException e) {
            // On an IOException the error goes to ErrorHandler and toString returns null.
            ErrorHandler.handle(e);
            return null;
        }
    }
}
