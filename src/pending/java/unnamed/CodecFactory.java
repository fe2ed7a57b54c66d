/*
 * Builds a CodecWrapper from an EventBuilder, signalling setup failures with IOException.
 */
package unnamed;

import java.io.IOException;

public interface CodecFactory {
    CodecWrapper createCodec(EventBuilder senderInfo) throws IOException;
}
