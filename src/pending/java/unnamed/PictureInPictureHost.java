package unnamed;

/**
 * Consumer3 listeners are added and removed for picture-in-picture mode changes.
 */
public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(Consumer3 consumer3);

    void removeOnPictureInPictureModeChangedListener(Consumer3 consumer3);
}
