/*
 * Deferred factory that, when invoked, builds a helper for the fragment's host activity, chosen by
 * the type byte: 0 gives a GiftSendPresenter wired to the view model's state and a StringCallback,
 * 1 a GiftChatHandler, and any other value a FragmentPresenterAlt.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.base.BaseActivity;

public final class FragmentProviderFunction implements Action2 {

    public final byte type;
    public final WaitsAircraftBaseFragment fragment;

    public FragmentProviderFunction(WaitsAircraftBaseFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        WaitsAircraftBaseFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // requireActivity throws if the fragment is not attached, and the cast below fails
                // unless the activity is a BaseActivity; every branch does the same.
                FragmentActivity currentActivity = fragment.requireActivity();
                currentActivity.getClass();
                BaseActivity currentBaseActivity = (BaseActivity) currentActivity;

                MutableLiveDataCompat liveData = fragment.getViewModel().state;
                // StringCallback variant 9 bound to the same fragment.
                StringCallback stringCallback = new StringCallback(fragment, (byte) 9);

                return new GiftSendPresenter(currentBaseActivity, liveData, stringCallback);
            }
            case 1: {

                FragmentActivity currentActivity = fragment.requireActivity();
                currentActivity.getClass();
                BaseActivity currentBaseActivity = (BaseActivity) currentActivity;

                return new GiftChatHandler(currentBaseActivity);
            }
            default: {

                FragmentActivity currentActivity = fragment.requireActivity();
                currentActivity.getClass();
                BaseActivity currentBaseActivity = (BaseActivity) currentActivity;

                return new FragmentPresenterAlt(currentBaseActivity);
            }
        }
    }
}
