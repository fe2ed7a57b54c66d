package unnamed;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.databinding.ActivityDesirePageItemBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Gift list of a desire page: section headers (view type 3) and gifts (view type 4, bound by
 * ViewHolderBinder 2). gifts holds the liked gifts the rows mark with a heart; shareMode is the
 * share page's layout. Selecting a gift row hands its product to itemClickListener; the header's
 * task switch reports its tag set to onTagsChanged.
 */
public final class DesireAdapter extends BaseMultiTypeAdapter {
    public final boolean shareMode;
    public final Callback6 onTagsChanged;
    public List<ProductResponse> gifts = CollectionsKt.emptyList();
    public int selectedPosition = -1;
    public Callback6 itemClickListener;

    public DesireAdapter(boolean shareMode, Callback6 onTagsChanged) {
        this.shareMode = shareMode;
        this.onTagsChanged = onTagsChanged;
        setAnimationEnable(false);
        typeDelegates.put(4, new ViewHolderBinder(this, (byte) 2));
        typeDelegates.put(3, new BindingViewTypeDelegate(this, (byte) 2));
        typeResolver = new MultiTypeHandler((byte) 24);
    }

    /** A section header (view type 3) takes a whole row of the gift grid. */
    @Override
    public boolean isFullSpanItem(int itemType) {
        return itemType == 3 || super.isFullSpanItem(itemType);
    }

    /** The selected gift row grows to 1.1; every other row is drawn at 1.0. */
    public static void setItemScale(ActivityDesirePageItemBinding binding, float scale) {
        binding.ivGift.setScaleX(scale);
        binding.ivGift.setScaleY(scale);
    }

    /**
     * Every row is redrawn so the previous selection drops its highlight; a gift row also goes to
     * itemClickListener. -1 clears the selection.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyItemRangeChanged(0, getItemCount());
        if (position < 0 || position >= getItems().size()) {
            return;
        }
        Object item = getItem(position);
        if (item instanceof DesireItem && this.itemClickListener != null) {
            this.itemClickListener.invoke(((DesireItem) item).product);
        }
    }

    public final void select(int position) {
        setSelectedPosition(position);
    }
}
