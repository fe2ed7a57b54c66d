/*
 * Defers a remote user's mute change until the sync dispatcher runs it. It then forwards the
 * stored uid and mute flag, plus the string the dispatcher supplies, to NECallEngineImpl.
 */
package com.netease.yunxin.kit.call.p2p.internal;

public final class EngineSyncRunnable implements SyncJoinEventDispatcher.SyncRunnable {
    /**
     * 0 routes to the video-mute relay, and every other value routes to the audio-mute relay.
     */
    public final byte actionId;
    public final NECallEngineImpl engine;
    public final long uid;
    public final boolean muted;

    public EngineSyncRunnable(NECallEngineImpl engine, long uid, boolean muted, byte actionId) {
        this.actionId = actionId;
        this.engine = engine;
        this.uid = uid;
        this.muted = muted;
    }

    @Override
    public final void run(String str) {
        switch (this.actionId) {
            case 0:
                NECallEngineImpl.relayUserVideoMute(this.engine, this.uid, this.muted, str);
                return;
            default:
                NECallEngineImpl.relayUserAudioMute(this.engine, this.uid, this.muted, str);
                return;
        }
    }
}
