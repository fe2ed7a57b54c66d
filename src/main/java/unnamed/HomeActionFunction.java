/*
 * Handles home-screen events for one HomeActivity and picks its action from the kind byte. Kind 0
 * handles back presses and kind 1 turns unread counts into bottom-navigation badges. Kind 2
 * applies startup config to choose the first page, kinds 3 to 5 switch pages, and any other kind
 * ends the process session. Shared state lives on the activity: its view binding, the
 * hasPendingTabSwitch flag and the view model's hasLoaded flag, which limits the config-driven
 * page choice to a single time.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.badge.BadgeDrawable;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.umeng.analytics.MobclickAgent;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.http.response.ConfigResponse;
import com.teltezo.aircraft.common.http.response.UnReadResponse;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Behaviour is chosen by kind. Every branch acts on the same activity and returns the shared Unit.INSTANCE
 * instance.
 */
public final class HomeActionFunction implements Callback6 {
    public final byte kind;
    public final HomeActivity activity;

    @Override
    public final Object invoke(final Object arg) {
        final byte kind = this.kind;
        boolean showJourneyDot = true;
        final Unit instance = Unit.INSTANCE;
        final HomeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final OnBackPressedCallback backCallback = (OnBackPressedCallback) arg;
                int selectedMenuIndex = HomeActivity.selectedMenuIndex;
                // getClass() is used as a null check: a null argument throws NullPointerException
                // before anything changes.
                backCallback.getClass();
                // Outside page 1, back goes to page 1. Only on page 1 is the callback
                // disabled and the activity finished, so a second back exits.
                if (activity.getBinding().vpContent.getCurrentItem() != 1) {
                    activity.getBinding().vpContent.setCurrentItem(1, false);
                } else {
                    backCallback.setEnabled(false);
                    activity.finish();
                }
                return instance;
            }
            case 1: {
                final UnReadResponse unreadCounts = (UnReadResponse) arg;
                int selectedMenuIndex2 = HomeActivity.selectedMenuIndex;
                unreadCounts.getClass();
                final int winkCount = unreadCounts.getWinkCount();
                final BadgeDrawable messageBadge = activity.getBinding().bottomNav.getOrCreateBadge(R.id.menu_message);
                // The message badge sums the chat SDK's total unread count and four server counts;
                // for example 3 chats, 1 notice, 0 praise, 2 comments and 0 gift feedback give 6.
                final int messageCount = NIMClient.getService(V2NIMConversationService.class).getTotalUnreadCount() + unreadCounts.getNoticeCount() + unreadCounts.getPraiseCount() + unreadCounts.getCommentCount() + unreadCounts.getGiftFeedbackCount();

                // The badge is hidden whenever the sum is 0 or less.
                messageBadge.setVisible(messageCount > 0);

                // A negative sum is stored as 0; more than 99 shows "99+".
                messageBadge.setNumber(messageCount);
                messageBadge.setMaxNumber(99);
                messageBadge.setBackgroundColor(activity.getColor(com.teltezo.aircraft.common.R.color.color_fff74266));
                final FrameLayout winkTab = (FrameLayout) activity.getBinding().bottomNav.findViewById(R.id.menu_wink);
                if (winkCount > 0) {
                    // Once this flag is true, later positive counts skip the whole badge block
                    // here: no new text, no new animation.
                    if (!activity.hasPendingTabSwitch) {
                        activity.hasPendingTabSwitch = true;
                        winkTab.getClass();
                        // The badge is held in a Ref so the posted animation task can reach the
                        // same view after this call returns.
                        final Ref.ObjectRef winkBadge = new Ref.ObjectRef();
                        // The tag finds a badge added by an earlier call, so the tab never gets a
                        // second one.
                        winkBadge.element = winkTab.findViewWithTag("wink_badge");
                        // Text is set only when the badge is first created; an existing badge
                        // keeps the number it already shows.
                        if (winkBadge.element == null) {
                            final TextView textView = new TextView(winkTab.getContext());
                            textView.setTag("wink_badge");
                            textView.setTextSize(10.0f);
                            textView.setGravity(Gravity.CENTER);
                            textView.setTextColor(Color.WHITE);
                            textView.setBackgroundResource(com.teltezo.aircraft.common.R.drawable.shape_bagde);
                            // Padding is 6 dp on the sides and 2 dp on top and bottom, converted
                            // to pixels for this screen.
                            textView.setPadding(DimenUtils.dpToPx(6), DimenUtils.dpToPx(2), DimenUtils.dpToPx(6), DimenUtils.dpToPx(2));
                            // The badge wraps its content on both sides and is centred; the
                            // margins then shift it up and toward the icon's end.
                            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                            layoutParams.bottomMargin = DimenUtils.dpToPx(18);
                            layoutParams.setMarginStart(DimenUtils.dpToPx(14));
                            textView.setLayoutParams(layoutParams);
                            winkBadge.element = textView;
                            ((TextView)winkBadge.element).setText((CharSequence) String.valueOf(winkCount));
                            ((TextView)winkBadge.element).setVisibility(View.VISIBLE);
                            winkTab.addView((View)winkBadge.element);
                        }
                        // Scale is reset to 1 and translation to 0 before the animation task is
                        // posted, so the animation starts from the badge's normal size and place.
                        if (winkCount > 0) {
                            ((TextView)winkBadge.element).setScaleX(1.0f);
                            ((TextView)winkBadge.element).setScaleY(1.0f);
                            ((TextView)winkBadge.element).setTranslationX(0.0f);
                            ((TextView)winkBadge.element).setVisibility(View.VISIBLE);
                            ((TextView)winkBadge.element).post(new WinkBadgeAnimationTask(winkBadge, (byte) 0));
                        }
                        else {
                            ((TextView)winkBadge.element).setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A wink count of zero or less removes the badge view if one exists; if none
                    // was added, nothing happens.
                    winkTab.getClass();
                    final TextView existingBadge = (TextView)winkTab.findViewWithTag("wink_badge");
                    if (existingBadge != null) {
                        winkTab.removeView((View)existingBadge);
                    }
                }
                // The journey tab shows a dot with no number, visible only while the wink count is
                // positive.
                final BadgeDrawable journeyBadge = activity.getBinding().bottomNav.getOrCreateBadge(R.id.menu_journey);
                if (unreadCounts.getWinkCount() > 0) {
                    journeyBadge.setVisible(showJourneyDot);
                }
                else {
                    showJourneyDot = false;
                    journeyBadge.setVisible(showJourneyDot);
                }
                journeyBadge.setBackgroundColor(activity.getColor(com.teltezo.aircraft.common.R.color.color_fff74266));
                return instance;
            }
            case 2: {
                final ConfigResponse configResponse = (ConfigResponse) arg;
                int selectedMenuIndex3 = HomeActivity.selectedMenuIndex;
                configResponse.getClass();
                // A background colour of 0 is fully transparent, so the profile badge shows no
                // coloured background.
                activity.getBinding().bottomNav.getOrCreateBadge(R.id.menu_profile).setBackgroundColor(0);
                // A saved tab is restored only when config allows it, nothing has loaded yet, and
                // a value is stored; -1 is the default for a missing key, so it means no saved
                // tab.
                if (configResponse.getRememberTabIndex() && !activity.getViewModel().hasLoaded && UserSession.preferences().prefs.getInt("LastLeaveTabIndex", -1) != -1) {
                    activity.getViewModel().hasLoaded = true;
                    activity.getBinding().vpContent.setCurrentItem(UserSession.preferences().prefs.getInt("LastLeaveTabIndex", -1), false);
                } else if (configResponse.getSelectNearByTab() && !activity.getViewModel().hasLoaded) {
                    activity.getViewModel().hasLoaded = true;
                    activity.getBinding().vpContent.setCurrentItem(0, false);
                }
                // The update check runs on every config response, whichever branch ran above.
                activity.checkAppUpdate();
                return instance;
            }
            // Kinds 3 and 4 do the same thing: go to page 3 after their dialog.
            case 3: {
                final Dialog dialog = (Dialog) arg;
                int selectedMenuIndex4 = HomeActivity.selectedMenuIndex;
                dialog.getClass();
                activity.getBinding().vpContent.setCurrentItem(3, false);
                return instance;
            }
            case 4: {
                final Dialog dialog = (Dialog) arg;
                int selectedMenuIndex5 = HomeActivity.selectedMenuIndex;
                dialog.getClass();
                activity.getBinding().vpContent.setCurrentItem(3, false);
                return instance;
            }
            case 5: {
                final View view = (View) arg;
                int selectedMenuIndex6 = HomeActivity.selectedMenuIndex;
                view.getClass();
                // The user goes to page 4 without animation, and the clip tip is hidden.
                activity.getBinding().vpContent.setCurrentItem(4, false);
                activity.hideClipTip();
                return instance;
            }
            default: {
                // Every kind not handled above lands here: the analytics agent is told the process
                // is ending, then the activity finishes.
                final OnBackPressedCallback backCallback = (OnBackPressedCallback) arg;
                final int n2 = HomeActivity.selectedMenuIndex;
                backCallback.getClass();
                final AtomicBoolean flag = Analytics.initialized;
                final Context applicationContext = activity.getApplicationContext();
                applicationContext.getClass();
                // This uses the application context rather than the activity, so it does not
                // depend on the activity's lifetime.
                MobclickAgent.onKillProcess(applicationContext);
                activity.finish();
                return instance;
            }
        }
    }

    /**
     * The parameters come activity first, then kind, the reverse of the field order.
     */
    public HomeActionFunction(final HomeActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
