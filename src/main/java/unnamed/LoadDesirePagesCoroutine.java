package unnamed;

import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutines DesirePageFragment.onFirstResume launches. Built with a state holder it loads the
 * gift sections (loadDesirePages, bracketed by loading signals on that holder); built without one
 * it loads the user's wanted gifts (loadDesireProducts). The continuation argument is the
 * completion slot of the coroutine constructors and is unused.
 */
public final class LoadDesirePagesCoroutine implements Function2<Object, Object, Object> {
    public final MutableLiveDataCompat state;
    public final boolean pages;
    public final DesirePageViewModel model;

    public LoadDesirePagesCoroutine(Continuation<?> continuation, DesirePageViewModel model) {
        this.state = null;
        this.pages = false;
        this.model = model;
    }

    public LoadDesirePagesCoroutine(MutableLiveDataCompat state, Continuation<?> continuation, DesirePageViewModel model) {
        this.state = state;
        this.pages = true;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.pages) {
            return LoadDesirePagesCoroutineKt.loadDesirePages(this.model, this.state, (Continuation<? super Unit>) continuation);
        }
        return LoadDesirePagesCoroutineKt.loadDesireProducts(this.model, (Continuation<? super Unit>) continuation);
    }
}
