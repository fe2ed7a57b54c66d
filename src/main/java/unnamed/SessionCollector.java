package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's lifecycle block (kind 7): each time the screen resumes, the rows are drawn
 * again from the current settings, since the location row depends on a permission the user may
 * have changed in the system settings meanwhile.
 */
public final class SessionCollector implements Function2<Object, Object, Object> {
    public final SettingsActivity activity;
    public final Object completion;
    public final byte kind;

    public SessionCollector(SettingsActivity activity, Object completion, byte kind) {
        this.activity = activity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SettingsActivity activity = this.activity;
        Function2<Object, Object, Object> onResume = (resumedScope, resumedContinuation) -> {
            Object settings = activity.getSettingsModel().filterLiveData.getValue();
            if (settings != null) {
                new ViewUpdateCallback(activity, (byte) 26).invoke(settings);
            }
            return Unit.INSTANCE;
        };
        return RepeatOnLifecycleKt.repeatOnLifecycle(activity, Lifecycle.State.RESUMED, onResume, (Continuation) continuation);
    }
}
