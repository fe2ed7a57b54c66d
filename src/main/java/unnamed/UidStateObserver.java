package unnamed;

import com.teltezo.aircraft.common.http.request.UserConfigBody;
import com.teltezo.aircraft.databinding.ActivityUidBinding;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity;

import kotlin.Unit;

/**
 * Shows the loaded user config (UidViewModel.uidState, ActionCoroutine2 20) on the ID screen's
 * two switches without firing their listeners; an unset flag shows off.
 */
public final class UidStateObserver implements Callback6 {
    public final UidActivity activity;
    public final byte kind;

    public UidStateObserver(UidActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        UserConfigBody config = (UserConfigBody) value;
        ActivityUidBinding binding = (ActivityUidBinding) this.activity.getBinding();
        binding.swHideId.setCheckedNoEvent(Boolean.TRUE.equals(config.getAccountInfoHide()));
        binding.swDisableSearch.setCheckedNoEvent(Boolean.TRUE.equals(config.getAccountSearchHide()));
        return Unit.INSTANCE;
    }
}
