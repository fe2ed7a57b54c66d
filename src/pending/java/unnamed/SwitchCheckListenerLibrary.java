package unnamed;

import android.widget.CompoundButton;
import androidx.lifecycle.ViewModelKt;

import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * The superseded case of SwitchCheckListener: the information item's end switch (the default).
 * Nothing builds it; UserInformationItem (Kotlin) wires its own switch to onEndCheckChangeBefore
 * and onEndCheckChange. It waits here, lines unchanged.
 */
final class SwitchCheckListenerLibrary implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object target;

    public SwitchCheckListenerLibrary(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default:
                UserInformationItem userInformationItem = (UserInformationItem) target;
                int i3 = UserInformationItem.defaultValue;
                compoundButton.getClass();
                // If onEndCheckChangeBefore returns true, the switch is set back to !z without
                // firing an event, and onEndCheckChange is skipped. Otherwise, or when it is null,
                // onEndCheckChange receives z.
                Callback6 before = userInformationItem.onEndCheckChangeBefore;
                if (before == null) {
                    Callback6 after = userInformationItem.onEndCheckChange;
                    if (after != null) {
                        after.invoke(Boolean.valueOf(z));
                        return;
                    }
                    return;
                } else if (((Boolean) before.invoke(Boolean.valueOf(z))).booleanValue()) {
                    userInformationItem.binding.swNotify.setCheckedNoEvent(!z);
                    return;
                } else {
                    Callback6 after = userInformationItem.onEndCheckChange;
                    if (after != null) {
                        after.invoke(Boolean.valueOf(z));
                        return;
                    }
                    return;
                }
        }
    }
}
