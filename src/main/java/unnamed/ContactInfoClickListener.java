/*
 * Forwards a click to one of four static ContactInfoView methods, picked by the byte kind fixed at
 * construction. Each call gets the stored ContactInfoView and the clicked view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;

public final class ContactInfoClickListener implements View.OnClickListener {

    public final byte kind;
    public final ContactInfoView view;

    public ContactInfoClickListener(ContactInfoView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContactInfoView.c(this.view, view);
                return;
            case 1:
                ContactInfoView.a(this.view, view);
                return;
            case 2:
                ContactInfoView.d(this.view, view);
                return;
            // Any kind other than 0, 1 or 2, including out-of-range values, goes to b.
            default:
                ContactInfoView.b(this.view, view);
                return;
        }
    }
}
