/*
 * Relays a click to BaseRobotBindActivity's static F or H, passing the activity and the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotBindActivity;

/** Forwards clicks to one of two activity handlers, chosen by the click type. */
public final class RobotBindClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; 0 routes to F, and every other value, not just 1, routes to H.
     */
    public final byte clickType;
    public final BaseRobotBindActivity activity;

    public RobotBindClickListener(BaseRobotBindActivity activity, byte clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (clickType) {
            case 0:
                BaseRobotBindActivity.F(activity, view);
                return;
            default:
                BaseRobotBindActivity.H(activity, view);
                return;
        }
    }

}
