package unnamed;

// Reports load progress, 0 to 1.
public interface AvatarLoader {
    void onProgress(float progress);
}
