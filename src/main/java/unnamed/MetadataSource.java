package unnamed;

import android.media.MediaMetadataRetriever;

/** Points a metadata retriever at a media source (DeviceIdHelper takes a ParcelFileDescriptor). */
public interface MetadataSource {
    void setDataSourceFromFd(MediaMetadataRetriever retriever, Object source);
}
