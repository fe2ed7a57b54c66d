/*
 * Request body transformer that wraps the incoming text in a JSON object whose "pinfo" field holds
 * a formatted string encoded by the payload encoder, and whose "els" array holds the original
 * text.
 */
package unnamed;

import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class SignedFormRequest
extends BaseDeviceIdProvider {

    final public Object[] formatArgs;
    final public String format;
    final public PayloadEncoder keyProcessor;

    /**
     * The device id provider goes to the base class; the format and args are kept for formatting
     * in transform.
     */
    public SignedFormRequest(LogZipTransform deviceIdProvider, PayloadEncoder encoder, String format, Object ... args) {
        super(deviceIdProvider);
        this.format = format;
        this.keyProcessor = encoder;
        this.formatArgs = args;
    }

    @Override
    public final byte[] transform(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        String jsString = StringUtils3.fromBytes(data);
        // Empty or null text yields null instead of a wrapped body.
        if (TextUtils.isEmpty(jsString)) return null;
        String formatted = "";
        // The stored format is decoded before formatting; on any failure the error is logged and
        // formatting falls back to an empty string, so a body is still built.
        try {
            formatted = String.format(StringUtils3.decodeString(format), formatArgs);
        } catch (Throwable e) {
            e.printStackTrace();
            Logger3.logError("ofm", "gpj", e);
        }
        String builtFP = formatted;
        PayloadEncoder processor = keyProcessor;
        byte[] jsonBytes = StringUtils3.toBytes(builtFP);
        byte[] stringified = processor.encode(jsonBytes);
        String stringifiedString = StringUtils3.fromBytes(stringified);
        String prefix = "{\"pinfo\":\"";
        // Both parts are inserted as-is, so the input must already be valid JSON array elements.
        // Example: input {"a":1} gives {"pinfo":"<encoded>","els":[{"a":1}]}.
        return StringUtils3.toBytes(prefix + stringifiedString + "\",\"els\":[" + jsString + "]}");

    }
}
