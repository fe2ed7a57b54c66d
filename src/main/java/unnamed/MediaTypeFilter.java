package unnamed;

/**
 * Which media the system photo picker offers (the app's copy of androidx's
 * PickVisualMedia.VisualMediaType); MediaUtils2.getMimeType turns it into the intent's type.
 */
public interface MediaTypeFilter {
}
