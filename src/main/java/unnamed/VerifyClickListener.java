/*
 * Click listener for a verify screen: kind 0 passes the activity and clicked view to the static F
 * handler, and every other kind passes them to H.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.verify.VerifyBaseActivity;

public final class VerifyClickListener implements View.OnClickListener
{
    public final byte kind;
    public final VerifyBaseActivity activity;
    
    public VerifyClickListener(final VerifyBaseActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final byte kind = this.kind;
        final VerifyBaseActivity activity = this.activity;
        switch (kind) {

            // Kinds other than 0, including negative bytes, fall through to H.
            default: {
                VerifyBaseActivity.H(activity, view);
                return;
            }
            case 0: {
                VerifyBaseActivity.F(activity, view);
                return;
            }
        }
    }
}
