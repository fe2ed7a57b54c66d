// Stand-in for the NetEase call kit (not served by any registry): receiver of the record of a call that ended without being connected.
package com.netease.yunxin.kit.call.p2p.model;

public interface NERecordProvider {
    void onRecordSend(NERecord record);
}
