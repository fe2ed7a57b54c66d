/*
 * A mutable holder that pairs a body's bytes with its headers, MIME type, encoding and a Base64
 * flag.
 */
package unnamed;

import java.util.Map;

public final class ResourceContent {
    public byte[] body;
    public Map headers;
    public String mimeType;
    public String encoding;
    public boolean isBase64;
}
