package unnamed;

/** Scroll progress callbacks: the reached limit and the running progress. */
public interface ScrollLimitListener {
    void onScrollLimit(int first, int second, int third, boolean flag);

    void onScrollProgress(int first, int second, int third, int fourth);
}
