package unnamed;

import com.teltezo.aircraft.common.base.BaseFragment;

import kotlin.Unit;

/**
 * BaseFragment's observer of the view model's one-shot texts, as AuthPromptCallback is for screens:
 * kind 0 (message) a short toast, kind 1 (tag) a long one; the value is cleared once shown.
 */
public final class FragmentEventObserver implements Callback6 {
    public final MutableLiveDataCompat liveData;
    public final BaseFragment fragment;
    public final byte kind;

    public FragmentEventObserver(MutableLiveDataCompat liveData, BaseFragment fragment, byte kind) {
        this.liveData = liveData;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            ToastUtils2.showToast(this.fragment.requireContext(), obj.toString());
        } else {
            ToastUtils2.showLong(this.fragment.requireContext(), obj.toString());
        }
        this.liveData.setValue(null);
        return Unit.INSTANCE;
    }
}
