/*
 * Forwards each value that a watched source delivers to one of FunChatP2PFragment's static
 * handlers, chosen by the kind fixed at construction. The value is cast to that handler's
 * parameter type, so each kind must be registered on a source of the matching type.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public final class P2PChatObserver
        implements ChangeObserver {
    /**
     * 0, 1, 2 and 3 have their own handlers; any other value reaches the handler after the switch.
     */
    public final byte kind;
    public final FunChatP2PFragment fragment;

    @Override
    public final void onChanged(Object value) {
        FunChatP2PFragment funChatP2PFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                FunChatP2PFragment.h0(funChatP2PFragment, (V2NIMP2PMessageReadReceipt)value);
                return;
            }
            case 1: {
                FunChatP2PFragment.f0(funChatP2PFragment, (Boolean)value);
                return;
            }
            case 2: {
                FunChatP2PFragment.d0(funChatP2PFragment, (FetchResult)value);
                return;
            }
            case 3: {
                FunChatP2PFragment.a0(funChatP2PFragment, (Boolean)value);
                return;
            }
        }
        // The default path also takes a FetchResult, like kind 2, but goes to a different handler.
        FunChatP2PFragment.e0(funChatP2PFragment, (FetchResult)value);
    }

    public P2PChatObserver(FunChatP2PFragment fragment, byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
}
