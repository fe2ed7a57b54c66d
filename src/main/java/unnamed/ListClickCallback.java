package unnamed;

import com.teltezo.aircraft.common.http.response.LikelyResponse;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Row clicks of the like list (item, position): 0 unlock, 1 wink button, 2 the row itself.
 */
public final class ListClickCallback implements Function2<LikelyResponse, Integer, Unit> {
    public final LikePageFragment fragment;
    public final byte kind;

    public ListClickCallback(LikePageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(LikelyResponse item, Integer position) {
        switch (kind) {
            case 0:
                fragment.showUnlockDialog(item);
                break;
            case 1:
                fragment.sendWink(item);
                break;
            default:
                fragment.handleWinkClick(item);
                break;
        }
        return Unit.INSTANCE;
    }
}
