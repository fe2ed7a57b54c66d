package unnamed;

/**
 * Input of the photo picker contract (MediaPickContract kind 3, ContractWrapper): the media to
 * offer and the picker tab to open on (1, the photos tab).
 */
public final class ImagePickRequest {
    public final MediaTypeFilter mediaType;
    public final Integer launchTab;

    public ImagePickRequest(MediaTypeFilter mediaType) {
        this.mediaType = mediaType;
        this.launchTab = 1;
    }
}
