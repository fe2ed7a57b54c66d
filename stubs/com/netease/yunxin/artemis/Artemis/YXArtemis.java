// Stand-in for the NetEase Artemis network probe library (not served by any registry): YXArtemis.
package com.netease.yunxin.artemis.Artemis;

public final class YXArtemis {
}
