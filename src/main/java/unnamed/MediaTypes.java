package unnamed;

/** The media filters the pick screens ask for. */
public final class MediaTypes {
    public static final MediaTypeFilter imageOnly = ImageOnlyFilter.INSTANCE;
    public static final MediaTypeFilter videoOnly = VideoOnlyFilter.INSTANCE;

    private MediaTypes() {
    }
}
