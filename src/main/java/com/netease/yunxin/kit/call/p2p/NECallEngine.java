/*
 * Declares the call API that applications use: setup and configuration, delegate registration,
 * call, accept, hangup, invite and call-type switching, plus controls for local audio, video,
 * speaker and views. All callers share one process-wide instance, which the nested Holder creates
 * lazily as an NECallEngineImpl. Operations that involve the peer report back through an
 * NEResultObserver that receives a CommonResult, while media controls and queries return their
 * value directly.
 */
package com.netease.yunxin.kit.call.p2p;

import android.content.Context;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.audio.NERtcAudioAINSMode;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInviteResult;
import com.netease.yunxin.kit.call.p2p.model.NECallMemberInfo;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.model.NEUserInfo;
import com.netease.yunxin.kit.call.p2p.param.NECallInviteParam;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

import java.util.List;

/**
 * NECallEngine 类是音视频通话功能的主要接口。
 * 通过其提供的各类方法，可以方便的发起，邀请，接受，挂断等操作。
 */
public abstract class NECallEngine {

    // 版本号
    public static String getVersion() {
        // A fixed literal in a static method, so it can be read without creating the engine
        // instance.
        return "4.8.5";
    }

    /**
     * Reading Holder.INSTANCE starts Holder's class initialization on first use; the JVM runs that
     * only once, so every caller gets the same object.
     */
    public static synchronized NECallEngine sharedInstance() {
        return Holder.INSTANCE;
    }

    // 持有单例 NECallEngine 对象，首次访问时才创建。
    public static final class Holder {
        /**
         * The only place the concrete NECallEngineImpl is created; code that needs a different
         * engine class changes this line.
         */
        private static final NECallEngine INSTANCE = new NECallEngineImpl();

        /**
         * Private so Holder is never instantiated; its only role is to delay creating INSTANCE.
         */
        private Holder() {
        }
    }

    public abstract void setCallRecordProvider(NERecordProvider provider);

    /**
     * 初始化NECall SDK 配置
     * <p>
     * * @param context               android 上下文
     * * @param setupConfig           SDK初始化配置
     */
    public abstract void setup(Context context, NESetupConfig setupConfig);

    /**
     * 获取当前呼叫全局配置
     * <p>
     * * @return 返回当前呼叫全局配置
     */
    public abstract NECallConfig getCallConfig();

    /**
     * 设置呼叫全局配置
     * <p>
     * * @param config                全局呼叫配置
     */
    public abstract void setCallConfig(NECallConfig config);

    /**
     * 根据rtcUid获取呼叫成员
     * <p>
     * * @param rtcUid                需要获取的成员的rtcUid
     * * @return 该用户userInfo
     */
    public abstract NEUserInfo getUserWithRtcUid(long rtcUid);

    /**
     * 设置超时时间
     *
     * @param timeout 超时
     */
    public abstract void setTimeout(long timeout);

    /**
     * 切换呼叫类型<br>
     * * 音频通话建立后可以切换到视频通话<br>
     * * 视频通话建立后可以切换到音频通话<br>
     *
     * @param param    参数
     * @param observer 回调
     */
    public abstract void switchCallType(NESwitchParam param, NEResultObserver<CommonResult<Void>> observer);

    /**
     * 新增呼叫代理
     *
     * @param delegate 业务层需实现的代理
     */
    public abstract void addCallDelegate(NECallEngineDelegate delegate);

    /**
     * 移除呼叫代理
     *
     * @param delegate 业务层需实现的代理
     */
    public abstract void removeCallDelegate(NECallEngineDelegate delegate);

    /**
     * 发起通话
     *
     * @param param 呼叫参数
     * @param call  呼叫逻辑
     */
    public abstract void call(NECallParam param, NEResultObserver<CommonResult<NECallInfo>> call);

    /**
     * 接听通话
     *
     * @param accept 接听逻辑
     */
    public abstract void accept(NEResultObserver<CommonResult<NECallInfo>> accept);

    /**
     * 挂断通话
     *
     * @param param 挂断参数
     * @param hang  挂断返回回调
     */
    public abstract void hangup(NEHangupParam param, NEResultObserver<CommonResult<Void>> hang);

    /**
     * 销毁资源
     */
    public abstract void destroy();

    /**
     * 获取当前通话信息
     *
     * @return 当前通话信息，可能为 null
     */
    public abstract NECallInfo getCallInfo();

    /**
     * Unlike inviteMembers, this check and isInMultiCall return their answer directly instead of
     * through an observer.
     */
    public abstract boolean canInviteMembers();

    /**
     * The outcome arrives through the observer as a CommonResult that wraps an NECallInviteResult.
     */
    public abstract void inviteMembers(
            NECallInviteParam param,
            NEResultObserver<CommonResult<NECallInviteResult>> observer);

    public abstract boolean isInMultiCall();

    public abstract List<NECallMemberInfo> currentMembers();

    /**
     * This method and the media controls after it return an int from the implementation rather
     * than reporting through an observer.
     */
    public abstract int enableLocalVideo(boolean enable);

    public abstract int muteLocalVideo(boolean mute);

    public abstract int muteLocalAudio(boolean mute);

    public abstract int setSpeakerphoneOn(boolean enable);

    public abstract boolean isSpeakerphoneOn();

    public abstract int setupRemoteView(IVideoRender render);

    public abstract int setupLocalView(IVideoRender render);

    public abstract void switchCamera();

    public abstract int setAINSMode(NERtcAudioAINSMode ainsMode);

}
