// Stand-in for the NetEase call kit UI (not served by any registry): fragment for an incoming call: accept or reject.
package com.netease.yunxin.nertc.ui.p2p.fragment.callee;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

public class AudioCalleeFragment extends BaseP2pCallFragment {

    @Override
    public void renderOperations(CallParam param, P2PUIConfig config) {
        super.renderOperations(param, config);
        addOperation("\u63a5\u542c", v -> bridge.doAccept(result -> {
            // A call that can no longer be accepted closes the screen.
            if (!result.isSuccessful() && isAdded()) {
                requireActivity().finish();
            }
        }));
    }
}
