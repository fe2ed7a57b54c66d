/*
 * Groups a time in microseconds with two media3 Format values, a label and a language. The
 * constructor sets all five final fields once.
 */
package unnamed;

public final class TrackInfo {
    public final androidx.media3.common.Format format;
    public final androidx.media3.common.Format otherFormat;
    public final long timeUs;
    public final String label;
    public final String language;

    public TrackInfo(long timeUs, androidx.media3.common.Format format, androidx.media3.common.Format otherFormat, String label, String language) {
        this.timeUs = timeUs;
        this.format = format;
        this.otherFormat = otherFormat;
        this.label = label;
        this.language = language;
    }
}
