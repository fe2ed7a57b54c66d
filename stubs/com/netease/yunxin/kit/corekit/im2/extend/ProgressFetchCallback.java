// Stand-in for the NetEase Yunxin XKit core (not served by any registry): result callback that also reports progress.
package com.netease.yunxin.kit.corekit.im2.extend;

public interface ProgressFetchCallback<T> extends FetchCallback<T> {
    void onProgress(int progress);
}
