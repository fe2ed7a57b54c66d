/*
 * Abstract base for media decoders that feed a FrameSink and declare the decode steps subclasses
 * implement. The constructor keeps the format's metadata object and a track type derived from its
 * MIME type, while selectCodecName picks a MIME type by encoder support.
 */
package unnamed;

import java.util.List;

public abstract class MediaDecoderBase {
    public final FrameSink sink;
    public final int trackType;
    public final TimedMetadata eventDispatcher;
    public boolean initialized;

    public MediaDecoderBase(androidx.media3.common.Format format, FrameSink sink) {
        this.sink = sink;
        this.eventDispatcher = format.m;
        this.trackType = AppUtils3.parseFormatType(format.p);
    }

    // Picks the first candidate MIME type that is in the given list and has a supporting encoder.
    public static String selectCodecName(androidx.media3.common.Format format, List list) {
        String mimeType = format.p;
        VideoFrameInfo videoFrameInfo = format.H;
        // A format without a MIME type fails here with NullPointerException.
        mimeType.getClass();
        boolean isVideo = StringUtils2.isVideo(mimeType);
        // Insertion order sets priority: the format's own type first, then HEVC before AVC for
        // video, then the caller's list.
        UniqueListBuilder builder = new UniqueListBuilder(4);
        builder.addItem(mimeType);
        if (isVideo) {
            builder.add("video/hevc");
            builder.add("video/avc");
        }
        builder.addAll(list);
        FrameLists candidates = builder.build().asList();
        for (int i = 0; i < candidates.size(); i++) {
            String candidate = (String) candidates.get(i);
            // Types added only for priority must still appear in the caller's list; for example,
            // an SDR VP9 format with list [video/avc, video/hevc] skips VP9 and tries HEVC before
            // AVC.
            if (list.contains(candidate)) {
                // HDR video is checked only against HDR-capable encoders, so a type with only SDR
                // encoders is passed over.
                if (isVideo && VideoFrameInfo.isHdr(videoFrameInfo)) {
                    if (!CodecConstants.getSupportedEncodersForHdr(candidate, videoFrameInfo).isEmpty()) {
                        return candidate;
                    }
                } else if (!CodecConstants.getSupportedEncoders(candidate).isEmpty()) {
                    return candidate;
                }
            }
        }
        return null;
    }

    public abstract CameraEventListener createDecoder(DecoderSettings decoderSettings, androidx.media3.common.Format format, int i) throws SessionException;

    public abstract SampleBuffer dequeueOutput() throws SessionException;

    public abstract void flush() throws SessionException;

    public abstract androidx.media3.common.Format getFormat() throws SessionException;

    public abstract boolean isEnded();

    public boolean supportsSeamlessReuse() throws SessionException {
        return false;
    }

    /**
     * Empty default, so subclasses with no state to reset need not override it.
     */
    public void resetDecoder() {
    }
}
