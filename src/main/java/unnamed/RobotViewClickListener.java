/*
 * Forwards a view click to one of two static methods on BaseRobotViewConfigActivity, passing the
 * stored activity and the clicked view. Type 0 selects H and any other value selects G.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotViewConfigActivity;

public final class RobotViewClickListener implements View.OnClickListener {
    public final BaseRobotViewConfigActivity activity;

    public RobotViewClickListener(BaseRobotViewConfigActivity baseRobotViewConfigActivity, byte b) {
        this.type = b;
        this.activity = baseRobotViewConfigActivity;
    }

    /**
     * Set once in the constructor. Only 0 is told apart from the other values.
     */
    public final byte type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BaseRobotViewConfigActivity.H(this.activity, view);
                break;
            default:
                BaseRobotViewConfigActivity.G(this.activity, view);
                break;
        }
    }
}
