/*
 * Opens a resource named by a URI as a TaggedHolder carrying an optional content type and an input
 * stream, with the scheme decided by mode. The two-argument constructor sets mode 0 for data URIs
 * decoded in memory, and the no-argument one sets mode 1 for HTTP(S) fetched over
 * HttpURLConnection. getSupportedSchemes lists the schemes of the same mode. Failures are reported
 * through throwIllegalState or throwIllegalStateWithCause with the URI in the message.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public final class UriResourceLoader {
    public final byte mode;

    public UriResourceLoader(EdgeTreatment edgeTreatment, CameraHelper cameraHelper) {
        this.mode = (byte) 0;
    }

    public UriResourceLoader() {
        this.mode = (byte) 1;
    }

    public final TaggedHolder loadResource(String uri) {
        byte b = mode;
        TaggedHolder holder = null;
        switch (b) {
            case 0:
                // Mode 0 only accepts strings starting with data:, and anything else is rejected
                // as invalid.
                if (uri.startsWith("data:")) {
                    String substring = uri.substring(5);
                    // Without a comma there is no payload separator, so the URI is invalid.
                    int indexOf = substring.indexOf(',');
                    Holder parsed;
                    if (indexOf < 0) {
                        parsed = null;
                    } else {
                        // The header before the comma holds an optional content type and a trailing "base64" marker
                        String contentType;
                        boolean base64;
                        if (indexOf > 0) {
                            // For example, the header text/plain;base64 splits into two parts,
                            // giving content type text/plain and base64 true.
                            String[] parts = substring.substring(0, indexOf).split(";");
                            int length = parts.length;
                            if (length > 0) {
                                // A single part is either the base64 marker alone or a type, and
                                // the type is kept only when it contains a slash.
                                if (length == 1) {
                                    contentType = parts[0];
                                    if ("base64".equals(contentType)) {
                                        contentType = null;
                                        base64 = true;
                                    } else {
                                        if (contentType.indexOf('/') <= -1) {
                                            contentType = null;
                                        }
                                        base64 = false;
                                    }
                                } else {
                                    // With several parts, only the first can be the type and only
                                    // the last can be the marker, so
                                    // text/plain;charset=utf-8;base64 is base64 text/plain.
                                    contentType = parts[0].indexOf('/') > -1 ? parts[0] : null;
                                    base64 = "base64".equals(parts[length - 1]);
                                }
                            } else {
                                // Reached when the header is only semicolons, such as ";", since
                                // split drops trailing empty strings and leaves no parts.
                                base64 = false;
                                contentType = null;
                            }
                        } else {
                            // A comma right after data: means no header, so there is no type and
                            // the payload is not base64.
                            base64 = false;
                            contentType = null;
                        }
                        String payload;
                        // Newlines are stripped from the payload, and an empty payload or a comma
                        // at the very end leaves the data null. For example, data:,hi gives
                        // payload hi.
                        if (indexOf >= substring.length()
                                || (payload = substring.substring(indexOf + 1, substring.length()).replaceAll("\n", "")).length() == 0) {
                            payload = null;
                        }
                        parsed = new Holder(contentType, base64, payload);
                    }
                    if (parsed != null) {
                        byte[] bytes;
                        try {
                            String encoded = parsed.data;
                            // Non-base64 payloads become their UTF-8 bytes as written, and base64
                            // ones are decoded with the DEFAULT flags. An empty payload yields
                            // null bytes.
                            bytes = !TextUtils.isEmpty(encoded)
                                    ? (!parsed.base64 ? encoded.getBytes("UTF-8") : Base64.decode(encoded.getBytes("UTF-8"), 0))
                                    : null;
                        } catch (Throwable th) {
                            // Any failure from encoding or decoding, including malformed base64,
                            // is rethrown as the cause, with the URI in the message.
                            ModeDispatcher2.throwIllegalStateWithCause(
                                    "Cannot decode data-uri: " + uri, th);
                            break;
                        }
                        // Null bytes here mean the payload was missing.
                        if (bytes == null) {
                            MultiTypeHandler.throwIllegalState("Decoding data-uri failed: " + uri);
                            break;
                        } else {
                            // The result stream reads from the decoded array in memory.
                            holder =
                                    new TaggedHolder(
                                            (byte) 15,
                                            parsed.contentType,
                                            new ByteArrayInputStream(bytes),
                                            false);
                            break;
                        }
                    } else {
                        MultiTypeHandler.throwIllegalState("Invalid data-uri: " + uri);
                        break;
                    }
                } else {
                    MultiTypeHandler.throwIllegalState("Invalid data-uri: " + uri);
                    break;
                }
            default:
                HttpURLConnection connection = null;
                try {
                    // new URL throws MalformedURLException, which is an IOException, so a bad URL
                    // takes the same path as a failed request.
                    connection = (HttpURLConnection) new URL(uri).openConnection();
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Only 2xx codes succeed, and other codes become an IOException caught below.
                    if (responseCode >= 200 && responseCode < 300) {
                        String headerField = connection.getHeaderField("Content-Type");
                        if (headerField != null) {
                            // Keeps only the media type before the first semicolon, so text/html;
                            // charset=utf-8 becomes text/html.
                            int separatorIndex = headerField.indexOf(59);
                            if (separatorIndex > -1) {
                                headerField = headerField.substring(0, separatorIndex);
                            }
                        } else {
                            headerField = null;
                        }
                        // The connection stays open on success because the returned stream reads
                        // from it.
                        holder =
                                new TaggedHolder(
                                        (byte) 15,
                                        headerField,
                                        new BufferedInputStream(connection.getInputStream()),
                                        false);
                        break;
                    } else {
                        throw new IOException(
                                "Bad response code: " + responseCode + ", url: " + uri);
                    }
                } catch (IOException e) {
                    // On failure the connection, if one was opened, is disconnected before the
                    // error is raised.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    ModeDispatcher2.throwIllegalStateWithCause(
                            Strings.concat(
                                    "Exception obtaining network resource: ", uri),
                            e);
                    break;
                }
        }
        return holder;
    }

    public final Collection getSupportedSchemes() {
        switch (mode) {
            case 0:
                // Mode 0 handles only data, while mode 1 and any other value handle http and
                // https.
                return Collections.singleton("data");
            default:
                return Arrays.asList(new String[] {"http", "https"});
        }
    }
}
