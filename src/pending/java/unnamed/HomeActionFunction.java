package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.badge.BadgeState$State;
import com.umeng.analytics.MobclickAgent;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.http.response.ConfigResponse;
import com.teltezo.aircraft.databinding.ActivityHomeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.HomeViewModel;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

/**
 * Behaviour is chosen by kind. Every branch acts on the same activity and returns the shared Unit.INSTANCE
 * instance.
 */
public final class HomeActionFunction implements Callback6 {
    public final byte kind;
    public final HomeActivity activity;

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        boolean b = true;
        final Unit instance = Unit.INSTANCE;
        final HomeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final NavigationRegistry navigationRegistry = (NavigationRegistry) o;
                int selectedMenuIndex = HomeActivity.selectedMenuIndex;
                // getClass() here only makes a null argument throw NullPointerException; the other
                // branches use the same pattern.
                navigationRegistry.getClass();
                // Outside page 1, back calls vpContent.d(1, false). Only on page 1 is the registry
                // disabled and the activity finished, so a second back exits.
                if (((ActivityHomeBinding) activity.getBinding()).vpContent.getCurrentItem() != 1) {
                    ((ActivityHomeBinding) activity.getBinding()).vpContent.d(1, false);
                } else {
                    navigationRegistry.setEnabled(false);
                    activity.finish();
                }
                return instance;
            }
            case 1: {
                final UnreadCounts unreadCounts = (UnreadCounts) o;
                int selectedMenuIndex2 = HomeActivity.selectedMenuIndex;
                unreadCounts.getClass();
                final int e = unreadCounts.winkCount;
                final NavItemView navItemView = ((ActivityHomeBinding) activity.getBinding()).bottomNav.a(R.id.menu_message);
                final km badgeState = navItemView.state;
                // The message tab shows chat, notice and system counts summed; wink and journey
                // counts go to their own tabs. For example, 2 + 0 + 3 gives 5.
                final int n = unreadCounts.chatCount + unreadCounts.noticeCount + unreadCounts.systemCount;

                navItemView.setBadgeVisible(n > 0);

                // A negative sum is stored as 0.
                final int max = Math.max(0, n);
                final BadgeState$State b3 = badgeState.b;
                // Both state copies are written only when the number changes, and the view redraws
                // only when badgeState.a() is false.
                if (b3.f0 != max) {
                    badgeState.a.f0 = max;
                    b3.f0 = max;
                    if (!badgeState.a()) {
                        navItemView.textHelper.dirty = true;
                        navItemView.onNumberChanged();
                        navItemView.updateBounds();
                        navItemView.invalidateSelf();
                    }
                }
                navItemView.refreshBadge();
                // 99 is written to both h0 fields only when it differs, so onMaxLengthChanged is
                // not repeated on every update.
                if (badgeState.b.h0 != 99) {
                    badgeState.a.h0 = 99;
                    badgeState.b.h0 = 99;
                    navItemView.onMaxLengthChanged();
                }
                navItemView.setBadgeColor(activity.getColor(com.teltezo.aircraft.common.R.color.color_fff74266));
                final FrameLayout frameLayout = (FrameLayout) ((ActivityHomeBinding) activity.getBinding()).bottomNav.findViewById(R.id.menu_wink);
                if (e > 0) {
                    // hasPendingTabSwitch is not cleared here. The wink badge is built and
                    // animated on the first positive count only, and later counts leave its text
                    // unchanged.
                    if (!activity.hasPendingTabSwitch) {
                        activity.hasPendingTabSwitch = true;
                        frameLayout.getClass();
                        // The tag lookup reuses a badge left by an earlier call instead of adding
                        // a second view.
                        final ValueRef customTextView = new ValueRef();
                        customTextView.value = frameLayout.findViewWithTag("wink_badge");
                        if (customTextView.value == null) {
                            final TextView textView = new TextView(frameLayout.getContext());
                            textView.setTag("wink_badge");
                            textView.setTextSize(10.0f);
                            textView.setGravity(17);
                            textView.setTextColor(-1);
                            textView.setBackgroundResource(com.teltezo.aircraft.common.R.drawable.shape_bagde);
                            textView.setPadding(DimenUtils.dpToPx(6), DimenUtils.dpToPx(2), DimenUtils.dpToPx(6), DimenUtils.dpToPx(2));
                            // -2 is wrap_content on both sides and 17 centres the badge; the
                            // margins then shift it up and toward the icon's end.
                            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 17);
                            layoutParams.bottomMargin = DimenUtils.dpToPx(18);
                            layoutParams.setMarginStart(DimenUtils.dpToPx(14));
                            textView.setLayoutParams(layoutParams);
                            customTextView.value = textView;
                            ((TextView)customTextView.value).setText((CharSequence) String.valueOf(e));
                            ((TextView)customTextView.value).setVisibility(0);
                            frameLayout.addView((View)customTextView.value);
                        }
                        // Scale and offset are reset to rest before the posted AnimationTask runs.
                        if (e > 0) {
                            ((TextView)customTextView.value).setScaleX(1.0f);
                            ((TextView)customTextView.value).setScaleY(1.0f);
                            ((TextView)customTextView.value).setTranslationX(0.0f);
                            ((TextView)customTextView.value).setVisibility(0);
                            ((TextView)customTextView.value).post(new AnimationTask(customTextView, (byte) 0));
                        }
                        else {
                            ((TextView)customTextView.value).setVisibility(8);
                        }
                    }
                } else {
                    // A zero or negative wink count removes the tagged badge if one exists.
                    frameLayout.getClass();
                    final TextView textView2 = (TextView)frameLayout.findViewWithTag("wink_badge");
                    if (textView2 != null) {
                        frameLayout.removeView((View)textView2);
                    }
                }
                final NavItemView navItemView2 = ((ActivityHomeBinding) activity.getBinding()).bottomNav.a(R.id.menu_journey);
                // The journey tab only shows a dot; no number is set.
                if (unreadCounts.journeyCount > 0) {
                    navItemView2.setBadgeVisible(b);
                }
                else {
                    b = false;
                    navItemView2.setBadgeVisible(b);
                }
                navItemView2.setBadgeColor(activity.getColor(com.teltezo.aircraft.common.R.color.color_fff74266));
                return instance;
            }
            case 2: {
                final ConfigResponse configResponse = (ConfigResponse) o;
                int selectedMenuIndex3 = HomeActivity.selectedMenuIndex;
                configResponse.getClass();
                ((ActivityHomeBinding) activity.getBinding()).bottomNav.a(R.id.menu_profile).setBadgeColor(0);
                // A remembered tab index beats the nearby tab. Both apply only while hasLoaded is
                // false, and setting it stops later config responses from moving the pager. A
                // stored -1 means no tab was saved.
                if (configResponse.getRememberTabIndex() && !((HomeViewModel) activity.getViewModel()).hasLoaded && UserSession.preferences().prefs.getInt("LastLeaveTabIndex", -1) != -1) {
                    ((HomeViewModel) activity.getViewModel()).hasLoaded = true;
                    ((ActivityHomeBinding) activity.getBinding()).vpContent.d(UserSession.preferences().prefs.getInt("LastLeaveTabIndex", -1), false);
                } else if (configResponse.getSelectNearByTab() && !((HomeViewModel) activity.getViewModel()).hasLoaded) {
                    ((HomeViewModel) activity.getViewModel()).hasLoaded = true;
                    ((ActivityHomeBinding) activity.getBinding()).vpContent.d(0, false);
                }
                // The update check runs on every config response, whichever branch ran.
                activity.checkAppUpdate();
                return instance;
            }
            // Kinds 3 and 4 do the same thing: call vpContent.d(3, false) after their dialog.
            case 3: {
                final Dialog dialog = (Dialog) o;
                int selectedMenuIndex4 = HomeActivity.selectedMenuIndex;
                dialog.getClass();
                ((ActivityHomeBinding) activity.getBinding()).vpContent.d(3, false);
                return instance;
            }
            case 4: {
                final Dialog dialog2 = (Dialog) o;
                int selectedMenuIndex5 = HomeActivity.selectedMenuIndex;
                dialog2.getClass();
                ((ActivityHomeBinding) activity.getBinding()).vpContent.d(3, false);
                return instance;
            }
            case 5: {
                final View view2 = (View) o;
                int selectedMenuIndex6 = HomeActivity.selectedMenuIndex;
                view2.getClass();
                ((ActivityHomeBinding) activity.getBinding()).vpContent.d(4, false);
                activity.hideClipTip();
                return instance;
            }
            default: {
                // The process kill is reported to analytics before the activity finishes.
                final NavigationRegistry navigationRegistry2 = (NavigationRegistry) o;
                final int n2 = HomeActivity.selectedMenuIndex;
                navigationRegistry2.getClass();
                final AtomicBoolean flag = Analytics.initialized;
                final Context applicationContext = activity.getApplicationContext();
                applicationContext.getClass();
                MobclickAgent.onKillProcess(applicationContext);
                activity.finish();
                return instance;
            }
        }
    }

    public HomeActionFunction(final HomeActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
