/*
 * Wraps a long frame id, comparing and hashing by that number; its text puts the id together with
 * the prefix "Frame-".
 */
package unnamed;

public final class FrameId {
    public final long frameId;

    public FrameId(long frameId) {
        this.frameId = frameId;
    }

    /**
     * Static so the same text can be built from a raw long without creating a FrameId.
     */
    public static String formatFrameId(long frameId) {
        return TextHelper.appendLong(frameId, "Frame-");
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FrameId) && (frameId == ((FrameId) other).frameId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(frameId);
    }

    @Override
    public final String toString() {
        return formatFrameId(frameId);
    }
}
