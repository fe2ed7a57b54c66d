// Stand-in for the NetEase IM SDK (not served by any registry): signalling rooms and invites between accounts of the store.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingService;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingPushConfig;
import com.netease.nimlib.sdk.v2.avsignalling.config.V2NIMSignallingRtcConfig;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingEventType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingEvent;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingMember;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRtcInfo;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SignallingServiceImpl implements V2NIMSignallingService {
    private static final int CALL_STATUS_OK = 200;
    private static final Map<String, V2NIMSignallingRoomInfo> rooms = new HashMap<>();
    private final ImStore store = ImStore.get();

    @Override
    public void call(V2NIMSignallingCallParams params, V2NIMSuccessCallback<V2NIMSignallingCallResult> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2NIMSignallingRtcConfig rtc = params.getRtcConfig();
        V2NIMSignallingChannelInfo channel = open(account, params.getChannelType(), rtc == null ? null : rtc.getRtcChannelName(), params.getChannelExtension());
        V2NIMSignallingRoomInfo room = join(channel.getChannelId(), account, params.getSignallingConfig());
        send(params.getCalleeAccountId(), event(V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE, channel, account, params.getServerExtension(), params.getRequestId(), account, params.getCalleeAccountId(), params.getPushConfig()));
        V2NIMSignallingCallResult result = new V2NIMSignallingCallResult();
        result.setRoomInfo(room);
        result.setRtcInfo(rtcInfo(rtc));
        result.setCallStatus(CALL_STATUS_OK);
        ImStore.succeed(success, result);
    }

    @Override
    public void callSetup(V2NIMSignallingCallSetupParams params, V2NIMSuccessCallback<V2NIMSignallingCallSetupResult> success, V2NIMFailureCallback failure) {
        String account = store.account();
        V2NIMSignallingChannelInfo channel = channel(params.getChannelId());
        if (account == null || channel == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "room not found");
            return;
        }
        V2NIMSignallingRoomInfo room = join(channel.getChannelId(), account, params.getSignallingConfig());
        send(params.getCallerAccountId(), event(V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_ACCEPT, channel, account, params.getServerExtension(), params.getRequestId(), params.getCallerAccountId(), account, null));
        V2NIMSignallingCallSetupResult result = new V2NIMSignallingCallSetupResult();
        result.setRoomInfo(room);
        result.setRtcInfo(rtcInfo(params.getRtcConfig()));
        result.setCallStatus(CALL_STATUS_OK);
        ImStore.succeed(success, result);
    }

    @Override
    public void createRoom(V2NIMSignallingChannelType channelType, String channelName, String channelExtension, V2NIMSuccessCallback<V2NIMSignallingChannelInfo> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ImStore.succeed(success, open(account, channelType, channelName, channelExtension));
    }

    @Override
    public void closeRoom(String channelId, boolean offlineEnabled, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        V2NIMSignallingRoomInfo room;
        synchronized (rooms) {
            room = rooms.remove(channelId);
        }
        String account = store.account();
        if (room == null || account == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "room not found");
            return;
        }
        for (V2NIMSignallingMember member : room.getMembers()) {
            if (!member.getAccountId().equals(account)) {
                send(member.getAccountId(), event(V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CLOSE, room.getChannelInfo(), account, serverExtension, null, null, null, null));
            }
        }
        ImStore.succeed(success, null);
    }

    @Override
    public void leaveRoom(String channelId, boolean offlineEnabled, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        V2NIMSignallingRoomInfo room = room(channelId);
        V2NIMSignallingMember left = null;
        if (room != null && account != null) {
            synchronized (rooms) {
                for (V2NIMSignallingMember member : room.getMembers()) {
                    if (member.getAccountId().equals(account)) {
                        left = member;
                    }
                }
                room.getMembers().remove(left);
            }
        }
        if (left == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "not in the room");
            return;
        }
        for (V2NIMSignallingMember member : room.getMembers()) {
            V2NIMSignallingEvent event = event(V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_LEAVE, room.getChannelInfo(), account, serverExtension, null, null, null, null);
            event.setMember(left);
            send(member.getAccountId(), event);
        }
        ImStore.succeed(success, null);
    }

    @Override
    public void invite(V2NIMSignallingInviteParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        relay(params.getChannelId(), params.getInviteeAccountId(), V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_INVITE, params.getServerExtension(), params.getRequestId(), true, params.getPushConfig(), success, failure);
    }

    @Override
    public void cancelInvite(V2NIMSignallingCancelInviteParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        relay(params.getChannelId(), params.getInviteeAccountId(), V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CANCEL_INVITE, params.getServerExtension(), params.getRequestId(), true, null, success, failure);
    }

    @Override
    public void rejectInvite(V2NIMSignallingRejectInviteParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        relay(params.getChannelId(), params.getInviterAccountId(), V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_REJECT, params.getServerExtension(), params.getRequestId(), false, null, success, failure);
    }

    @Override
    public void acceptInvite(V2NIMSignallingAcceptInviteParams params, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        if (account != null && channel(params.getChannelId()) != null) {
            join(params.getChannelId(), account, null);
        }
        relay(params.getChannelId(), params.getInviterAccountId(), V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_ACCEPT, params.getServerExtension(), params.getRequestId(), false, null, success, failure);
    }

    @Override
    public void sendControl(String channelId, String receiverAccountId, String serverExtension, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        V2NIMSignallingRoomInfo room = room(channelId);
        if (account == null || room == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "room not found");
            return;
        }
        for (V2NIMSignallingMember member : new ArrayList<>(room.getMembers())) {
            String to = member.getAccountId();
            if (!to.equals(account) && (receiverAccountId == null || receiverAccountId.equals(to))) {
                send(to, event(V2NIMSignallingEventType.V2NIM_SIGNALLING_EVENT_TYPE_CONTROL, room.getChannelInfo(), account, serverExtension, null, null, null, null));
            }
        }
        ImStore.succeed(success, null);
    }

    @Override
    public void getRoomInfoByChannelName(String channelName, V2NIMSuccessCallback<V2NIMSignallingRoomInfo> success, V2NIMFailureCallback failure) {
        synchronized (rooms) {
            for (V2NIMSignallingRoomInfo room : rooms.values()) {
                if (channelName != null && channelName.equals(room.getChannelInfo().getChannelName())) {
                    ImStore.succeed(success, room);
                    return;
                }
            }
        }
        ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "room not found");
    }

    @Override
    public void addSignallingListener(V2NIMSignallingListener listener) {
        store.signallingListeners.add(listener);
    }

    @Override
    public void removeSignallingListener(V2NIMSignallingListener listener) {
        store.signallingListeners.remove(listener);
    }

    // Sends an event from the logged-in account to one account in the room; toInvitee tells
    // whether the logged-in account is the inviter.
    private void relay(String channelId, String to, V2NIMSignallingEventType type, String extension, String requestId, boolean toInvitee, V2NIMSignallingPushConfig push, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure) {
        String account = store.account();
        V2NIMSignallingChannelInfo channel = channel(channelId);
        if (account == null || channel == null) {
            ImStore.fail(failure, V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST, "room not found");
            return;
        }
        send(to, event(type, channel, account, extension, requestId, toInvitee ? account : to, toInvitee ? to : account, push));
        ImStore.succeed(success, null);
    }

    private void send(String to, V2NIMSignallingEvent event) {
        if (to != null) {
            store.signal(to, event);
        }
    }

    private V2NIMSignallingChannelInfo open(String creator, V2NIMSignallingChannelType type, String name, String extension) {
        V2NIMSignallingChannelInfo channel = new V2NIMSignallingChannelInfo();
        channel.setChannelId(store.nextId());
        channel.setChannelName(name != null ? name : UUID.randomUUID().toString());
        channel.setChannelType(type);
        channel.setChannelExtension(extension);
        channel.setCreateTime(System.currentTimeMillis());
        channel.setCreatorAccountId(creator);
        V2NIMSignallingRoomInfo room = new V2NIMSignallingRoomInfo();
        room.setChannelInfo(channel);
        room.setMembers(new ArrayList<>());
        synchronized (rooms) {
            rooms.put(channel.getChannelId(), room);
        }
        return channel;
    }

    private V2NIMSignallingRoomInfo join(String channelId, String accountId, V2NIMSignallingConfig config) {
        V2NIMSignallingRoomInfo room = room(channelId);
        synchronized (rooms) {
            for (V2NIMSignallingMember member : room.getMembers()) {
                if (member.getAccountId().equals(accountId)) {
                    return room;
                }
            }
            V2NIMSignallingMember member = new V2NIMSignallingMember();
            member.setAccountId(accountId);
            member.setUid(config != null && config.getSelfUid() != 0 ? config.getSelfUid() : Long.parseLong(store.nextId()));
            member.setJoinTime(System.currentTimeMillis());
            room.getMembers().add(member);
        }
        return room;
    }

    private V2NIMSignallingRoomInfo room(String channelId) {
        synchronized (rooms) {
            return channelId == null ? null : rooms.get(channelId);
        }
    }

    private V2NIMSignallingChannelInfo channel(String channelId) {
        V2NIMSignallingRoomInfo room = room(channelId);
        return room == null ? null : room.getChannelInfo();
    }

    private static V2NIMSignallingEvent event(V2NIMSignallingEventType type, V2NIMSignallingChannelInfo channel, String operator, String extension, String requestId, String inviter, String invitee, V2NIMSignallingPushConfig push) {
        V2NIMSignallingEvent event = new V2NIMSignallingEvent();
        event.setEventType(type);
        event.setChannelInfo(channel);
        event.setOperatorAccountId(operator);
        event.setServerExtension(extension);
        event.setTime(System.currentTimeMillis());
        event.setRequestId(requestId);
        event.setInviterAccountId(inviter);
        event.setInviteeAccountId(invitee);
        event.setPushConfig(push);
        return event;
    }

    // No RTC server in process: the token only names this grant.
    private static V2NIMSignallingRtcInfo rtcInfo(V2NIMSignallingRtcConfig config) {
        V2NIMSignallingRtcInfo info = new V2NIMSignallingRtcInfo();
        info.setRtcToken(UUID.randomUUID().toString());
        info.setRtcTokenTtl(config == null ? 0L : config.getRtcTokenTtl());
        info.setRtcParams(config == null ? null : config.getRtcParams());
        return info;
    }
}
