package unnamed;

import android.widget.TextView;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.AudioCalleeFragment;

/**
 * Audio callee screen that also starts CallTipUpdater on the other-call tip text.
 */
public final class AudioCalleeTipFragment extends AudioCalleeFragment {
    @Override
    public final void renderOperations(CallParam param, P2PUIConfig config) {
        super.renderOperations(param, config);
        TextView textView = (TextView) getView(getViewKeyTextOtherCallTip());
        // Skipped when the layout has no tip view. The updater is started with cz0.DEFAULT in a
        // scope taken from the view lifecycle owner, not from the fragment.
        if (textView != null) {
            o13 viewLifecycleOwner = getViewLifecycleOwner();
            h13 lifecycleScope = f92.m(viewLifecycleOwner.getLifecycle());
            yc2 dispatcher = ea3.a;
            ScopeContextElement element = new ScopeContextElement(ra6.Y, (byte) 18);
            qy0 context = gl3.U(dispatcher, element);
            CallTipUpdater updater = new CallTipUpdater(null, textView, (byte) 0);
            p41.C(lifecycleScope, context, cz0.DEFAULT, updater);
        }
    }
}
