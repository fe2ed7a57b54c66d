/*
 * Lazily supplies one of three helpers bound to a WaitsAircraftBaseActivity, chosen by the byte
 * type fixed at construction. Every invoke call builds a fresh instance rather than reusing one.
 */
package unnamed;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;

public final class ActivityProvider implements Action2 {
    public final byte type;
    public final WaitsAircraftBaseActivity activity;

    public ActivityProvider(WaitsAircraftBaseActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Type 0 builds a GiftSendPresenter from the activity, its view model's state and a
        // StringCallback of kind 8. Type 1 builds a GiftChatHandler, and every other value,
        // negative bytes included, falls to FragmentPresenterAlt.
        switch (this.type) {
            case 0: {
                int defaultFlag = WaitsAircraftBaseActivity.DEFAULT_FLAG;
                WaitsAircraftBaseActivity activity = this.activity;
                return new GiftSendPresenter(activity, activity.getViewModel().state, new StringCallback(activity, (byte) 8));
            }
            case 1: {
                int defaultFlag = WaitsAircraftBaseActivity.DEFAULT_FLAG;
                return new GiftChatHandler(this.activity);
            }
            default: {
                int defaultFlag = WaitsAircraftBaseActivity.DEFAULT_FLAG;
                return new FragmentPresenterAlt(this.activity);
            }
        }
    }
}
