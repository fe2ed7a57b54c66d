/*
 * Click listener that passes a BaseTeamSearchActivity and the clicked view to one of two static
 * methods: kind 0 calls H, every other kind calls I.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.team.BaseTeamSearchActivity;

public final class TeamSearchClickListener implements View.OnClickListener {
    public final BaseTeamSearchActivity activity;
    public final byte kind;

    public TeamSearchClickListener(BaseTeamSearchActivity baseTeamSearchActivity, byte b) {


        // Kind is fixed here, so one instance always calls the same method.
        this.kind = b;
        activity =baseTeamSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b= kind;
        BaseTeamSearchActivity current = activity;
        switch (b) {
            case 0:
                BaseTeamSearchActivity.H(current, view);
                return;
            default:
                BaseTeamSearchActivity.I(current, view);
                return;
        }
    }
}
