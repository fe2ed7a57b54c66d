/*
 * Sends each FetchResult from an observed source to one of three static handlers on the team
 * profile activity, picked by the actionId fixed at construction.
 */
package unnamed;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamProfileActivity;

public final class TeamProfileObserver implements ChangeObserver {

    /**
     * 0 and 1 each pick their own handler; any other value runs the default one.
     */
    public final byte actionId;

    public final BaseTeamProfileActivity activity;

    public TeamProfileObserver(BaseTeamProfileActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // unnamed.ChangeObserver
    public final void onChanged(Object obj) {
        byte actionId = this.actionId;
        BaseTeamProfileActivity activity = this.activity;
        // The cast throws ClassCastException if the observed value is not a FetchResult.
        FetchResult fetchResult = (FetchResult) obj;
        switch (actionId) {
            case 0:
                BaseTeamProfileActivity.I(activity, fetchResult);
                return;
            case 1:
                BaseTeamProfileActivity.F(activity, fetchResult);
                return;
            default:
                BaseTeamProfileActivity.H(activity, fetchResult);
                return;
        }
    }
}
