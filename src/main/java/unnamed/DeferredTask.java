/*
 * The gift constructor (kind 1) makes run choose which row a GiftSelectionAdapter selects, using a
 * ProductResponse or the dialog's GiftParam. The constructor taking four ArrayLists (kind 2) makes
 * run give shared-element views their transition names pair by pair.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * One runnable for three jobs, selected by kind. The fields hold different types per constructor,
 * so the casts in run must match the constructor used. Kind 0 (a copy of recyclerview's list differ)
 * stands in DeferredTaskLibrary.
 */
public final class DeferredTask implements Runnable {
    public final byte kind;
    public final List items;
    public final int index;
    public final Object payload;
    public final Object extra;
    public final Object owner;


    public DeferredTask(int pairCount, ArrayList firstViews, ArrayList firstNames, ArrayList secondViews, ArrayList secondNames)
    {
        this.kind = 2;
        // For kind 2 index is the number of view/name pairs to process; for kind 1 it is the
        // lowest position that may be selected.
        this.index = pairCount;
        this.items = firstViews;
        this.payload = firstNames;
        this.extra = secondViews;
        this.owner = secondNames;
    }

    public DeferredTask(ProductResponse productResponse, List<CommandBase> list, int pos, GiftSelectionAdapter adapter, GiftDialog giftDialog) {
        this.kind = 1;
        this.payload = productResponse;
        this.items = list;
        this.index = pos;
        this.extra = adapter;
        this.owner = giftDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // idx stays -1 when nothing matches, so the selection then falls back to index.
                int idx = -1;
                GiftParam giftParam = ((GiftDialog)this.owner).getParams();
                GiftSelectionAdapter adapter = (GiftSelectionAdapter)this.extra;
                ProductResponse product = (ProductResponse)this.payload;

                if (product != null) {
                    List<CommandBase> items = this.items;
                    int i = 0;

                    for (CommandBase cmd : items) {
                        if (cmd instanceof DesireItem) {
                            // A positive product id matches by id. A zero or negative id matches
                            // by gift rule, and only when the product's rule is non-null. Example:
                            // a product with id 0 and rule R matches the first DesireItem whose
                            // product's rule equals R.
                            boolean matched = (product.getId().longValue() > 0L) ? ((DesireItem) cmd).product.getId().longValue() == product.getId().longValue() : ((product.getGiftRule() != null) && KotlinIntrinsics.areEqual(((DesireItem) cmd).product.getGiftRule(), product.getGiftRule()));
                            if (matched) {
                                idx = i;
                                break;
                            }
                        }
                        // i counts every item, not just DesireItems, so idx is a position in the
                        // whole list.
                        i++;
                    }
                    // The larger of the match and index is selected. Example: idx -1 with index 2
                    // selects 2, and idx 5 with index 2 selects 5.
                    adapter.selectItem(idx >= index ? idx : index);
                } else if (KotlinIntrinsics.areEqual(giftParam.pageType, "user") && giftParam.defaultSelected) {
                    int i = 0;
                    for (CommandBase cmd : (List<CommandBase>) this.items) {
                        if ((cmd instanceof DesireItem) && ((DesireItem) cmd).product.getId().longValue() == 6006L) {
                            idx = i;
                            break;
                        }
                        i++;
                    }
                    adapter.selectItem(idx >= index ? idx : index);
                }
                return;
            default:
                // Each of the four lists must hold at least index elements. Views from items take
                // names from payload, and views from extra take names from owner at the same
                // position.
                for(int i = 0; i < this.index; ++i) {
                    View sharedElement = (View)((ArrayList)this.items).get(i);
                    String name = (String)((ArrayList)this.payload).get(i);
                    sharedElement.setTransitionName(name);

                    sharedElement = (View)((ArrayList)this.extra).get(i);
                    name = (String)((ArrayList)this.owner).get(i);
                    sharedElement.setTransitionName(name);
                }

                return;
        }
    }
}
