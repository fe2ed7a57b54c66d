package unnamed;

/**
 * Pick images and videos: the picker's type is left open, so MediaUtils2.getMimeType gives null
 * (androidx's PickVisualMedia.ImageAndVideo). Callers name its one instance LOGIN and KEY.
 */
public final class PermissionKeys implements MediaTypeFilter {
    public static final PermissionKeys INSTANCE = new PermissionKeys();
    public static final PermissionKeys LOGIN = INSTANCE;
    public static final PermissionKeys KEY = INSTANCE;

    private PermissionKeys() {
    }
}
