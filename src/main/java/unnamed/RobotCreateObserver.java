/*
 * Forwards a changed value, cast to FetchResult, to one of two static handlers on
 * BaseRobotCreateActivity, picked by the kind byte given at construction.
 */
package unnamed;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotCreateActivity;

public final class RobotCreateObserver implements ChangeObserver
{
    public final byte kind;
    public final BaseRobotCreateActivity activity;

    public RobotCreateObserver(BaseRobotCreateActivity baseRobotCreateActivity, byte b) {
        this.kind = b;
        this.activity = baseRobotCreateActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        byte b = this.kind;
        BaseRobotCreateActivity baseRobotCreateActivity = this.activity;
        // The cast throws ClassCastException for any value that is not a FetchResult, null
        // excepted.
        FetchResult fetchResult = (FetchResult) obj;
        switch (b) {
            case 0:
                BaseRobotCreateActivity.H(baseRobotCreateActivity, fetchResult);
                return;
            // Every kind other than 0 goes to K, so only 0 selects H.
            default:
                BaseRobotCreateActivity.K(baseRobotCreateActivity, fetchResult);
                return;
        }
    }
}
