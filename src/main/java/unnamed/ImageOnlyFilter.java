package unnamed;

/** Pick images only ("image/*"). */
public final class ImageOnlyFilter implements MediaTypeFilter {
    public static final ImageOnlyFilter INSTANCE = new ImageOnlyFilter();

    private ImageOnlyFilter() {
    }
}
