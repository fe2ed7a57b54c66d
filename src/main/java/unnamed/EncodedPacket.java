/*
 * Abstract base holding a packet's type byte, payload and flags; reset restores type 2, an empty
 * payload and zero flags.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public abstract class EncodedPacket {
    public byte type;
    public byte[] payload;
    public byte flags;

    public void reset() throws UnsupportedEncodingException
    {
        this.type = (byte) 2;
        this.payload = new byte[0];
        this.flags = (byte) 0;
    }
}
