// Stand-in for the NetEase Yunxin XKit core (not served by any registry): receives the result of a routed page or action.
package com.netease.yunxin.kit.corekit.model;

public interface ResultObserver {
    void onResult(ResultInfo<?> result);
}
