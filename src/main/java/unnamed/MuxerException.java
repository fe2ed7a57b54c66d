/*
 * A checked exception carrying a message and a cause; loading the class registers the media3.muxer
 * module name.
 */
package unnamed;

public final class MuxerException extends Exception {
    static {
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.muxer");
    }

    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
