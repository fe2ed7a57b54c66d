package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.views.stack.CardStackLayoutManager;
import com.teltezo.aircraft.databinding.FragmentSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeViewModel;

import java.util.List;

import kotlin.Unit;

/**
 * The no-argument and one-argument callbacks of SwipeFragment and LikePageFragment; the
 * fragment's type and kind pick the case.
 */
public final class FragmentCallback implements Action2, Callback6 {
    public final Object fragment;
    public final byte kind;

    public FragmentCallback(SwipeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public FragmentCallback(LikePageFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final Object invoke(Object arg) {
        if (fragment instanceof SwipeFragment) {
            return onSwipe((SwipeFragment) fragment, arg);
        }
        return onLikePage((LikePageFragment) fragment, arg);
    }

    private Object onSwipe(SwipeFragment f, Object arg) {
        switch (kind) {
            case 0:
                return new ImageAnimator(((FragmentSwipeBinding) f.getContentBinding()).ivStartIcon);
            case 1:
                return new ImageAnimator(((FragmentSwipeBinding) f.getContentBinding()).ivEndIcon);
            case 2:
                return new ImageAnimator(((FragmentSwipeBinding) f.getContentBinding()).ivIgnore);
            case 3:
                // Closing a top banner keeps it away for a day (getLastCloseTopBannerTime).
                UserSession.preferences().putLong("LastCloseSwipeTopBannerTime", System.currentTimeMillis());
                ((FragmentSwipeBinding) f.getContentBinding()).layoutVerifyTip.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 4:
                openTopTip(f);
                return Unit.INSTANCE;
            case 5:
            case 10:
                // Asking again for the location reloads the cards with a fresh location.
                SwipeFragment.reloadCardsWithDefaults(f, 2);
                return Unit.INSTANCE;
            case 6:
                UserSession.preferences().putBoolean("AddSchoolOrCompanyTipShown", true, false);
                ((FragmentSwipeBinding) f.getContentBinding()).layoutVerifyTip.setVisibility(View.GONE);
                Navigator.startActivity(EditProfileActivity.class);
                return Unit.INSTANCE;
            case 7:
                // The school/company tip is shown once; closing it counts as shown.
                UserSession.preferences().putBoolean("AddSchoolOrCompanyTipShown", true, false);
                ((FragmentSwipeBinding) f.getContentBinding()).layoutVerifyTip.setVisibility(View.GONE);
                return Unit.INSTANCE;
            case 8:
                // The stage view model is shared with the parent StageFragment.
                return f.requireParentFragment();
            case 11:
                return new SwipeCardAdapter(f.requireContext(), ((FragmentSwipeBinding) f.getContentBinding()).swipeLayout,
                        ((SwipeViewModel) f.getViewModel()).targetTagMode);
            default:
                return new CardStackLayoutManager(f.requireContext(), f);
        }
    }

    /**
     * The top tip's button does what updateVerifyTip's tip asks for: complete the profile, upload
     * an avatar, or verify it.
     */
    private static void openTopTip(SwipeFragment f) {
        UserEntity user = UserSession.currentUser();
        if (UserEntityHelper.getProfilePercentRatio(user) == 0.0f || f.shouldShowCompleteInfoTip(user)) {
            // Starts the editor's 7-day quiet period for the complete-info tip.
            UserSession.preferences().putLong("LastOpenCompleteInfoTime", System.currentTimeMillis());
            Navigator.startActivity(EditProfileActivity.class);
        } else if (UserEntityHelper.hasCustomIcon(user)) {
            ActivityNavigator.openPicker(ActivityNavigator.INSTANCE, f.avatarPickerLauncher, true, 10);
        } else {
            f.profileEditLauncher.launch(new Intent(AppUtils.getApplication(), VerifyAvatarActivity.class), null);
        }
    }

    private Object onLikePage(LikePageFragment f, Object arg) {
        switch (kind) {
            case 0:
                // The latest paging state goes to the current list binder.
                if (arg != null && f.listBinder != null) {
                    f.listBinder.notifyItem((PagingLoadState) arg);
                }
                return Unit.INSTANCE;
            case 1:
                List items = arg == null ? CollectionsKt.emptyList() : (List) arg;
                if (f.mode == 0) {
                    f.getCardAdapter().submitList(items, new ListSubmitCallback(items, false, f, (byte) 0));
                } else {
                    f.getListAdapter().submitList(items, new ListSubmitCallback(items, false, f, (byte) 1));
                }
                // The host's filter menu follows the number of rows now shown.
                if (f.modeChangeListener != null) {
                    f.modeChangeListener.invoke((int) f.mode, items.size());
                }
                return Unit.INSTANCE;
            case 2:
                // "开通会员，翻牌所有卡片"
                ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
                return Unit.INSTANCE;
            case 3:
                // The filter popup's options are card, latest wink and closest distance, modes 0 to 2.
                String key = ((FilterOption) arg).key;
                f.applyMode("card".equals(key) ? 0 : "latest_wink".equals(key) ? 1 : 2, false);
                return Unit.INSTANCE;
            default:
                // The card adapter's placeholder callback; nothing to do for the page.
                return Unit.INSTANCE;
        }
    }
}
