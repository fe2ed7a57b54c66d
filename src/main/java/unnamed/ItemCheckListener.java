package unnamed;

import android.widget.CompoundButton;

import com.teltezo.aircraft.common.http.response.PushSettingsResponse;
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingAdapter;

/**
 * A push setting row's switch (kind 1): the row's type takes the new state and goes to the
 * adapter's itemClickListener, which saves it (PushSettingClickHandler's save case).
 */
public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PushSettingAdapter adapter;
    public final PushSettingsResponse.Type item;
    public final byte kind;

    public ItemCheckListener(PushSettingAdapter adapter, PushSettingsResponse.Type item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        item.setEnable(checked);
        adapter.itemClickListener.invoke(item);
    }
}
