/*
 * Routes a click to one of five static handlers on LocationPageActivity. The type byte fixed at
 * construction picks the handler, so one listener class can serve several views of the same
 * activity, each with its own code.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.locationkit.LocationPageActivity;

public final class LocationClickListener implements View.OnClickListener {
    public final byte type;
    public final LocationPageActivity activity;

    public LocationClickListener(LocationPageActivity locationPageActivity, byte type) {
        this.type = type;
        this.activity = locationPageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LocationPageActivity locationPageActivity = this.activity;
        switch (this.type) {
            case 0:
                LocationPageActivity.K(locationPageActivity, view);
                return;
            case 1:
                LocationPageActivity.F(locationPageActivity, view);
                return;
            case 2:
                LocationPageActivity.I(locationPageActivity, view);
                return;
            case 3:
                LocationPageActivity.G(locationPageActivity, view);
                return;
            // Any type outside 0 to 3 falls through to H, so an unexpected code still runs a
            // handler and the click is not dropped.
            default:
                LocationPageActivity.H(locationPageActivity, view);
                return;
        }
    }
}
