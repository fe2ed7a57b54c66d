/*
 * Keeps one untyped value whose meaning depends on which constructor ran: a list of entries, a
 * queue capped at 20, codec capabilities for a MIME type, or a nested holder that forms a chain of
 * byte transforms. Each method casts value to the type it needs, so only the methods matching how
 * the instance was built may be called. kind records the variant and steers toString. Subclasses
 * supply transformBytes and attach.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CodecCapabilitiesHolder implements CodecCapabilitiesProvider {
    public final byte kind;
    public Object value;

    public CodecCapabilitiesHolder(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    /**
     * Looks up the capabilities for the MIME type and rethrows any runtime failure of that lookup
     * as an EncoderException naming the type.
     */
    public CodecCapabilitiesHolder(MediaCodecInfo info, String mime) throws EncoderException {
        this.kind = (byte) 2;
        try {
            MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mime);
            this.value = capabilities;
        } catch (RuntimeException e) {
            throw new EncoderException("Unable to get CodecCapabilities for mime: ".concat(mime), e);
        }
    }

    @Override
    public List getEntries() {
        return (List) this.value;
    }

    @Override
    public boolean isEmptyOrUnsupported() {
        List list = (List) this.value;
        // True for an empty list, or for a list of exactly one Keyframe that is linear. A single
        // non-linear keyframe, or two or more entries, give false.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isLinear());
    }

    /**
     * The nested holder's chain runs before this holder's transformBytes. For A wrapping B, where
     * B wraps nothing, the input passes through B and then through A. A null value ends the
     * recursion.
     */
    public byte[] transformChained(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        CodecCapabilitiesHolder codecCapabilitiesHolder = (CodecCapabilitiesHolder) this.value;
        if (codecCapabilitiesHolder != null) {
            bArr = codecCapabilitiesHolder.transformChained(bArr);
        }
        return transformBytes(bArr);
    }

    public abstract byte[] transformBytes(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public abstract void attach(CodecListener filterHandler);

    public String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    /**
     * Starts an empty queue sized for the 20-item cap that enqueue enforces.
     */
    public CodecCapabilitiesHolder() {
        this.kind = (byte) 1;
        this.value = new ArrayDeque(20);
    }

    public CodecCapabilitiesHolder(byte b) {
        this.kind = b;
    }

    /**
     * Once 20 items are queued, further items are dropped and older ones are kept.
     */
    public void enqueue(QueueItem queueItem) {
        ArrayDeque arrayDeque = (ArrayDeque) this.value;
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(queueItem);
        }
    }

    @Override
    public String toString() {
        // Kind 0 prints values=[...] for a non-empty list and an empty string for an empty one.
        // Other kinds use Object.toString.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
