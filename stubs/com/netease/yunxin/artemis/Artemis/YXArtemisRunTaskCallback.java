// Stand-in for the NetEase Artemis network probe library (not served by any registry): told when a probe task finishes.
package com.netease.yunxin.artemis.Artemis;

public interface YXArtemisRunTaskCallback {
    void onCompleted(String result);
}
