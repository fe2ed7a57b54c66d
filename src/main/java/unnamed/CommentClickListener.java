/*
 * Sends view clicks to one of two static handlers on BaseCommentActivity, passing the stored
 * activity and the clicked view; the action byte fixed at construction picks which handler runs.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseCommentActivity;

public final class CommentClickListener implements View.OnClickListener {

    public final byte action;
    public final BaseCommentActivity activity;

    public CommentClickListener(BaseCommentActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                BaseCommentActivity.F(activity, v);
                return;
            // Any action other than 0 goes to G, not only 1.
            default:
                BaseCommentActivity.G(activity, v);
                return;
        }
    }
}
