package unnamed;

/**
 * The library role R8 merged into CallResultObserver, lines unchanged: media3's chunk-list
 * builder (an Observer2 over a sort-order config and sample context). No app code builds it;
 * CallResultObserver keeps the NECallEngineImpl result observer.
 */
final class CallResultObserverLibrary implements Observer2 {
    public final Object engine;
    public final Object event;
    public final boolean flag;
    public final Object info;

    public CallResultObserverLibrary(SortOrderConfig sortOrderConfig, SampleContext sampleContext, boolean z, int[] iArr) {
        this.engine = sortOrderConfig;
        this.event = sampleContext;
        this.flag = z;
        this.info = iArr;
    }

    @Override
    public FutureList buildChunks(int i, SampleTrack sampleTrack, int[] iArr) {
        SortOrderConfig sortOrderConfig = (SortOrderConfig) this.engine;
        SampleContext sampleContext = (SampleContext) this.event;
        int[] iArr2 = (int[]) this.info;
        sortOrderConfig.getClass();
        ChunkResolver chunkResolver = new ChunkResolver(sortOrderConfig, sampleContext);
        int sampleCount = iArr2[i];
        ObjectArrayBuilder builder = FrameLists.builder();
        for (int chunkIndex = 0; chunkIndex < sampleTrack.length; chunkIndex++) {
            builder.add(new OrderedKey(i, sampleTrack, chunkIndex, sampleContext, iArr[chunkIndex], this.flag, chunkResolver, sampleCount));
        }
        return builder.build();
    }
}
