package unnamed;

/**
 * A loader that also carries the index of the last item it covers.
 */
public abstract class BoundedMediaChunk extends BaseLoader {
  public final long lastIndex;

  /**
   * @param lastIndex The index of the last item in the sequence, or -1 if not known.
   */
  public BoundedMediaChunk(
      DataSourceHolder dataSource,
      DataSourceInfo dataSpec,
      androidx.media3.common.Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long lastIndex,
      String customCacheKey) {
    super(
        dataSource,
        dataSpec,
        1,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        customCacheKey);
    // Fails fast on a null format.
    trackFormat.getClass();
    this.lastIndex = lastIndex;
  }

  /**
   * Returns -1 when the last index is unknown. Otherwise returns the following index, for example
   * lastIndex 9 gives 10.
   */
  public long getNextIndex() {
      return lastIndex != -1 ? lastIndex + 1 : -1;
  }

  public boolean isLast() {
    // Always throws a NullPointerException.
    throw null;
  }
}
