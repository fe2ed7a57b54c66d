/*
 * Sample queue that rewrites each incoming Format before the base class sees it. It takes the DRM
 * data from the drmInit field, or else from the format itself, and swaps it for an override keyed
 * by its scheme type when one is registered. It also strips the transport stream timestamp PRIV
 * frame from the metadata.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

import java.util.Map;

public final class DrmFormatAdapter extends SampleQueue {
    public final Map drmInitOverrides;
    public DrmInitData drmInit;

    public DrmFormatAdapter(TrackController controller, DrmSessionManager sessionManager, Ctx ctx, Map drmInitOverrides) {
        super(controller, sessionManager, ctx);
        this.drmInitOverrides = drmInitOverrides;
    }

    @Override
    public final Format adjustFormat(Format format) {
        DrmInitData drmInitData = this.drmInit;
        if (drmInitData == null) {
            drmInitData = format.drmInitData;
        }

        if (drmInitData != null) {
            DrmInitData override = (DrmInitData)this.drmInitOverrides.get(drmInitData.schemeType);
            if (override != null) {
                drmInitData = override;
            }
        }

        TimedMetadata metadata = null;
        TimedMetadata original = format.metadata;
        if (original != null) {
            Id3Frame[] frames = original.entries;
            int length = frames.length;
            int index = 0;

            // locate the transport stream timestamp frame, which is dropped from the metadata
            while(true) {
                if (index >= length) {
                    // Only the first matching frame is found; -1 means none, and the metadata is
                    // then kept unchanged.
                    index = -1;
                    break;
                }

                Id3Frame frame = frames[index];
                if (frame instanceof PrivFrame && "com.apple.streaming.transportStreamTimestamp".equals(((PrivFrame)frame).owner)) {
                    break;
                }

                ++index;
            }

            if (index != -1) {
                // Metadata holding only that frame becomes null rather than an empty list.
                if (length == 1) {
                    metadata = null;
                } else {
                    Id3Frame[] remaining = new Id3Frame[length - 1];

                    for(int i = 0; i < length; ++i) {
                        if (i != index) {
                            // Frames after the removed one shift down one slot: for [A, T, B] with
                            // T at 1, A stays at 0 and B moves from 2 to 1.
                            int target = i < index ? i : i - 1;
                            remaining[target] = frames[i];
                        }
                    }

                    metadata = new TimedMetadata(remaining);
                }
            } else {
                metadata = original;
            }
        }

        // Reference comparison: a new Format is built only when either field was replaced;
        // otherwise the original object goes on.
        if (drmInitData != format.drmInitData || metadata != format.metadata) {
            FormatBuilder builder = format.buildUpon();
            builder.drmInitData = drmInitData;
            builder.metadata = metadata;
            format = new Format(builder);
        }

        return super.adjustFormat(format);
    }
}
