/*
 * Forwards a view click to one of three static handlers on the captured BaseUserInfoActivity,
 * chosen by kind.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;

public final class UserInfoClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseUserInfoActivity activity;

    public UserInfoClickListener(BaseUserInfoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseUserInfoActivity activity = this.activity;
        // Kinds 0 and 1 pick L and J, and every other byte value falls through to H.
        switch (this.kind) {
            case 0:
                BaseUserInfoActivity.L(activity, view);
                return;
            case 1:
                BaseUserInfoActivity.J(activity, view);
                return;
            default:
                BaseUserInfoActivity.H(activity, view);
                return;
        }
    }
}
