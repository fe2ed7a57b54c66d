// Stand-in for the NetEase call kit UI (not served by any registry): fragment for a call the user places: it dials once shown and waits for the answer.
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import android.os.Bundle;
import android.view.View;

import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

public class AudioCallerFragment extends BaseP2pCallFragment {

    /** Result of dialling: a call that could not go out closes the screen; one that went out shows its waiting state. */
    public static void K(AudioCallerFragment fragment, CommonResult<?> result) {
        if (!result.isSuccessful() && fragment.isAdded()) {
            fragment.requireActivity().finish();
        } else if (fragment.isAdded()) {
            fragment.toUpdateUIState(fragment.uiType);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bridge != null && !bridge.getCallParam().isCalled() && bridge.currentCallState() == 0) {
            bridge.doCall(result -> K(this, result));
        }
    }
}
