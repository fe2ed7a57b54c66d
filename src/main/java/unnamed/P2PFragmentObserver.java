/*
 * Observes changes for a single chat fragment and routes each new value to one of the fragment's
 * static handlers, chosen by a byte fixed at construction. The value is cast to the type that
 * handler expects, so each observer must be registered only on a source that emits that type.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public final class P2PFragmentObserver implements ChangeObserver {
    public final byte type;
    public final ChatP2PFragment fragment;

    public P2PFragmentObserver(ChatP2PFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Selectors 0 to 3 each have their own handler; any other byte falls to the default and
        // must receive a FetchResult.
        switch (this.type) {
            case 0:
                ChatP2PFragment.h0(this.fragment, (V2NIMP2PMessageReadReceipt) value);
                return;
            case 1:
                ChatP2PFragment.d0(this.fragment, (Boolean) value);
                return;
            case 2:
                ChatP2PFragment.e0(this.fragment, (FetchResult) value);
                return;
            case 3:
                ChatP2PFragment.f0(this.fragment, (Boolean) value);
                return;
            default:
                ChatP2PFragment.b0(this.fragment, (FetchResult) value);
                return;
        }
    }
}
