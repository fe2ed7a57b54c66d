package unnamed;

/** Pick videos only ("video/*"). */
public final class VideoOnlyFilter implements MediaTypeFilter {
    public static final VideoOnlyFilter INSTANCE = new VideoOnlyFilter();

    private VideoOnlyFilter() {
    }
}
