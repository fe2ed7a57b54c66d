package unnamed;

import com.teltezo.aircraft.common.views.tag.interest.InterestView;

import java.util.ArrayList;

/**
 * The interest row's drag-ended action (AlbumDragHelper.callback): the tags in their new order
 * go to onOrder (EditProfileAction 5 stores them as the edited user's interests). flag is kept as
 * the caller passes it; nothing reads it.
 */
public final class InterestDragCallback implements Action2 {
    public final byte kind;
    public final Callback6 onOrder;
    public final InterestView view;
    public final boolean flag;

    public InterestDragCallback(byte kind, Callback6 onOrder, InterestView view, boolean flag) {
        this.kind = kind;
        this.onOrder = onOrder;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return this.onOrder.invoke(new ArrayList<>(this.view.adapter.getItems()));
    }
}
