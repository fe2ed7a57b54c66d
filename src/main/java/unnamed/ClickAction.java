package unnamed;

import com.teltezo.aircraft.common.base.BaseActivity;

import android.content.Intent;

import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FeedFragment's callbacks: 0 the paging state goes to the list's load-more footer, 1 a new list
 * goes to the adapter and is laid out once committed (DispatchRunnable9 3), 2 the search icon
 * opens the user search as on the swipe page, 3 the filter icon opens the nearby preferences
 * through locationLauncher, whose result reloads the feed.
 */
public final class ClickAction implements Callback6 {
    public final Object target;
    public final byte kind;

    public ClickAction(FeedFragment fragment, byte kind) {
        this.target = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        FeedFragment fragment = (FeedFragment) target;
        switch (kind) {
            case 0:
                if (arg != null) {
                    ((AdapterAttachHelper) fragment.headerAdapter.getValue()).notifyItem((PagingLoadState) arg);
                }
                return Unit.INSTANCE;
            case 1: {
                List list = (List) arg;
                ((FeedAdapter) fragment.feedAdapter.getValue()).submitList(list, new DispatchRunnable9(fragment, list, (byte) 3));
                return Unit.INSTANCE;
            }
            case 2:
                new SearchUserDialog(fragment.requireContext(), (BaseActivity) fragment.requireActivity(), (Function1) new ActionDispatcher4((byte) 12)).show();
                return Unit.INSTANCE;
            default:
                fragment.locationLauncher.launch(new Intent(AppUtils.getApplication(), NearByPreferenceActivity.class), null);
                return Unit.INSTANCE;
        }
    }
}
