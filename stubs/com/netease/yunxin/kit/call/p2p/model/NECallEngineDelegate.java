// Stand-in for the NetEase call kit (not served by any registry): receiver of the call engine's events.
package com.netease.yunxin.kit.call.p2p.model;

import java.util.List;

public interface NECallEngineDelegate {

    void onReceiveInvited(NEInviteInfo info);

    void onCallConnected(NECallInfo info);

    void onCallTypeChange(NECallTypeChangeInfo info);

    void onCallEnd(NECallEndInfo info);

    void onVideoAvailable(String userId, boolean available);

    void onVideoMuted(String userId, boolean muted);

    void onAudioMuted(String userId, boolean muted);

    default void onCallMembersChanged(NECallMemberChangeInfo info) {
    }

    default void onCallModeChanged(NECallModeChangeInfo info) {
    }

    default void onCallInviteStateChanged(List<NECallInviteStateInfo> infos) {
    }
}
