/*
 * Routes a view click to one of two static BaseContactSelectorActivity methods, passing the stored
 * activity and the clicked view; the byte given at construction decides which one runs.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;

public final class ContactSelectorClickListener implements View.OnClickListener {
    public final byte action;
    public final BaseContactSelectorActivity activity;

    public ContactSelectorClickListener(final BaseContactSelectorActivity activity, final byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 reaches G; every other byte value, not just 1, falls through to H.
        switch (action) {
            case 0: {
                BaseContactSelectorActivity.G(activity, view);
                return;
            }
            default: {
                BaseContactSelectorActivity.H(activity, view);
                return;
            }
        }
    }
}
