/*
 * Adapts the older single-call API onto NECallEngine: each public operation logs its arguments
 * through CallLog, converts them into the engine's parameter types and forwards them to the engine
 * singleton. Engine results come back through the on...Result helpers. Most of them first report a
 * numeric local action to delegateManager, and all of them then turn the CommonResult into the
 * caller's JoinChannelCallBack or RequestCallback. Delegates added here sit in delegateManager and
 * reach the engine only through the WrapperCallKitDelegate that setupAppKey builds around it and
 * registers. Instance state such as the push provider, the record wrapper and the order flag lasts
 * until destroy clears it and drops the singleton.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.content.Context;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.PushConfigProvider;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallLog;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MiscUtils;
import unnamed.TextHelper;

public class NERTCVideoCallImpl extends NERTCVideoCall {

    private static final String TAG = "NERTCVideoCallImpl";

    /**
     * Holds the delegates from addDelegate and removeDelegate. Each result helper except the
     * switch-type one also reports a local action code from 1 to 5 to it, and destroy clears it.
     */
    private final NERTCInternalDelegateManager delegateManager =
            new NERTCInternalDelegateManager();

    /**
     * Optional. When set, call() asks it for the push config instead of building the default title
     * and content from the user's name.
     */
    private PushConfigProvider pushConfigProvider;

    /**
     * Created by setCallOrderListener and handed to the engine as its call record provider. It is
     * null before that and after destroy.
     */
    private WrapperRecordProvider wrapperRecordProvider;

    /**
     * Built in setupAppKey around delegateManager and added to the engine there. destroy removes
     * it from the engine before setting the field to null.
     */
    private WrapperCallKitDelegate wrapperCallKitDelegate;

    /**
     * Copied from VideoCallOptions.enableOrder in setupAppKey and read only when
     * setCallOrderListener builds the record wrapper. A listener set before setupAppKey therefore
     * captures the default true.
     */
    private boolean enableOrder = true;

    /**
     * Created lazily by sharedInstance. destroy resets it to null, so the next sharedInstance call
     * builds a new object with empty delegate and provider state.
     */
    private static NERTCVideoCallImpl instance;

    private NERTCVideoCallImpl() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create their own
     * instance.
     */
    public static synchronized NERTCVideoCallImpl sharedInstance() {
        if (instance == null) {
            instance = new NERTCVideoCallImpl();
        }
        return instance;
    }

    @Override
    public void accept(JoinChannelCallBack callBack) {
        CallLog.iApi(TAG, new ParameterMap("accept").append("joinChannelCallBack", callBack));
        // The engine result goes to onAcceptResult, which reports action 3 and on success hands
        // the recorder's room info to the callback.
        NECallEngine.sharedInstance().accept(result -> onAcceptResult(callBack, result));
    }

    @Override
    public void addDelegate(NERTCCallingDelegate delegate) {
        CallLog.iApi(TAG, new ParameterMap("addDelegate").append("delegate", delegate).toValue());
        delegateManager.addCallback(delegate);
    }

    @Override
    public void call(SingleCallParam param, JoinChannelCallBack callBack) {
        CallLog.iApi(TAG, new ParameterMap("call").append("param", param).append("joinChannelCallBack", callBack));
        // Only currentAccId is taken from the call info. It feeds both the provider's InvitedInfo
        // and the default push text.
        NECallInfo callInfo = NECallEngine.sharedInstance().getCallInfo();
        SignallingPushConfig pushConfig;
        if (pushConfigProvider != null) {
            // Builds InvitedInfo with the current account id in both id positions, an empty
            // string, an empty list and zero, followed by the channel type value, the extra info,
            // the engine version and the RTC channel name.
            pushConfig = pushConfigProvider.providePushConfig(new InvitedInfo(
                    callInfo.currentAccId, callInfo.currentAccId, "", null,
                    new ArrayList<>(), 0, null, param.channelType.getValue(),
                    param.extraInfo, NECallEngine.getVersion(), param.rtcChannelName));
        } else {
            String calleeName;
            // Without a provider, the default push text uses the name the local UserService holds
            // for the current account. It falls back to the fixed literal when that lookup returns
            // null.
            UserInfo userInfo = NIMClient.getService(UserService.class)
                    .getUserInfo(callInfo.currentAccId);
            if (userInfo == null) {
                calleeName = "对方";
            } else {
                calleeName = userInfo.getName();
            }
            String pushTitle;
            String pushContent;
            // Only ChannelType.AUDIO gets the voice wording; every other channel type gets the
            // video title and content.
            if (param.channelType == ChannelType.AUDIO) {
                pushContent = TextHelper.concat(calleeName, "邀请你加入语音聊天");
                pushTitle = "语音聊天";
            } else {
                pushContent = TextHelper.concat(calleeName, "邀请你加入视频聊天");
                pushTitle = "视频聊天";
            }
            pushConfig = new SignallingPushConfig(true, pushTitle, pushContent);
        }
        // The push payload string becomes a nested map through getMapFromJsonString. For example,
        // an empty or null payload gives a null map, and a payload that is not a JSON object ends
        // up under the single key "ext".
        NECallParam necallParam = new NECallParam.Builder(param.calledUserAccId)
                .callType(param.channelType.getValue())
                .rtcChannelName(param.rtcChannelName)
                .pushConfig(new NECallPushConfig(pushConfig.needPush(), pushConfig.getPushTitle(),
                        pushConfig.getPushContent(), getMapFromJsonString(pushConfig.getPushPayload())))
                .globalExtraCopy(param.globalExtraCopy)
                .extraInfo(param.extraInfo)
                .build();
        // onCallResult reports action 1 to delegateManager, then maps the result onto
        // onJoinChannel or onJoinFail.
        NECallEngine.sharedInstance().call(necallParam, result -> onCallResult(callBack, result));
    }

    @Override
    public void cancel(RequestCallback<Void> requestCallback) {
        CallLog.iApi(TAG, new ParameterMap("cancel").append("callback", requestCallback));
        // Cancel and reject both send a default NEHangupParam to the engine. They differ only in
        // the action code reported afterwards: 2 for cancel and 4 for reject.
        NECallEngine.sharedInstance().hangup(new NEHangupParam(),
                result -> onCancelResult(requestCallback, result));
    }

    public void destroy() {
        CallLog.iApi(TAG, new ParameterMap("destroy").toValue());
        // The wrapper is removed while the engine still exists, then the engine is destroyed, and
        // only then are the local references and the singleton cleared.
        NECallEngine.sharedInstance().removeCallDelegate(wrapperCallKitDelegate);
        NECallEngine.sharedInstance().destroy();
        wrapperCallKitDelegate = null;
        wrapperRecordProvider = null;
        delegateManager.clear();
        instance = null;
    }

    @Override
    public void enableLocalVideo(boolean enable) {
        CallLog.iApi(TAG, new ParameterMap("enableLocalVideo").append("enable", enable));
        NECallEngine.sharedInstance().enableLocalVideo(enable);
    }

    @Override
    public void enableSwitchCallTypeConfirm(boolean audio2Video, boolean video2Audio) {
        CallLog.iApi(TAG, new ParameterMap("enableSwitchCallTypeConfirm")
                .append("audio2Video", audio2Video).append("video2Audio", video2Audio));
        NECallConfig callConfig = NECallEngine.sharedInstance().getCallConfig();
        // The config is rebuilt because only the two switch-confirm flags change here;
        // enableOffline is carried over from the engine's current config.
        callConfig = new NECallConfig(callConfig.enableOffline, audio2Video, video2Audio);
        NECallEngine.sharedInstance().setCallConfig(callConfig);
    }

    @Override
    public String getAccIdByRtcUid(long rtcUid) {
        CallLog.iApi(TAG, new ParameterMap("getAccIdByRtcUid").append("rtcUid", rtcUid));
        // The lookup goes through the engine's current call info, so it only resolves users known
        // to that call.
        return NECallEngine.sharedInstance().getCallInfo().getAccIdByUid(rtcUid);
    }

    @Override
    public CallOrderListener getCallOrderListener() {
        CallLog.iApi(TAG, new ParameterMap("getCallOrderListener"));
        // Returns null until setCallOrderListener has run, and again after destroy.
        return wrapperRecordProvider != null ? wrapperRecordProvider.callOrderListener : null;
    }

    @Override
    public int getCurrentState() {
        CallLog.iApi(TAG, new ParameterMap("getCurrentState").toValue());
        // Returns the engine's raw callStatus integer unchanged.
        return NECallEngine.sharedInstance().getCallInfo().callStatus;
    }

    @Override
    public long getRtcUidByAccId(String accId) {
        CallLog.iApi(TAG, new ParameterMap("getRtcUidByAccId").append("accId", accId));
        return NECallEngine.sharedInstance().getCallInfo().getUidByAccId(accId);
    }

    @Override
    public void hangup(String rtcChannelName, int reason, RequestCallback<Void> callback) {
        CallLog.iApi(TAG, MiscUtils.newParameterMap("hangup", "channelId", rtcChannelName)
                .append("reason", reason)
                .append("callback", callback));
        NEHangupParam param = new NEHangupParam(rtcChannelName);
        // A reason of 0 means no reason, so the param keeps its default. Any other value is
        // written by reflection into the field named extraCode. If that write fails, the failure
        // is only logged and the hangup still goes ahead without the code.
        if (reason != 0) {
            if (!ReflectUtils.setFiledToInstance(param, "extraCode", reason)) {
                CallLog.e(TAG, "hangup set reason failed");
            }
        }
        // Reports action 5, the same code the two-argument hangup reports.
        NECallEngine.sharedInstance().hangup(param, result -> onHangupWithReasonResult(callback, result));
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        CallLog.iApi(TAG, new ParameterMap("muteLocalAudio").append("isMute", mute));
        NECallEngine.sharedInstance().muteLocalAudio(mute);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        CallLog.iApi(TAG, new ParameterMap("muteLocalVideo").append("isMute", mute));
        NECallEngine.sharedInstance().muteLocalVideo(mute);
    }

    @Override
    public void preInit(String appKey, String currentAccId, long customRtcUid) {
        // The cast requires the engine singleton to be NECallEngineImpl; otherwise this throws
        // ClassCastException.
        CallLog.iApi(TAG, MiscUtils.newParameterMap("preInit", "accId", currentAccId).append("rtcUId", customRtcUid).toValue());
        ((NECallEngineImpl) NECallEngine.sharedInstance()).preInit(appKey, currentAccId, customRtcUid);
    }

    @Override
    public void reject(RequestCallback<Void> requestCallback) {
        CallLog.iApi(TAG, new ParameterMap("reject").append("callback", requestCallback));
        NECallEngine.sharedInstance().hangup(new NEHangupParam(),
                result -> onRejectResult(requestCallback, result));
    }

    @Override
    public void removeDelegate(NERTCCallingDelegate delegate) {
        CallLog.iApi(TAG, new ParameterMap("removeDelegate").append("delegate", delegate).toValue());
        delegateManager.removeCallback(delegate);
    }

    @Override
    public void setAudioMute(boolean mute, String accid) {
        CallLog.iApi(TAG, new ParameterMap("setAudioMute")
                .append("mute", mute)
                .append("userId", accid));
        CallExtension callExtension = NECallExtensionMgr.getInstance().getCallExtension();
        // Does nothing when no call extension is set.
        if (callExtension != null) {
            // The subscribe flag is the inverse of mute, so setAudioMute(true, id) unsubscribes
            // that user's remote audio. The user id is first turned into an RTC uid through the
            // current call info.
            callExtension.subscribeRemoteAudioStream(
                    NECallEngine.sharedInstance().getCallInfo().getUidByAccId(accid), !mute);
        }
    }

    @Override
    public void setCallExtension(CallExtension callExtension) {
        CallLog.iApi(TAG, new ParameterMap("setCallExtension").append("extension", callExtension));
        NECallExtensionMgr.getInstance().setCallExtension(callExtension);
    }

    @Override
    public void setCallOrderListener(CallOrderListener callOrderListener) {
        CallLog.iApi(TAG, new ParameterMap("setCallOrderListener")
                .append("callOrderListener", callOrderListener));
        // Each call builds a new wrapper that captures the current enableOrder value, then
        // replaces both this field and the engine's provider.
        this.wrapperRecordProvider = new WrapperRecordProvider(enableOrder,
                callOrderListener);
        NECallEngine.sharedInstance().setCallRecordProvider(wrapperRecordProvider);
    }

    @Override
    public void setPushConfigProvider(PushConfigProvider pushConfigProvider) {
        CallLog.iApi(TAG, new ParameterMap("setPushConfigProvider")
                .append("provider", pushConfigProvider));
        // Read again on every later call(), so a change here affects the next outgoing call.
        this.pushConfigProvider = pushConfigProvider;
    }

    @Override
    public void setTimeOut(long timeout) {
        CallLog.iApi(TAG, new ParameterMap("setTimeOut").append("timeout", timeout));
        NECallEngine.sharedInstance().setTimeout(timeout);
    }

    @Override
    public void setupAppKey(Context context, String appKey, VideoCallOptions videoCallOptions) {
        CallLog.iApi(TAG, new ParameterMap("setupAppKey").append("context", context)
                .append("appKey", InfoFilterUtils.subInfo(appKey)).append("option", videoCallOptions)
                .toValue());
        // Both builder steps dereference the registered call extension, so setCallExtension must
        // run before this method.
        NECallEngine.sharedInstance().setup(context, new NESetupConfig.Builder(appKey)
                .currentUserRtcUid(videoCallOptions.currentUserRtcUId)
                .rtcOption(videoCallOptions.rtcOption)
                .enableAutoJoinSignalChannel(videoCallOptions.enableAutoJoinWhenCalled)
                .initRtcMode(NECallExtensionMgr.getInstance().getCallExtension().getInitRtcMode())
                .enableJoinRtcWhenCall(NECallExtensionMgr.getInstance().getCallExtension().isJoinRtcWhenCall())
                .build());
        // Only record wrappers built after this point see the new flag; an existing
        // wrapperRecordProvider keeps the value it captured.
        enableOrder = videoCallOptions.enableOrder;
        // The wrapper is created and initialised after engine setup and then registered, so engine
        // delegate events reach delegateManager from here on.
        wrapperCallKitDelegate = new WrapperCallKitDelegate(delegateManager);
        wrapperCallKitDelegate.init();
        NECallEngine.sharedInstance().addCallDelegate(wrapperCallKitDelegate);
    }

    @Override
    public void setupLocalView(NERtcVideoView videoRender) {
        CallLog.iApi(TAG, new ParameterMap("setupLocalView").append("videoRender", videoRender).toValue());
        if (videoRender != null) {
            // Only the local view gets media-overlay Z-order, which puts its surface above other
            // video surfaces in the window; both local and remote views use balanced aspect
            // scaling. A null view is passed straight to the engine.
            videoRender.setZOrderMediaOverlay(true);
            videoRender.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
        }
        NECallEngine.sharedInstance().setupLocalView(videoRender);
    }

    @Override
    public void setupRemoteView(NERtcVideoView videoRender, String userId) {
        CallLog.iApi(TAG, new ParameterMap("setupRemoteView")
                .append("videoRender", videoRender).append("userId", userId)
                .toValue());
        if (videoRender != null) {
            videoRender.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
        }
        // userId is only logged; the engine receives just the view.
        NECallEngine.sharedInstance().setupRemoteView(videoRender);
    }

    @Override
    public void switchCallType(ChannelType channelType, int state, RequestCallback<Void> callback) {
        CallLog.iApi(TAG, new ParameterMap("switchCallType")
                .append("type", channelType)
                .append("state", state)
                .append("callback", callback));
        // The channel type is sent as its integer value. The result goes to the static
        // onSwitchCallTypeResult, which does not report to delegateManager.
        NECallEngine.sharedInstance().switchCallType(new NESwitchParam(channelType.getValue(),
                state), result -> onSwitchCallTypeResult(callback, result));
    }

    @Override
    public void switchCamera() {
        CallLog.iApi(TAG, new ParameterMap("switchCamera"));
        NECallEngine.sharedInstance().switchCamera();
    }

    /**
     * Returns null for a null or empty string, and a nested map of maps, lists and scalars for a
     * valid JSON object. For example, {"a":[1,{"b":2}]} gives a={b=2} inside a list as [1,{b=2}].
     * Text that is not a JSON object, such as abc or [1], throws and becomes the map {ext=abc}.
     */
    private static Map<String, Object> getMapFromJsonString(String jsonString) {
        Map<String, Object> result;
        if (TextUtils.isEmpty(jsonString)) {
            result = null;
        } else {
            try {
                JSONObject extObject = new JSONObject(jsonString);
                result = recursiveParseJsonObject(extObject);
                if (result == null) {
                    result = new HashMap<>(1);
                    result.put("ext", jsonString);
                }
            } catch (Throwable e) {
                CallLog.e(TAG, e.getMessage());
                result = new HashMap<>(1);
                result.put("ext", jsonString);
            }
        }
        return result;
    }

    /**
     * Returns null for null input. Nested arrays and objects are converted recursively, while
     * scalars, including JSONObject.NULL, are added as they are.
     */
    private static List<Object> recursiveParseJsonArray(JSONArray jsonArray) throws JSONException {
        List<Object> result = null;
        if (jsonArray != null) {
            // Presizing to the array length avoids regrowing the list; elements keep their order.
            result = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                Object object = jsonArray.get(i);
                if (object instanceof JSONArray) {
                    result.add(recursiveParseJsonArray((JSONArray) object));
                } else if (object instanceof JSONObject) {
                    result.add(recursiveParseJsonObject((JSONObject) object));
                } else {
                    result.add(object);
                }
            }
        }
        return result;
    }

    /**
     * Returns null for null input. Values are converted like array elements, but the resulting
     * HashMap does not keep the JSON key order.
     */
    private static Map<String, Object> recursiveParseJsonObject(JSONObject jsonObject) throws JSONException {
        Map<String, Object> result = null;
        if (jsonObject != null) {
            result = new HashMap<>(jsonObject.length());
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                if (value instanceof JSONArray) {
                    result.put(key, recursiveParseJsonArray((JSONArray) value));
                } else if (value instanceof JSONObject) {
                    result.put(key, recursiveParseJsonObject((JSONObject) value));
                } else {
                    result.put(key, value);
                }
            }
        }
        return result;
    }

    @Override
    public void call(String accId, ChannelType type, String extra, JoinChannelCallBack callBack) {
        CallLog.iApi(TAG, new ParameterMap("call").append("userId", accId)
                .append("type", type).append("extraInfo", extra)
                .append("joinChannelCallBack", callBack));
        // This overload and the next one fill the missing SingleCallParam fields with null and go
        // through call(SingleCallParam, ...), so the call is logged twice.
        call(new SingleCallParam(accId, type, extra, null, null),
                callBack);
    }

    @Override
    public void call(String accId, ChannelType type, String extra, String globalExtraCopy,
                     JoinChannelCallBack callBack) {
        CallLog.iApi(TAG, new ParameterMap("call").append("userId", accId)
                .append("type", type).append("extraInfo", extra)
                .append("globalExtraCopy", globalExtraCopy)
                .append("joinChannelCallBack", callBack));
        call(new SingleCallParam(accId, type, extra, globalExtraCopy, null),
                callBack);
    }

    @Override
    public void hangup(String channelId, RequestCallback<Void> callback) {
        CallLog.iApi(TAG, new ParameterMap("hangup").append("channelId", channelId)
                .append("callback", callback));
        // Uses the two-argument NEHangupParam with a null second argument, then reports action 5
        // like the hangup variant that takes a reason.
        NECallEngine.sharedInstance().hangup(new NEHangupParam(channelId, null),
                result -> onHangupResult(callback, result));
    }

    // Local action codes: 1 call, 2 cancel, 3 accept, 4 reject, 5 hangup.
    public void onAcceptResult(JoinChannelCallBack callback, CommonResult result) {
        // The delegate manager hears about the outcome first, even when no callback was given.
        delegateManager.onLocalAction(3, result.code);
        if (callback == null) {
            return;
        }
        if (result.isSuccessful()) {
            // On success, the room info is read from the engine recorder's IM info, which again
            // requires the engine to be NECallEngineImpl.
            callback.onJoinChannel(((NECallEngineImpl) NECallEngine.sharedInstance()).getRecorder().imInfo.roomInfo);
        } else {
            callback.onJoinFail(result.msg, result.code);
        }
    }

    public void onCallResult(JoinChannelCallBack callback, CommonResult result) {
        // Same flow as accept, but reported as action 1.
        delegateManager.onLocalAction(1, result.code);
        if (callback == null) {
            return;
        }
        if (result.isSuccessful()) {
            callback.onJoinChannel(((NECallEngineImpl) NECallEngine.sharedInstance()).getRecorder().imInfo.roomInfo);
        } else {
            callback.onJoinFail(result.msg, result.code);
        }
    }

    private void onCancelResult(RequestCallback callback, CommonResult result) {
        // A successful result becomes onSuccess(null), and a failure becomes onFailed with the
        // result code; the message is dropped.
        delegateManager.onLocalAction(2, result.code);
        if (callback == null) {
            return;
        }
        if (result.isSuccessful()) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(result.code);
        }
    }

    private void onHangupWithReasonResult(RequestCallback callback, CommonResult result) {
        // Reported as action 5, so delegates cannot tell this hangup from the one without a
        // reason.
        delegateManager.onLocalAction(5, result.code);
        if (callback == null) {
            return;
        }
        if (result.isSuccessful()) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(result.code);
        }
    }

    private void onHangupResult(RequestCallback callback, CommonResult result) {
        // Same mapping as the hangup with a reason, including action code 5.
        delegateManager.onLocalAction(5, result.code);
        if (callback == null) {
            return;
        }
        if (result.isSuccessful()) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(result.code);
        }
    }

    private void onRejectResult(RequestCallback callback, CommonResult result) {
        // Reported as action 4, which is what separates a reject from a cancel, since both use a
        // default hangup param.
        delegateManager.onLocalAction(4, result.code);
        if (callback == null) {
            return;
        }
        if (result.isSuccessful()) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(result.code);
        }
    }

    /**
     * Static, and it only notifies the caller; a switch of call type produces no local action
     * report.
     */
    public static void onSwitchCallTypeResult(RequestCallback callback, CommonResult result) {
        if (callback == null) {
            return;
        }
        if (result.isSuccessful()) {
            callback.onSuccess(null);
        } else {
            callback.onFailed(result.code);
        }
    }
}
