/*
 * Switch listener that routes a checked-state change to one of four receivers chosen by kind: a
 * contact info view, the feed's view model, the settings model or a user dialog. The target is
 * cast to the type its branch expects, so a mismatched target and kind throws ClassCastException.
 * Any kind outside 0 to 3 is ignored.
 */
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

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final Object target;

    public SwitchCheckListener(Object target, byte kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ContactInfoView.e((ContactInfoView) target, compoundButton, z);
                return;
            case 1:
                BaseFragment feedFragment = (FeedFragment) target;
                // getClass() dereferences the button, so a null button throws NullPointerException
                // before any work starts.
                compoundButton.getClass();
                final FeedViewModel model = (FeedViewModel) feedFragment.getViewModel();
                MutableLiveDataCompat state = model.state;
                ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(model, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                CoroutineContext sharedDispatcher = Dispatchers.getDefault();
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                // Failures inside the launched job go to this handler, which is built from the
                // view model's error handler and its state.
                ErrorHandler handler = new ErrorHandler(errorHandler, state, (byte) 13);
                // Runs the toggle on the main dispatcher with the error handler attached.
                CoroutineContext context = ActivityTracker.plus(mainDispatcher, handler);
                // The new checked value z travels with the task, so the job applies the state the
                // user just picked.
                ToggleTask task = new ToggleTask(state, null, z, model);
                CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                int i = SettingsActivity.DEFAULT_VALUE;
                compoundButton.getClass();
                // The flag is submitted before applyChanges so that the commit includes the new
                // value.
                settingsActivity.getSettingsModel().submitFlag(new FlagUpdater((byte) 1, z));
                settingsActivity.getSettingsModel().applyChanges();
                return;
            case 3:
                UserMoreDialog userMoreDialog = (UserMoreDialog) target;
                compoundButton.getClass();
                // The dialog closes whether or not a listener is set; with no listener the change
                // goes nowhere.
                userMoreDialog.dismiss();
                UserProfileActions listener = userMoreDialog.socialFearListener;
                if (listener != null) {
                    listener.invoke(Boolean.valueOf(z));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
