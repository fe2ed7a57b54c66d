// Stand-in for the NetEase call kit (not served by any registry): call types.
package com.netease.yunxin.kit.call.p2p.model;

public class NECallType {
    public static final int AUDIO = 1;
    public static final int VIDEO = 2;
}
