/*
 * A no-argument action whose behavior is fixed by a kind byte and two untyped objects given at
 * construction; invoke casts payload and target as each kind needs. Kinds 0 and 1 forward a value
 * to a holder on a binder's listener. Kind 2 builds and wires the card adapter for a swipe user
 * view, and kind 4 shows a dialog about a user. Any other kind creates a player cover. Callers
 * must pass objects of the types their kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.common.views.video.ZoomPlayerView;
import com.teltezo.aircraft.ui.features.user.UserActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.page.SwipeUserView;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.Unit;

public final class ServiceFactory implements Action2 {
    public final Object payload;
    public final byte kind;
    public final Object target;

    public ServiceFactory(Object payload, Object target, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object payload = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 expects target to be a UserEntity and payload a SwipeItemBinder2, and
                // passes the user to its listener's titleHolder.
                UserEntity userEntity = (UserEntity) target;
                ((SwipeItemBinder2) payload).getListener().titleHolder.invoke(userEntity);
                return unit;
            case 1:
                // Kind 1 follows the same pattern with a NearByResponse and the listener's
                // playHolder.
                NearByResponse nearByResponse = (NearByResponse) target;
                ((SwipeItemBinder2) payload).getListener().playHolder.invoke(nearByResponse);
                return unit;
            case 2:
                // Kind 2 expects payload to be a Context and target the SwipeUserView that every
                // callback below refers back to.
                Context context = (Context) payload;
                SwipeUserView view = (SwipeUserView) target;
                Object companion = ImageCardAdapter.Companion;
                // Each SwipeUserViewCallback wraps the same view with a distinct mode from 0 to 7,
                // and a MultiCaseInvoker in mode 5 serves as the loader.
                SwipeUserViewCallback headerHolder = new SwipeUserViewCallback(view, (byte) 0);
                SwipeUserViewCallback footerHolder = new SwipeUserViewCallback(view, (byte) 1);
                SwipeUserViewCallback titleHolder = new SwipeUserViewCallback(view, (byte) 2);
                MultiCaseInvoker loader = new MultiCaseInvoker(view, (byte) 5);
                SwipeUserViewCallback coverHolder = new SwipeUserViewCallback(view, (byte) 3);
                SwipeUserViewCallback descHolder = new SwipeUserViewCallback(view, (byte) 4);
                SwipeUserViewCallback playHolder = new SwipeUserViewCallback(view, (byte) 5);
                SwipeUserViewCallback badgeHolder = new SwipeUserViewCallback(view, (byte) 6);
                SwipeUserViewCallback actionHolder = new SwipeUserViewCallback(view, (byte) 7);
                ImageCardAdapter imageCardAdapter = new ImageCardAdapter();
                imageCardAdapter.headerHolder = headerHolder;
                imageCardAdapter.footerHolder = footerHolder;
                imageCardAdapter.titleHolder = titleHolder;
                imageCardAdapter.loader = loader;
                imageCardAdapter.coverHolder = coverHolder;
                imageCardAdapter.descHolder = descHolder;
                imageCardAdapter.playHolder = playHolder;
                imageCardAdapter.badgeHolder = badgeHolder;
                imageCardAdapter.actionHolder = actionHolder;
                // The adapter is tagged with the card source "near".
                imageCardAdapter.cardSource = "near";
                SwipeItemBinder2 firstBinder = new SwipeItemBinder2(context, imageCardAdapter, (byte)1);
                // Item view types mapped to their delegates
                SparseArray delegates = imageCardAdapter.typeDelegates;
                // Type 1 uses the binder built just above; this block registers no delegate for
                // types 13 or 14.
                delegates.put(1, firstBinder);
                delegates.put(2, new SwipeItemViewBinder(context, (byte)5));
                delegates.put(3, new SwipeItemViewBinder(context, (byte)0));
                delegates.put(4, new SwipeItemBinder((byte)1));
                delegates.put(5, new SwipeItemViewBinder(context, (byte)3));
                delegates.put(6, new SwipeItemBinder((byte)3));
                delegates.put(7, new SwipeItemImageAdapterDelegate(context, imageCardAdapter));
                delegates.put(8, new SwipeItemBinder((byte)2));
                // This delegate's listener is set to the adapter before it is registered as type
                // 9.
                SwipeItemAdapterDelegate adapterDelegate = new SwipeItemAdapterDelegate();
                adapterDelegate.listener = imageCardAdapter;
                delegates.put(9, adapterDelegate);
                delegates.put(10, new SwipeItemViewBinder(context, (byte)1));
                delegates.put(11, new SwipeItemViewBinder(context, imageCardAdapter, (byte)2));
                delegates.put(12, new SwipeItemBinder2(context, imageCardAdapter, (byte)0));
                delegates.put(12, new SwipeItemBinder2(context, imageCardAdapter, (byte)0));
                delegates.put(15, new SwipeItemAdapterDelegate(context, imageCardAdapter));
                delegates.put(16, new SwipeItemViewBinder(context, imageCardAdapter, (byte)4));
                delegates.put(17, new SwipeItemBinder((byte)0));
                SwipeItemAdapterDelegate lastDelegate = new SwipeItemAdapterDelegate(imageCardAdapter);
                delegates.put(18, lastDelegate);
                // The type resolver is a method reference bound to a new ModeDispatcher2 in mode
                // 3, so item type lookups go through its getItemType.
                imageCardAdapter.typeResolver = new ModeDispatcher2((byte)3)::getItemType;
                // Unlike the other kinds, kind 2 returns the built adapter instead of Unit.
                return imageCardAdapter;

            case 4:
                    UserActivity activity = (UserActivity) payload;
                    UserEntity user = (UserEntity) target;
                    // The user's pronoun from UserEntityHelper is formatted into the message;
                    // Arrays.copyOf here just yields the one-element argument array.
                    String format = String.format("%s已提供相关学历证明", Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(user)}, 1));
                    DialogUtils.showDialog(activity, format, null, null, null, 0, 0, "好的", activity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                    return unit;
            // Any other kind, including 3, returns createPlayerCover's result, using payload as
            // the Context and target as the player view.
            default:
                return ZoomPlayerView.createPlayerCover((Context) payload, (ZoomPlayerView) target);

        }
    }
}
