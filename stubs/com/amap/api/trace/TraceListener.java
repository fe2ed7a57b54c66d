// Stand-in for the AMap trace SDK: progress and result of a trajectory correction.
package com.amap.api.trace;

import java.util.List;

public interface TraceListener {
    void onRequestFailed(int lineId, String errorInfo);

    void onTraceProcessing(int lineId, int index, List list);

    void onFinished(int lineId, List list, int distance, int waitingTime);
}
