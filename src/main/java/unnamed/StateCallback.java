package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.databinding.ActivityUidBinding;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity;

import kotlin.Unit;

/**
 * Reacts to a result posted on a screen's live data, chosen by kind. A Throwable value is a
 * failed check. Kind 9: the avatar check page returns RESULT_OK, or RESULT_CANCELED with the
 * reason as the "String" extra, which its opener shows (or the page itself, opened without a launcher). Kind 10:
 * the real-name page shows the outcome and closes after a pass. Kind 4: the ID page's hide-id switch shows the
 * posted state.
 */
public final class StateCallback implements Callback6 {
    public final MutableLiveData liveData;
    public final Object owner;
    public final byte kind;

    public StateCallback(MutableLiveData liveData, Object owner, byte kind) {
        this.liveData = liveData;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Activity activity = (Activity) owner;
        switch (kind) {
            case 4:
                ((ActivityUidBinding) ((UidActivity) activity).getBinding()).swHideId.setCheckedNoEvent(Boolean.TRUE.equals(value));
                return Unit.INSTANCE;
            case 9:
                if (value instanceof Throwable) {
                    activity.setResult(Activity.RESULT_CANCELED,
                            new Intent().putExtra("String", ((Throwable) value).getMessage()));
                } else {
                    activity.setResult(Activity.RESULT_OK);
                }
                // opened without a result launcher (a route, the wink tab): no opener shows the answer, so this page does
                if (activity.getCallingActivity() == null) {
                    String failure = value instanceof Throwable ? ((Throwable) value).getMessage() : null;
                    ToastUtils2.showToast(activity, value instanceof Throwable
                            ? (failure == null || failure.isBlank() ? "头像认证失败，请重试" : failure) : "头像认证成功");
                }
                activity.finish();
                return Unit.INSTANCE;
            case 10:
                if (value instanceof Throwable) {
                    ToastUtils2.showToast(activity, String.valueOf(((Throwable) value).getMessage()));
                    return Unit.INSTANCE;
                }
                ToastUtils2.showToast(activity, "认证成功");
                activity.finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateCallback kind " + kind + " has no body yet");
        }
    }
}
