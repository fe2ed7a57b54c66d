package unnamed;

import android.content.Context;

import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's view of the running call: the call this user started (current), marked connected
 * when the engine connects it, and whether the user asked to hang up.
 */
public final class CallStateHolder implements NECallEngineDelegate, NERecordProvider {
    public static final CallStateHolder instance = new CallStateHolder();
    public static final AtomicReference<OutgoingCall> current = new AtomicReference<>();
    public static volatile boolean hangUpRequested;
    public static Context appContext;

    @Override
    public void onReceiveInvited(NEInviteInfo info) {
    }

    @Override
    public void onCallConnected(NECallInfo info) {
        current.updateAndGet(new CallRecordUpdater(info));
    }

    @Override
    public void onCallTypeChange(NECallTypeChangeInfo info) {
    }

    @Override
    public void onCallEnd(NECallEndInfo info) {
        current.set(null);
        hangUpRequested = false;
    }

    @Override
    public void onVideoAvailable(String userId, boolean available) {
    }

    @Override
    public void onVideoMuted(String userId, boolean muted) {
    }

    @Override
    public void onAudioMuted(String userId, boolean muted) {
    }

    // the record of an ended call goes into the chat as the kit's call message (the chat shows it,
    // CallMessageViewHolder); it is logged as well
    @Override
    public void onRecordSend(NERecord record) {
        if (StringResources.isDebug()) {
            Logger3.log(3, "CallStateHolder", "call record " + record);
        }
        new com.netease.yunxin.kit.call.p2p.extra.DefaultNERecordProvider().onRecordSend(record);
    }
}
