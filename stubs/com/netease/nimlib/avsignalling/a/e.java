// Stand-in for the NetEase IM SDK (not served by any registry): order of signalling events.
package com.netease.nimlib.avsignalling.a;

import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;

public class e {
    public static int d(V2NIMSignallingEvent first, V2NIMSignallingEvent second) {
        return Long.compare(first.getTime(), second.getTime());
    }
}
