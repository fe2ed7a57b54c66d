/*
 * Routes a click to one of two static handlers on a contact fragment, with a kind byte fixed at
 * construction choosing which, so one listener class can serve two click targets.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.contact.BaseContactFragment;

public final class ContactClickListener implements View.OnClickListener {
    public final byte kind;
    public final BaseContactFragment fragment;

    public ContactClickListener(
            BaseContactFragment fragment,
            byte kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte kind = this.kind;
        BaseContactFragment fragment = this.fragment;

        // Kind 0 goes to Q; every other value, including negative bytes, falls through to J, and
        // both receive the fragment and the clicked view.
        switch (kind) {
            case 0:
                BaseContactFragment.Q(fragment, view);
                return;
            default:
                BaseContactFragment.J(fragment, view);
        }
    }
}
