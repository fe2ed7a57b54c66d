package unnamed;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityJourneyLikeBinding;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeAdapter;

/**
 * JourneyLikeActivity's lazy parts: 0 the likers adapter (rows on the page background), 1 the
 * load-more helper that puts that adapter on the list and asks the view model for the next page
 * (MultiTypeHandler5 17), as the friend and blacklist pages build theirs.
 */
public final class LazyInitializer implements Action2 {
    public final JourneyLikeActivity activity;
    public final byte kind;

    public LazyInitializer(JourneyLikeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new JourneyLikeAdapter(activity.getColor(R.color.md_theme_background));
            default:
                return AppUtils.setupAdapter(((ActivityJourneyLikeBinding) activity.getBinding()).rvItems,
                        (JourneyLikeAdapter) activity.adapterLazy.getValue(), false, new MultiTypeHandler5(activity, (byte) 17));
        }
    }
}
