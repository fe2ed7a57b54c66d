package unnamed;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.ui.features.user.UserActivity;

/**
 * A tapped row of the stage feed (kind 2) opens that user's page; UserViewModel reads the id from
 * "Long" and where it was opened from from "String".
 */
public final class ChildClickAction implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte kind;

    public ChildClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NearByResponse item = (NearByResponse) adapter.getItem(position);
        if (item == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putLong("Long", item.getUid());
        extras.putString("String", "stage");
        Navigator.startActivity(extras, UserActivity.class);
    }
}
