package unnamed;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NERTCVideoCallImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;

/**
 * Kind 0 hands the result to the accept handler and any other kind to the call handler. The result is cast to
 * CommonResult, so any other type throws.
 */
public final class JoinChannelResultObserver implements NEResultObserver {
    public final byte kind;
    public final NERTCVideoCallImpl impl;
    public final JoinChannelCallBack callback;

    public JoinChannelResultObserver(NERTCVideoCallImpl nERTCVideoCallImpl, JoinChannelCallBack joinChannelCallBack, byte kind) {
        this.kind = kind;
        this.impl = nERTCVideoCallImpl;
        this.callback = joinChannelCallBack;
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0:
                this.impl.onAcceptResult(this.callback, (CommonResult) obj);
                return;
            default:
                this.impl.onCallResult(this.callback, (CommonResult) obj);
                return;
        }
    }
}
