package unnamed;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.BlacklistResponse;
import com.teltezo.aircraft.ui.features.user.UserActivity;

/**
 * A tapped user row opens that user's page: 0 a blacklist row (the blocked user), 6 a journey
 * like row (the user who liked). UserViewModel reads the id from "Long".
 */
public final class ItemClickHandler implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte kind;

    public ItemClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        long userId = kind == 0 ? ((BlacklistResponse) item).getId() : ((UserEntity) item).getId();
        Bundle extras = new Bundle();
        extras.putLong("Long", userId);
        Navigator.startActivity(extras, UserActivity.class);
    }
}
