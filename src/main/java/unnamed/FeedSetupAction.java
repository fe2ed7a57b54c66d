/*
 * Two setup actions for the feed fragment, chosen by kind. Kind 0 starts background sync work in a
 * coroutine tied to the fragment's view lifecycle. Every other kind attaches the lazily built feed
 * adapter to the travel RecyclerView. Both read the fragment's view, so invoke must run only while
 * that view exists.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.databinding.FragmentFeedBinding;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class FeedSetupAction implements Action2 {
    public final byte kind;
    public final FeedFragment fragment;

    public FeedSetupAction(FeedFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        FeedFragment f = this.fragment;
        switch (k) {
            case 0:
                {
                    // getViewLifecycleOwner throws when the fragment has no view, and the scope
                    // cancels the launched job once that view is destroyed.
                    LifecycleOwner lifecycleOwner = f.getViewLifecycleOwner();
                    lifecycleOwner.getClass();
                    LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
                    CoroutineContext mainDispatcher = Dispatchers.getMain();
                    CoroutineContext ioDispatcher = Dispatchers.getIO();
                    CoroutineExceptionHandler.Key emptyDispatcher = CoroutineExceptionHandler.Key;
                    ErrorToastHandler handlerElem = new ErrorToastHandler(emptyDispatcher, (byte) 0);
                    ioDispatcher.getClass();
                    // The work runs on the IO dispatcher, with an ErrorToastHandler added to the
                    // context under CoroutineExceptionHandler.Key.
                    CoroutineContext chatScope = ActivityTracker.plus(ioDispatcher, handlerElem);
                    BackgroundSyncTask config = BackgroundSyncTask.INSTANCE;
                    // The lambda ignores its scope argument and hands its continuation straight to
                    // launchPns. invoke returns Unit without waiting for the job.
                    CoroutineLauncher.launch(scope, chatScope, CoroutineStart.DEFAULT, (Function2<Object, Object, Object>) (s, c) -> config.launchPns((Continuation) c), 0);
                }
                return Unit.INSTANCE;
            default:
                RecyclerView recycler = ((FragmentFeedBinding) f.getContentBinding()).rvTravel;
                recycler.getClass();
                // feedAdapter is lazy, so the first call here creates the adapter; whatever
                // setupAdapter returns becomes this action's result.
                FeedAdapter adapter = (FeedAdapter) f.feedAdapter.getValue();
                DynamicHolder holder = new DynamicHolder(f, (byte) 16);
                return AppUtils.setupAdapter(recycler, adapter, false, holder);
        }
    }
}
