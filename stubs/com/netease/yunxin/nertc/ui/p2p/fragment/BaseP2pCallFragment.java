// Stand-in for the NetEase call kit UI (not served by any registry): base of the call screen's fragments: the other user, the call's state and the buttons for it.
package com.netease.yunxin.nertc.ui.p2p.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;
import com.netease.yunxin.nertc.ui.R;
import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.base.IncomingCallTextResolver;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The views are built in code on a ConstraintLayout, with the kit's ids for the texts, so the app
 * can place things next to them. Each text a subclass may look up is kept under a key. uiType is
 * the activity's hint for how the screen was opened; the layout is the same for all.
 */
public abstract class BaseP2pCallFragment extends Fragment {
    private static final String KEY_TEXT_USER_NAME = "textUserName";
    private static final String KEY_TEXT_STATE = "textState";
    private static final String KEY_TEXT_OTHER_CALL_TIP = "textOtherCallTip";

    protected FragmentActionBridge bridge;
    protected int uiType;
    private final Map<String, View> views = new HashMap<>();
    private LinearLayout operations;

    public void configData(FragmentActionBridge bridge, int uiType) {
        this.bridge = bridge;
        this.uiType = uiType;
    }

    public void toUpdateUIState(int uiType) {
        this.uiType = uiType;
        refreshState();
    }

    public String getViewKeyTextOtherCallTip() {
        return KEY_TEXT_OTHER_CALL_TIP;
    }

    public View getView(String key) {
        return views.get(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int dp = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        ConstraintLayout root = new ConstraintLayout(context);
        root.setBackgroundColor(Color.rgb(34, 34, 34));

        ImageView floating = new ImageView(context);
        floating.setId(R.id.ivFloatingWindow);
        floating.setBackgroundColor(Color.GRAY);
        floating.setContentDescription("\u6536\u8d77");
        floating.setOnClickListener(v -> bridge.showFloatingWindow());
        ConstraintLayout.LayoutParams floatingParams = new ConstraintLayout.LayoutParams(40 * dp, 40 * dp);
        floatingParams.topToTop = floatingParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        floatingParams.topMargin = floatingParams.leftMargin = 16 * dp;
        root.addView(floating, floatingParams);

        views.put(KEY_TEXT_USER_NAME, addText(root, R.id.tvUserName, 22, ConstraintLayout.LayoutParams.PARENT_ID, 120 * dp));
        views.put(KEY_TEXT_STATE, addText(root, R.id.tvSubtitle, 15, R.id.tvUserName, 12 * dp));
        views.put(KEY_TEXT_OTHER_CALL_TIP, addText(root, R.id.tvOtherCallTip, 13, R.id.tvSubtitle, 8 * dp));

        operations = new LinearLayout(context);
        operations.setGravity(Gravity.CENTER);
        ConstraintLayout.LayoutParams operationsParams = new ConstraintLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        operationsParams.bottomToBottom = operationsParams.startToStart = operationsParams.endToEnd =
                ConstraintLayout.LayoutParams.PARENT_ID;
        operationsParams.bottomMargin = 60 * dp;
        root.addView(operations, operationsParams);
        return root;
    }

    /** A centred line of text below the view with id above (the top of the screen for PARENT_ID). */
    private static TextView addText(ConstraintLayout parent, int id, int sizeSp, int above, int marginTop) {
        TextView text = new TextView(parent.getContext());
        text.setId(id);
        text.setTextColor(Color.WHITE);
        text.setTextSize(sizeSp);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (above == ConstraintLayout.LayoutParams.PARENT_ID) {
            params.topToTop = above;
        } else {
            params.topToBottom = above;
        }
        params.startToStart = params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = marginTop;
        parent.addView(text, params);
        return text;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bridge != null) {
            renderOperations(bridge.getCallParam(), bridge.getUiConfig());
            refreshState();
        }
    }

    /** Shows who the call is with and adds the buttons; subclasses add theirs after calling this. */
    public void renderOperations(CallParam param, P2PUIConfig config) {
        TextView userName = (TextView) getView(KEY_TEXT_USER_NAME);
        String accId = param.getOtherAccId();
        userName.setText(accId);
        // the IM profile's name, unless the app's helper below knows the user
        for (com.netease.nimlib.sdk.v2.user.V2NIMUser user : com.netease.nimlib.local.ImStore.get().knownUsers(java.util.Collections.singletonList(accId))) {
            if (user.getName() != null) userName.setText(user.getName());
        }
        CallKitUIOptions options = CallKitUI.getOptions();
        if (options != null && options.userInfoHelper != null && accId != null) {
            options.userInfoHelper.fetchNickname(accId, name -> {
                userName.post(() -> userName.setText(name));
                return Unit.INSTANCE;
            });
        }
        requireView().findViewById(R.id.ivFloatingWindow)
                .setVisibility(config != null && config.enableFloatingWindow ? View.VISIBLE : View.GONE);
        operations.removeAllViews();
        addOperation(param.isCalled() && bridge.currentCallState() == 2
                ? getString(R.string.ui_reject) : "\u6302\u65ad", v -> bridge.doHangup(null, null, null));
        Button mute = addOperation(muteLabel(), null);
        mute.setOnClickListener(v -> {
            bridge.doMuteAudio(!bridge.isLocalMuteAudio());
            mute.setText(muteLabel());
        });
    }

    private String muteLabel() {
        return bridge.isLocalMuteAudio() ? "\u53d6\u6d88\u9759\u97f3" : "\u9759\u97f3";
    }

    protected Button addOperation(String label, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(label);
        button.setOnClickListener(listener);
        operations.addView(button);
        return button;
    }

    private void refreshState() {
        TextView state = (TextView) getView(KEY_TEXT_STATE);
        if (state == null || bridge == null) {
            return;
        }
        switch (bridge.currentCallState()) {
            case 1:
                state.setText(R.string.ui_tip_waiting_to_accept_for_audio);
                break;
            case 2:
                state.setText(IncomingCallTextResolver.INSTANCE.incomingTipRes(bridge.getCallParam().getCallType(),
                        false));
                break;
            case 3:
                state.setText(R.string.tip_on_the_call);
                break;
            default:
                state.setText(null);
                break;
        }
    }

    public void onCallConnected(NECallInfo info) {
        refreshState();
    }

    public void onCallTypeChange(NECallTypeChangeInfo info) {
        refreshState();
    }

    public void onCallEnd(NECallEndInfo info) {
    }

    public void onAudioMuted(String userId, boolean muted) {
    }
}
