/*
 * Wraps two static abtest routines as one transform callback. The constructor captures a flag
 * array, a value array and a mode byte, and each call casts its argument to the abtest item type
 * and forwards all three.
 */
package unnamed;

public final class AbTestTransform implements com.netease.nimlib.o.f.b {
    public final byte mode;
    public final boolean[] flags;
    public final long[] values;

    public AbTestTransform(boolean[] flags, long[] values, byte b) {
        this.mode = b;
        this.flags = flags;
        this.values = values;
    }

    @Override
    public final Object transform(Object request) {
        byte b = this.mode;
        long[] valueArray = this.values;
        boolean[] flagArray = this.flags;
        com.netease.nimlib.abtest.a.c item = (com.netease.nimlib.abtest.a.c) request;
        // Mode 0 selects the first routine, and every other mode value falls through to the
        // second.
        switch (b) {
            case (byte) 0:
                return com.netease.nimlib.abtest.c.e(flagArray, valueArray, item);
            default:
                return com.netease.nimlib.abtest.c.c(flagArray, valueArray, item);
        }
    }
}
