package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionViewModel;

import kotlin.jvm.functions.Function2;

/**
 * The attraction screen's start block (kind 0), run in its lifecycle scope: loads the user's
 * score detail into uploadState, which AttractionActivityCallback 0 draws, with the loading
 * shown meanwhile (SuspendBlock 0, the screen's load, which nothing else starts).
 */
public final class CollectionBlock implements Function2<Object, Object, Object> {
    public final AttractionActivity activity;
    public final Object completion;
    public final byte kind;

    public CollectionBlock(AttractionActivity activity, Object completion, byte kind) {
        this.activity = activity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AttractionViewModel viewModel = (AttractionViewModel) this.activity.getViewModel();
        Function2 load = new SuspendBlock((byte) 0, null, viewModel.state, null, viewModel);
        return load.invoke(scope, continuation);
    }
}
