package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;

import kotlin.Unit;

/**
 * SexyActivity's observers: kind 0 a reply of one's own was created (quickAnswerData): the panel
 * closes and the event is consumed; kind 1 loadingData, set after a praise reloaded the replies of
 * its type: the rows bind the reloaded replies.
 */
public final class SexyObserverCallback implements Callback6 {
    public final MutableLiveData liveData;
    public final SexyActivity activity;
    public final byte kind;

    public SexyObserverCallback(MutableLiveData liveData, SexyActivity activity, byte kind) {
        this.liveData = liveData;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SexyActivity activity = this.activity;
        if (this.kind == 0) {
            if (value != null) {
                this.liveData.setValue(null);
                if (activity.panel != null) {
                    activity.panel.dismiss();
                }
                ToastUtils2.showToast(activity, "已提交");
            }
        } else {
            // a praise reloaded its type's replies (SexyListRefreshTask): the rows take them again
            new DeferredTask2(activity, (byte) 5).run();
        }
        return Unit.INSTANCE;
    }
}
