// Stand-in for the NERTC SDK (not served by any registry): in-process RTC engine, channel membership and media switches as state, no media.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.audio.NERtcAudioAINSMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is one device. Devices that join the same channel name see each other through a
 * process-wide member map, and every event reaches the callback on the main thread, as the engine
 * reports it there.
 */
public class NERtc {

    public static final class Version {
        public final String versionName;

        Version(String versionName) {
            this.versionName = versionName;
        }
    }

    public static final int ERR_INVALID_STATE = 30005;
    public static final int ERR_INVALID_PARAM = 30003;
    public static final int ERR_UNINITIALIZED = 30008;

    // Frame size the simulated camera reports to the first remote decoder.
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 360;

    private static final Version VERSION = new Version("5.6.0");
    private static final Map<String, Map<Long, NERtc>> CHANNELS = new HashMap<>();
    private static final Map<String, Long> CHANNEL_IDS = new HashMap<>();
    private static long nextChannelId = 1;
    private static NERtc instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();
    private final Set<Long> unsubscribedAudio = new HashSet<>();
    private NERtcCallbackEx callback;
    private String channelName;
    private long uid;
    private boolean localVideoEnabled;
    private boolean audioMuted;
    private boolean videoMuted;
    private boolean speakerphoneOn;
    private boolean frontCamera = true;
    private boolean previewing;
    private IVideoRender localCanvas;
    private NERtcAudioAINSMode ainsMode;

    /** The device of this process. */
    public static synchronized NERtc getInstance() {
        if (instance == null) {
            instance = new NERtc();
        }
        return instance;
    }

    public static Version version() {
        return VERSION;
    }

    public synchronized int init(Context context, String appKey, NERtcCallbackEx callback, NERtcOption option) {
        if (context == null || TextUtils.isEmpty(appKey) || callback == null) {
            return ERR_INVALID_PARAM;
        }
        this.callback = callback;
        return 0;
    }

    public synchronized void release() {
        leaveChannel();
        callback = null;
        localCanvas = null;
        remoteCanvases.clear();
        unsubscribedAudio.clear();
        previewing = false;
    }

    public int joinChannel(String token, String channelName, long uid) {
        if (callback == null) {
            return ERR_UNINITIALIZED;
        }
        if (TextUtils.isEmpty(channelName)) {
            return ERR_INVALID_PARAM;
        }
        long start = SystemClock.elapsedRealtime();
        List<NERtc> others;
        long cid;
        synchronized (CHANNELS) {
            if (this.channelName != null) {
                return ERR_INVALID_STATE;
            }
            Map<Long, NERtc> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new LinkedHashMap<>();
                CHANNELS.put(channelName, members);
                CHANNEL_IDS.put(channelName, nextChannelId++);
            }
            if (members.containsKey(uid)) {
                return ERR_INVALID_STATE;
            }
            others = new ArrayList<>(members.values());
            members.put(uid, this);
            cid = CHANNEL_IDS.get(channelName);
            this.channelName = channelName;
            this.uid = uid;
        }
        post(cb -> cb.onJoinChannel(0, cid, SystemClock.elapsedRealtime() - start, uid));
        // Both sides learn of each other and of the media the other side sends.
        for (NERtc other : others) {
            long otherUid = other.uid;
            post(cb -> cb.onUserJoined(otherUid));
            other.post(cb -> cb.onUserJoined(uid));
            other.announceMediaTo(this);
            announceMediaTo(other);
        }
        return 0;
    }

    public int leaveChannel() {
        List<NERtc> others;
        long leftUid;
        synchronized (CHANNELS) {
            if (channelName == null) {
                return ERR_INVALID_STATE;
            }
            Map<Long, NERtc> members = CHANNELS.get(channelName);
            members.remove(uid);
            if (members.isEmpty()) {
                CHANNELS.remove(channelName);
                CHANNEL_IDS.remove(channelName);
            }
            others = new ArrayList<>(members.values());
            leftUid = uid;
            channelName = null;
            uid = 0;
        }
        for (NERtc other : others) {
            other.post(cb -> cb.onUserLeave(leftUid, 0));
        }
        post(cb -> cb.onLeaveChannel(0));
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        if (localVideoEnabled == enable) {
            return 0;
        }
        localVideoEnabled = enable;
        long self = uid;
        for (NERtc other : otherMembers()) {
            if (enable) {
                announceVideoTo(other);
            } else {
                other.post(cb -> cb.onUserVideoStop(self));
            }
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean mute) {
        audioMuted = mute;
        long self = uid;
        for (NERtc other : otherMembers()) {
            other.post(cb -> cb.onUserAudioMute(self, mute));
        }
        return 0;
    }

    public int muteLocalVideoStream(boolean mute) {
        videoMuted = mute;
        long self = uid;
        for (NERtc other : otherMembers()) {
            other.post(cb -> cb.onUserVideoMute(self, mute));
        }
        return 0;
    }

    public int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        if (findMember(uid) == null) {
            return ERR_INVALID_PARAM;
        }
        if (subscribe) {
            unsubscribedAudio.remove(uid);
        } else {
            unsubscribedAudio.add(uid);
        }
        return 0;
    }

    public int setSpeakerphoneOn(boolean enable) {
        speakerphoneOn = enable;
        return 0;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    /** Turns between the front and the back camera; the local video must be on. */
    public int switchCamera() {
        if (!localVideoEnabled && !previewing) {
            return ERR_INVALID_STATE;
        }
        frontCamera = !frontCamera;
        return 0;
    }

    public int startVideoPreview() {
        previewing = true;
        return 0;
    }

    public int stopVideoPreview() {
        previewing = false;
        return 0;
    }

    public int setupLocalVideoCanvas(IVideoRender render) {
        localCanvas = render;
        return 0;
    }

    public int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        if (render == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, render);
        }
        return 0;
    }

    public int setAudioAINSMode(NERtcAudioAINSMode mode) {
        ainsMode = mode;
        return 0;
    }

    private void announceMediaTo(NERtc viewer) {
        long self = uid;
        viewer.post(cb -> cb.onUserAudioStart(self));
        viewer.post(cb -> cb.onFirstAudioFrameDecoded(self));
        if (audioMuted) {
            viewer.post(cb -> cb.onUserAudioMute(self, true));
        }
        if (localVideoEnabled) {
            announceVideoTo(viewer);
            if (videoMuted) {
                viewer.post(cb -> cb.onUserVideoMute(self, true));
            }
        }
    }

    private void announceVideoTo(NERtc viewer) {
        long sender = uid;
        viewer.post(cb -> cb.onUserVideoStart(sender, 0));
        viewer.post(cb -> cb.onFirstVideoFrameDecoded(sender, FRAME_WIDTH, FRAME_HEIGHT));
    }

    private List<NERtc> otherMembers() {
        synchronized (CHANNELS) {
            List<NERtc> others = new ArrayList<>();
            Map<Long, NERtc> members = channelName == null ? null : CHANNELS.get(channelName);
            if (members != null) {
                for (NERtc member : members.values()) {
                    if (member != this) {
                        others.add(member);
                    }
                }
            }
            return others;
        }
    }

    private NERtc findMember(long memberUid) {
        synchronized (CHANNELS) {
            Map<Long, NERtc> members = channelName == null ? null : CHANNELS.get(channelName);
            return members == null ? null : members.get(memberUid);
        }
    }

    private interface Event {
        void fire(NERtcCallbackEx callback);
    }

    private void post(Event event) {
        handler.post(() -> {
            NERtcCallbackEx target = callback;
            if (target != null) {
                event.fire(target);
            }
        });
    }
}
