package unnamed;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.ui.features.scoring.ScoringTagAdapter;

/**
 * Child clicks of a scoring tag chip: the text (0), the count badge (1) and the delete mark (2)
 * all hand the tag to the adapter's onChanged, which picks or drops it.
 */
public final class ScoringTagClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ScoringTagAdapter adapter;
    public final byte kind;

    public ScoringTagClickListener(ScoringTagAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object item = baseQuickAdapter.getItem(position);
        if (item != null) {
            adapter.getOnChanged().invoke((ScoringTag) item);
        }
    }
}
