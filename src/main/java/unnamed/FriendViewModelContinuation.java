/*
 * Saves the state of a suspended fetchPage call on FriendViewModel. When the awaited work
 * finishes, invokeSuspend stores the result and calls fetchPage again with this object, so the
 * call resumes where it paused.
 */
package unnamed;

import com.teltezo.aircraft.ui.features.friends.FriendViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FriendViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FriendViewModel viewModel;
    public Callback6 callback;

    public FriendViewModelContinuation(FriendViewModel friendViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = friendViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPage(0L, null, this);
    }
}
