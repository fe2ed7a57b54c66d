package unnamed;

/** Builds the photo picker's input for one media filter. */
public final class PickRequestBuilder {
    private PickRequestBuilder() {
    }

    public static ImagePickRequest build(MediaTypeFilter mediaType) {
        return new ImagePickRequest(mediaType);
    }
}
