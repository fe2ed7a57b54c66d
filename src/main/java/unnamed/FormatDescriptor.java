/*
 * Holds a channel and a format number and translates the format into another integer code.
 */
package unnamed;

public final class FormatDescriptor {
    public int channel;
    public int format;

    public FormatDescriptor(int channel, int format) {
        this.channel = channel;
        this.format = format;
    }

    /**
     * Maps format 2 to 10, 5 to 11, 29 to 12, 42 to 16, 22 to 1073741824 (1 << 30) and 23 to 15.
     * Every other format, including 0 from the no-argument constructor, gives 0, and channel plays
     * no part.
     */
    public int getFormatCode() {
        int i = this.format;
        if (i != 2) {
            if (i != 5) {
                if (i != 29) {
                    if (i != 42) {
                        if (i != 22) {
                            if (i != 23) {
                                return 0;
                            }
                            return 15;
                        }
                        return 1073741824;
                    }
                    return 16;
                }
                return 12;
            }
            return 11;
        }
        return 10;
    }

    public FormatDescriptor() {
    }
}
