package unnamed;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PCustomInfo;

/**
 * Serves two roles depending on the constructor, and the Object fields hold different types in
 * each. Calling the other role's method fails its casts with ClassCastException.
 */
public final class CallResultObserver implements Observer2, NEResultObserver {
    public final Object engine;
    public final Object event;
    public final boolean flag;
    public final Object info;

    public CallResultObserver(SortOrderConfig sortOrderConfig, SampleContext sampleContext, boolean z, int[] iArr) {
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

    public CallResultObserver(NECallEngineImpl nECallEngineImpl, boolean z, V2NIMSignallingEvent v2NIMSignallingEvent, P2PCustomInfo p2PCustomInfo) {
        this.engine = nECallEngineImpl;
        this.flag = z;
        this.event = v2NIMSignallingEvent;
        this.info = p2PCustomInfo;
    }

    @Override
    public void onResult(Object result) {
        NECallEngineImpl impl = (NECallEngineImpl) this.engine;
        V2NIMSignallingEvent signallingEvent = (V2NIMSignallingEvent) this.event;
        P2PCustomInfo customInfo = (P2PCustomInfo) this.info;
        CommonResult commonResult = (CommonResult) result;
        NECallEngineImpl.c(impl, this.flag, signallingEvent, customInfo, commonResult);
    }
}
