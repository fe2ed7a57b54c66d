package unnamed;

import android.widget.CompoundButton;

import com.teltezo.aircraft.common.http.response.PushSettingsResponse;
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingAdapter;

/**
 * A push setting row's switch (kind 1): the row's type goes to the adapter's itemClickListener,
 * which saves it with its state flipped (PushSettingClickHandler's save case, toggleSettingCoroutine).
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
        adapter.itemClickListener.invoke(item);
    }
}
