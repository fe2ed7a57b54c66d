/*
 * A coroutine continuation for fetchAvatarUri. On resume it stores the result and sets the top bit
 * of label, then calls fetchAvatarUri again with itself. That lets the function pick up its saved
 * state instead of starting over.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JourneyPageContinuation extends ContinuationImpl {
    public final JourneyPageFragment fragment;
    public Object result;
    public int label;

    public JourneyPageContinuation(JourneyPageFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR leaves the lower bits of label, which hold the resume point, untouched.
        this.label |= Integer.MIN_VALUE;
        return fragment.fetchAvatarUri(this);
    }
}
