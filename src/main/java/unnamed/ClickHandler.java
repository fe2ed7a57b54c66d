/*
 * One Function1 class serves several click callbacks and picks the action from the kind byte set
 * at construction. The target is cast to a different type for each kind, and index is the clicked
 * position. Every branch returns Unit, and the argument passed to invoke is never read.
 */
package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.http.response.OfficialIconResponse;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportViewModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final byte kind;
    public final Object target;
    public final int index;

    public ClickHandler(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int position = this.index;
        Object owner = this.target;
        // Kind 0 does nothing, 1 posts the position, 2 selects an icon from an adapter item, and
        // any other value runs a menu item's action.
        switch (kind) {
            case 0:
                // LevelImageView's level click: LevelImageView.kt wires its own click now; this
                // case (with its default LevelDialog) waits in ClickHandlerLibrary.
                return unit;
            case 1:
                // The index is set as-is on the view model's reportResult, so observers receive
                // the clicked position.
                BaseActivity activity = (ReportActivity) owner;
                ((ReportViewModel) activity.getViewModel()).reportResult.setValue(position);
                return unit;
            case 2:
                PageState adapter = (PageState) owner;
                Object item = adapter.getItem(position);
                SystemAvatarIconItem iconItem = null;
                // An item that is not a SystemAvatarIconItem, or has a null icon, is ignored and
                // no callback is made.
                if (item instanceof SystemAvatarIconItem) {
                    iconItem = (SystemAvatarIconItem) item;
                }
                if (iconItem != null) {
                    OfficialIconResponse officialIconResponse = iconItem.icon;
                    if (officialIconResponse != null) {
                        long id = officialIconResponse.getId();
                        // timestampMs holds the selected icon id here. Rows are redrawn only when
                        // the id changes, but the callback runs on every click, repeated clicks
                        // included.
                        if (adapter.timestampMs != id) {
                            adapter.timestampMs = id;
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                        adapter.callback.invoke(officialIconResponse);
                    }
                }
                return unit;
            default:
                // Here the target must be a list of UserMenuItem with index inside it, otherwise
                // get throws. A null onClick is skipped.
                ArrayList menuItems = (ArrayList) owner;
                Function0 onClick = ((UserMenuItem) menuItems.get(position)).onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return unit;
        }
    }
}
