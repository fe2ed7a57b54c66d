package unnamed;

import android.media.MediaExtractor;
import java.io.IOException;

/** Points a media extractor at a media source (DeviceIdHelper takes a ParcelFileDescriptor). */
public interface ExtractorSourceSetter {
    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
