/*
 * Opens certification details on click by calling CertificationItems.showCertDetail with the
 * adapter's context and the text and user captured at construction. Both switch branches make the
 * same call, so kind does not change what a click does.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter;

public final class FeedItemClickListener implements View.OnClickListener {

    public final byte kind;
    public final FeedAdapter adapter;
    public final String text;
    public final UserEntity user;

    public FeedItemClickListener(FeedAdapter adapter, String text, UserEntity user, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.text = text;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The context is read from the adapter when the click happens, not when the
                // listener is built.
                CertificationItems.showCertDetail(this.adapter.getContext(), this.text, this.user);
                break;
            default:
                CertificationItems.showCertDetail(this.adapter.getContext(), this.text, this.user);
                break;
        }
    }
}
