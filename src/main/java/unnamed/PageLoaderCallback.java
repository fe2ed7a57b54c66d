package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity;

import kotlin.Unit;

/**
 * SystemAvatarActivity's observer of avatarUpdated (kind 3): once the chosen system avatar is
 * saved the page closes. The event is consumed (set back to null) so it fires once.
 */
public final class PageLoaderCallback implements Callback6 {
    public final MutableLiveData liveData;
    public final SystemAvatarActivity activity;
    public final byte kind;

    public PageLoaderCallback(MutableLiveData liveData, SystemAvatarActivity activity, byte kind) {
        this.liveData = liveData;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value != null) {
            this.liveData.setValue(null);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
