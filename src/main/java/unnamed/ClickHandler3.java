package unnamed;

import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.ui.features.deal.GiftDealAdapter;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerAdapter;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import okhttp3.OkHttpClient;

/**
 * Stateless no-argument actions and lazy factories; kind picks the one a screen set up (its
 * caller is named at each case).
 */
public final class ClickHandler3 implements Action2 {
    public final byte kind;

    public ClickHandler3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // CompleteLifeFragment.drinkOptions: the drink choices of the server config
                List drinks = ConfigManager.getConfig().getDrinkList();
                return drinks == null ? CollectionsKt.emptyList() : drinks;
            }
            case 1: {
                // CompleteLifeFragment.smokeOptions
                List smokes = ConfigManager.getConfig().getSmokeList();
                return smokes == null ? CollectionsKt.emptyList() : smokes;
            }
            case 13:
                // AppUpdateManager.downloadClient
                return new OkHttpClient();
            case 21:
                // ExpressionManagerActivity.adapter
                return new ExpressionManagerAdapter(new DiffCallback((byte) 1));
            case 22:
                // ExpressionManagerActivity.dragHelper
                return new AlbumDragHelper();
            case 24:
                // FeedFragment: the membership button under the feed
                ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
                return Unit.INSTANCE;
            case 25:
                // FeedFragment: "hide my location" opens the settings, as on the swipe page
                return new LazyFactory((byte) 10).invoke();
            case 26:
                // FeedFragment.feedAdapter
                return new FeedAdapter(new DiffCallback((byte) 1));
            case 27:
                // GiftDealActivity.adapterLazy
                return new GiftDealAdapter(new DiffCallback((byte) 1));
            case 28:
                // CompleteInfoActivity's toolbar back: handled (stays), as the screen's back press is
                return Boolean.TRUE;
            default:
                // 11 and 12: DoubleLikeImageView's like and single-tap actions until a screen sets
                // its own
                return Unit.INSTANCE;
        }
    }
}
