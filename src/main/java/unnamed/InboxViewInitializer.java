/*
 * Builds inbox list objects for the fragment, chosen by kind. Kind 0 creates an InboxAdapter
 * backed by a kind-1 DiffCallback. Any other kind attaches the fragment's adapter to the binding's
 * rvItems list through AppUtils.setupAdapter, with a PreviewHolder on the fragment, and returns
 * whatever that call returns.
 */
package unnamed;


import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.databinding.FragmentInboxBinding;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxAdapter;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxFragment;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxViewModel;

public final class InboxViewInitializer implements Action2 {
    public final byte kind;
    public final InboxFragment fragment;

    public InboxViewInitializer(InboxFragment inboxFragment, byte b) {
        this.kind = b;
        this.fragment = inboxFragment;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((InboxViewModel) this.fragment.getViewModel()).getType().getClass();
                DiffCallback diffCallback = new DiffCallback((byte) 1);
                return new InboxAdapter(diffCallback);
            default:
                // Needs the fragment's content binding to exist and to be a FragmentInboxBinding,
                // because rvItems is read from it.
                RecyclerView rvItems = ((FragmentInboxBinding) this.fragment.getContentBinding()).rvItems;
                return AppUtils.setupAdapter(rvItems, this.fragment.getAdapter(), false, new PreviewHolder(this.fragment));
        }
    }
}
