// Stand-in for the NetEase Artemis network probe library (not served by any registry): YXArtemisRunTaskCallback.
package com.netease.yunxin.artemis.Artemis;

public interface YXArtemisRunTaskCallback {
}
