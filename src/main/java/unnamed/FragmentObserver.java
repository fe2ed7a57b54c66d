package unnamed;

import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;

import java.util.List;

import kotlin.Unit;

/**
 * DesirePageFragment's observers: kind 0 the gift rows (loadingState) are submitted, and once
 * shown the first gift is selected if none is (AnimationTask 6); kind 1 the liked gifts
 * (productList) are handed to the adapter and every row redrawn for its heart.
 */
public final class FragmentObserver implements Callback6 {
    public final DesirePageFragment fragment;
    public final byte kind;

    public FragmentObserver(DesirePageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DesireAdapter adapter = this.fragment.getGiftAdapter();
        List list = (List) value;
        if (this.kind == 0) {
            adapter.submitList(list);
            new AnimationTask(list, this.fragment, (byte) 6).run();
        } else {
            adapter.gifts = list;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        return Unit.INSTANCE;
    }
}
