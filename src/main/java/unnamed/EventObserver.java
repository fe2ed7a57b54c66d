package unnamed;

import com.teltezo.aircraft.common.base.BaseActivity;

import kotlin.Unit;

/**
 * Shows a view model's one-shot text event on its screen: kind 0 (message) as a short toast, kind
 * 1 (tag, the error texts) as a long one. The value is cleared once shown, so an observer that
 * comes later does not show it again.
 */
public final class EventObserver implements Callback6 {
    public final MutableLiveDataCompat liveData;
    public final BaseActivity activity;
    public final byte kind;

    public EventObserver(MutableLiveDataCompat liveData, BaseActivity activity, byte kind) {
        this.liveData = liveData;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            ToastUtils2.showToast(this.activity, obj.toString());
        } else {
            ToastUtils2.showLong(this.activity, obj.toString());
        }
        this.liveData.setValue(null);
        return Unit.INSTANCE;
    }
}
