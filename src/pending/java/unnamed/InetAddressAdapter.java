/*
 * Type adapter that reads a JSON string as an InetAddress through InetAddress.getByName and writes
 * one back as its getHostAddress text, with JSON null mapping to Java null both ways.
 */
package unnamed;

import java.net.InetAddress;
import com.google.gson.TypeAdapter;

public class InetAddressAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReaderSource jsonReaderSource) {
        try {
            if (jsonReaderSource.peek() == JsonToken.NULL) {
                jsonReaderSource.nextNull();
                return null;
            }
            // For a hostname rather than a literal address, getByName may do a DNS lookup, and its
            // UnknownHostException leaves through sneakyThrow unwrapped.
            return InetAddress.getByName(jsonReaderSource.nextString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void write(JsonWriterSink jsonWriterSink, Object obj) {
        InetAddress inetAddress = (InetAddress) obj;
        jsonWriterSink.value(inetAddress == null ? null : inetAddress.getHostAddress());
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
