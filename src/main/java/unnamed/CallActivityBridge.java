/*
 * Connects the call fragments to call control and to the hosting call activity by implementing the
 * fragment action bridge. Most methods forward straight to the CallUIOperationsMgr singleton, so
 * call state lives there rather than in this object. The held activity supplies the current
 * fragment and the UI config, handles minimising to a floating window, serves as the dialog
 * context and is finished on hang-up. Call parameters come from a static accessor on the activity,
 * not from the held instance. The audio, video and speaker toggles share one pattern: change state
 * in the manager, refresh the visible fragment so it shows the new state, then optionally log.
 */
package unnamed;

import android.view.View;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge;
import com.netease.yunxin.nertc.ui.utils.PermissionTipDialog;
import com.teltezo.aircraft.im.activity.CustomP2PCallActivity;

import kotlin.jvm.functions.Function1;

public final class CallActivityBridge implements FragmentActionBridge {
    public final CustomP2PCallActivity activity;

    public CallActivityBridge(CustomP2PCallActivity customP2PCallActivity) {
        this.activity = customP2PCallActivity;
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void configTimeTick(CallUIOperationsMgr.TimeTickConfig config) {
        CallUIOperationsMgr.INSTANCE.configTimeTick(config);
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final int currentCallState() {
        return CallUIOperationsMgr.INSTANCE.currentCallState();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doAccept(NEResultObserver neResultObserver) {
        CallUIOperationsMgr.INSTANCE.doAccept(neResultObserver);
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doCall(NEResultObserver nEResultObserver) {
        // Parameters are read from the activity's static accessor at call time, so the call uses
        // whatever is current then rather than a value captured when this bridge was built.
        CallUIOperationsMgr.INSTANCE.doCall(CustomP2PCallActivity.currentCallParam(), nEResultObserver);
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doConfigSpeaker(boolean isSpeaker) {
        // The manager is updated before the fragment refresh so the refreshed fragment reads the
        // new speaker state; the refresh is skipped when no fragment is attached.
        CallUIOperationsMgr.INSTANCE.doConfigSpeaker(isSpeaker);
        BaseP2pCallFragment baseP2pCallFragment = this.activity.getCurrentFragment();
        if (baseP2pCallFragment != null) {
            Check.updateFragment(baseP2pCallFragment);
        }
        String simpleName = CallActivityBridge.class.getSimpleName();
        // Logging happens only when LogConfig allows it, at level 3 with the class's simple name
        // as the tag.
        if (LogConfig.isEnabled()) {
            Logger3.log(3, simpleName, "\u6d4b\u8bd5");
        }
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doHangup(NEResultObserver neResultObserver, String parameter, String parameter2) {
        CallStateHolder.instance.getClass();
        // The flag is raised before the hang-up request goes out, so it is already set while the
        // hang-up runs and when the activity closes.
        CallStateHolder.hangUpRequested = true;
        CallUIOperationsMgr.INSTANCE.doHangup(neResultObserver, parameter, parameter2);
        // The activity finishes right after the request is issued, without waiting for the
        // observer to report a result.
        this.activity.finish();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doMuteAudio(boolean isMute) {
        CallUIOperationsMgr.INSTANCE.doMuteAudio(isMute);
        // Same order as the speaker toggle: manager state first, then a refresh of the current
        // fragment if there is one.
        BaseP2pCallFragment baseP2pCallFragment = this.activity.getCurrentFragment();
        if (baseP2pCallFragment != null) {
            Check.updateFragment(baseP2pCallFragment);
        }
        String simpleName = CallActivityBridge.class.getSimpleName();
        if (LogConfig.isEnabled()) {
            Logger3.log(3, simpleName, "\u6d4b\u8bd5");
        }
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doMuteVideo(boolean isMute) {
        // Video mute follows the same manager-then-fragment order, so the fragment never refreshes
        // against the old mute state.
        CallUIOperationsMgr.INSTANCE.doMuteVideo(isMute);
        BaseP2pCallFragment baseP2pCallFragment = this.activity.getCurrentFragment();
        if (baseP2pCallFragment != null) {
            Check.updateFragment(baseP2pCallFragment);
        }
        String simpleName = CallActivityBridge.class.getSimpleName();
        if (LogConfig.isEnabled()) {
            Logger3.log(3, simpleName, "\u6d4b\u8bd5");
        }
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doSwitchCallType(int type, int type2, NEResultObserver neResultObserver) {
        CallUIOperationsMgr.INSTANCE.doSwitchCallType(type, type2, neResultObserver);
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doSwitchCamera() {
        CallUIOperationsMgr.INSTANCE.doSwitchCamera();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void doVirtualBlur(boolean isVirtualBlur) {
        CallUIOperationsMgr.INSTANCE.doVirtualBlur(isVirtualBlur);
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final NECallEngine getCallEngine() {
        return CallUIOperationsMgr.INSTANCE.getCallEngine();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final CallParam getCallParam() {
        // Returns the same static parameters that doCall sends, so fragments see exactly what a
        // call would use.
        return CustomP2PCallActivity.currentCallParam();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final P2PUIConfig getUiConfig() {
        return this.activity.getUiConfig();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final boolean isLocalMuteAudio() {
        // These local and remote flags come from the manager's call-info snapshot, while
        // isSpeakerOn below asks the manager directly.
        return CallUIOperationsMgr.INSTANCE.getCallInfoWithUIState().isLocalMuteAudio();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final boolean isLocalMuteSpeaker() {
        return CallUIOperationsMgr.INSTANCE.getCallInfoWithUIState().isLocalMuteSpeaker();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final boolean isLocalMuteVideo() {
        return CallUIOperationsMgr.INSTANCE.getCallInfoWithUIState().isLocalMuteVideo();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final boolean isLocalSmallVideo() {
        return CallUIOperationsMgr.INSTANCE.getCallInfoWithUIState().isLocalSmallVideo();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final boolean isRemoteMuteVideo() {
        return CallUIOperationsMgr.INSTANCE.getCallInfoWithUIState().isRemoteMuteVideo();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final boolean isSpeakerOn() {
        return CallUIOperationsMgr.INSTANCE.isSpeakerOn();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final boolean isVirtualBlur() {
        return CallUIOperationsMgr.INSTANCE.getCallInfoWithUIState().isVirtualBlur();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void setupLocalView(NERtcVideoView localView, Function1 callback) {
        CallUIOperationsMgr.INSTANCE.setupLocalView(localView, callback);
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void setupRemoteView(NERtcVideoView remoteView, Function1 callback) {
        CallUIOperationsMgr.INSTANCE.setupRemoteView(remoteView, callback);
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void showFloatingWindow() {
        // Minimising is left entirely to the activity; the bridge adds no state of its own.
        this.activity.minimizeToFloating();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final PermissionTipDialog showPermissionDialog(View.OnClickListener confirmListener) {
        // The activity is the dialog's context, and the shown dialog is returned so the caller can
        // dismiss it later.
        PermissionTipDialog permissionTipDialog = new PermissionTipDialog(this.activity, confirmListener);
        permissionTipDialog.show();
        return permissionTipDialog;
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void startVideoPreview() {
        CallUIOperationsMgr.INSTANCE.startVideoPreview();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void stopVideoPreview() {
        CallUIOperationsMgr.INSTANCE.stopVideoPreview();
    }

    @Override // com.netease.yunxin.nertc.ui.p2p.fragment.FragmentActionBridge
    public final void tryAutoAcceptFromIncomingBanner() {
        // Uses the interface's default behaviour, passing this bridge so that behaviour can call
        // back into the methods above.
        FragmentActionBridge.DefaultImpls.tryAutoAcceptFromIncomingBanner(this);
    }
}
