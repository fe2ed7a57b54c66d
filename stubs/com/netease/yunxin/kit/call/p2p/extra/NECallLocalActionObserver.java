// Stand-in for the NetEase call kit (not served by any registry): receiver of the actions the local user takes on a call.
package com.netease.yunxin.kit.call.p2p.extra;

public interface NECallLocalActionObserver {
    void onLocalAction(int actionType, int code, Object data);
}
