package unnamed;

/**
 * All fields are set once in the constructor, and no argument is checked for null.
 */
public final class TrackInfo {
    public final androidx.media3.common.Format format;
    public final androidx.media3.common.Format otherFormat;
    public final long timeUs;
    public final String label;
    public final String language;

    public TrackInfo(long j, androidx.media3.common.Format bVar, androidx.media3.common.Format bVar2, String str, String str2) {
        this.timeUs = j;
        this.format = bVar;
        this.otherFormat = bVar2;
        this.label = str;
        this.language = str2;
    }
}
