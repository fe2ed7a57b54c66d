/*
 * Extends the audio callee screen so that, after the parent renders its operation controls, a
 * CallTipUpdater coroutine runs on the other-call tip text view, on the main dispatcher and with a
 * tagged exception handler.
 */
package unnamed;

import android.widget.TextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import com.netease.yunxin.nertc.ui.base.CallParam;
import com.netease.yunxin.nertc.ui.p2p.P2PUIConfig;
import com.netease.yunxin.nertc.ui.p2p.fragment.callee.AudioCalleeFragment;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class AudioCalleeTipFragment extends AudioCalleeFragment {
    @Override
    public final void renderOperations(CallParam param, P2PUIConfig config) {
        super.renderOperations(param, config);
        TextView textView = (TextView) getView(getViewKeyTextOtherCallTip());
        // Skipped when the layout has no tip view. The updater is started with CoroutineStart.DEFAULT in a
        // scope taken from the view lifecycle owner, not from the fragment.
        if (textView != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // A LifecycleCoroutineScope is cancelled when its lifecycle is destroyed, so the
            // updater stops with the view and does not keep running against a destroyed TextView.
            LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
            TaggedExceptionHandler element = new TaggedExceptionHandler(CoroutineExceptionHandler.Key, (byte) 18);
            // Adding the handler to the main dispatcher runs the updater on the UI thread, where
            // the TextView may be touched, and sends its uncaught exceptions to the handler.
            CoroutineContext context = dispatcher.plus(element);
            CallTipUpdater updater = new CallTipUpdater(null, textView, (byte) 0);
            BuildersKt.launch(lifecycleScope, context, CoroutineStart.DEFAULT, updater);
        }
    }
}
