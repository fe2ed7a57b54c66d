// Stand-in for the NetEase call kit (not served by any registry): bridge from the call kit to the IM signalling service.
package com.netease.yunxin.kit.call.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingListener;
import com.netease.nimlib.sdk.v2.avsignalling.V2NIMSignallingService;
import com.netease.nimlib.sdk.v2.avsignalling.enums.V2NIMSignallingChannelType;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingChannelInfo;
import com.netease.nimlib.sdk.v2.avsignalling.model.V2NIMSignallingRoomInfo;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingAcceptInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCallSetupParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingCancelInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.params.V2NIMSignallingRejectInviteParams;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallResult;
import com.netease.nimlib.sdk.v2.avsignalling.result.V2NIMSignallingCallSetupResult;
import com.netease.yunxin.kit.call.common.callback.Callback;

/**
 * Each operation reports through one Callback: code 200 with the result on success, the IM error
 * code and text otherwise.
 */
public final class NimSignallingWrapper {
    private static final int SUCCESS = 200;

    private NimSignallingWrapper() {
    }

    private static V2NIMSignallingService service() {
        return NIMClient.getService(V2NIMSignallingService.class);
    }

    private static <T> V2NIMSuccessCallback<T> success(Callback<T> callback) {
        return result -> {
            if (callback != null) {
                callback.onResult(SUCCESS, null, result);
            }
        };
    }

    private static V2NIMFailureCallback failure(Callback<?> callback) {
        return (V2NIMError error) -> {
            if (callback != null) {
                callback.onResult(error.getCode(), error.getDesc(), null);
            }
        };
    }

    public static void addSignallingListener(V2NIMSignallingListener listener) {
        service().addSignallingListener(listener);
    }

    public static void removeSignallingListener(V2NIMSignallingListener listener) {
        service().removeSignallingListener(listener);
    }

    public static void call(V2NIMSignallingCallParams params, Callback<V2NIMSignallingCallResult> callback) {
        service().call(params, success(callback), failure(callback));
    }

    public static void callSetup(V2NIMSignallingCallSetupParams params,
            Callback<V2NIMSignallingCallSetupResult> callback) {
        service().callSetup(params, success(callback), failure(callback));
    }

    public static void createRoom(V2NIMSignallingChannelType channelType, String channelName, String channelExtension,
            Callback<V2NIMSignallingChannelInfo> callback) {
        service().createRoom(channelType, channelName, channelExtension, success(callback), failure(callback));
    }

    public static void closeRoom(String channelId, boolean offlineEnabled, String serverExtension,
            Callback<Void> callback) {
        service().closeRoom(channelId, offlineEnabled, serverExtension, success(callback), failure(callback));
    }

    public static void leaveRoom(String channelId, boolean offlineEnabled, String serverExtension,
            Callback<Void> callback) {
        service().leaveRoom(channelId, offlineEnabled, serverExtension, success(callback), failure(callback));
    }

    public static void invite(V2NIMSignallingInviteParams params, Callback<Void> callback) {
        service().invite(params, success(callback), failure(callback));
    }

    public static void cancelInvite(V2NIMSignallingCancelInviteParams params, Callback<Void> callback) {
        service().cancelInvite(params, success(callback), failure(callback));
    }

    public static void rejectInvite(V2NIMSignallingRejectInviteParams params, Callback<Void> callback) {
        service().rejectInvite(params, success(callback), failure(callback));
    }

    public static void acceptInvite(V2NIMSignallingAcceptInviteParams params, Callback<Void> callback) {
        service().acceptInvite(params, success(callback), failure(callback));
    }

    public static void sendControl(String channelId, String receiverAccountId, String serverExtension,
            Callback<Void> callback) {
        service().sendControl(channelId, receiverAccountId, serverExtension, success(callback), failure(callback));
    }

    public static void getRoomInfoByChannelName(String channelName, Callback<V2NIMSignallingRoomInfo> callback) {
        service().getRoomInfoByChannelName(channelName, success(callback), failure(callback));
    }
}
