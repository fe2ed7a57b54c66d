package unnamed;

// Makes a new instance for a pool or cache that needs one.
public interface ImageCache {
    Object create();
}
