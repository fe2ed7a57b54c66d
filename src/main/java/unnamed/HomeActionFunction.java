package unnamed;

import android.app.Dialog;
import android.content.Context;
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
import com.teltezo.aircraft.databinding.ActivityHomeBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.HomeViewModel;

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
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        boolean b = true;
        final Unit instance = Unit.INSTANCE;
        final HomeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final OnBackPressedCallback navigationRegistry = (OnBackPressedCallback) o;
                int selectedMenuIndex = HomeActivity.selectedMenuIndex;
                // getClass() here only makes a null argument throw NullPointerException; the other
                // branches use the same pattern.
                navigationRegistry.getClass();
                // Outside page 1, back goes to page 1. Only on page 1 is the callback
                // disabled and the activity finished, so a second back exits.
                if (((ActivityHomeBinding) activity.getBinding()).vpContent.getCurrentItem() != 1) {
                    ((ActivityHomeBinding) activity.getBinding()).vpContent.setCurrentItem(1, false);
                } else {
                    navigationRegistry.setEnabled(false);
                    activity.finish();
                }
                return instance;
            }
            case 1: {
                final UnReadResponse unreadCounts = (UnReadResponse) o;
                int selectedMenuIndex2 = HomeActivity.selectedMenuIndex;
                unreadCounts.getClass();
                final int e = unreadCounts.getWinkCount();
                final BadgeDrawable navItemView = ((ActivityHomeBinding) activity.getBinding()).bottomNav.getOrCreateBadge(R.id.menu_message);
                // The message tab shows chat, notice and system counts summed; wink and journey
                // counts go to their own tabs. For example, 2 + 0 + 3 gives 5.
                final int n = NIMClient.getService(V2NIMConversationService.class).getTotalUnreadCount() + unreadCounts.getNoticeCount() + unreadCounts.getPraiseCount() + unreadCounts.getCommentCount() + unreadCounts.getGiftFeedbackCount();

                navItemView.setVisible(n > 0);

                // A negative sum is stored as 0; more than 99 shows "99+".
                navItemView.setNumber(n);
                navItemView.setMaxNumber(99);
                navItemView.setBackgroundColor(activity.getColor(com.teltezo.aircraft.common.R.color.color_fff74266));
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
                        final Ref.ObjectRef customTextView = new Ref.ObjectRef();
                        customTextView.element = frameLayout.findViewWithTag("wink_badge");
                        if (customTextView.element == null) {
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
                            customTextView.element = textView;
                            ((TextView)customTextView.element).setText((CharSequence) String.valueOf(e));
                            ((TextView)customTextView.element).setVisibility(0);
                            frameLayout.addView((View)customTextView.element);
                        }
                        // Scale and offset are reset to rest before the posted AnimationTask runs.
                        if (e > 0) {
                            ((TextView)customTextView.element).setScaleX(1.0f);
                            ((TextView)customTextView.element).setScaleY(1.0f);
                            ((TextView)customTextView.element).setTranslationX(0.0f);
                            ((TextView)customTextView.element).setVisibility(0);
                            ((TextView)customTextView.element).post(new WinkBadgeAnimationTask(customTextView, (byte) 0));
                        }
                        else {
                            ((TextView)customTextView.element).setVisibility(8);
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
                final BadgeDrawable navItemView2 = ((ActivityHomeBinding) activity.getBinding()).bottomNav.getOrCreateBadge(R.id.menu_journey);
                // The journey tab only shows a dot; no number is set.
                if (unreadCounts.getWinkCount() > 0) {
                    navItemView2.setVisible(b);
                }
                else {
                    b = false;
                    navItemView2.setVisible(b);
                }
                navItemView2.setBackgroundColor(activity.getColor(com.teltezo.aircraft.common.R.color.color_fff74266));
                return instance;
            }
            case 2: {
                final ConfigResponse configResponse = (ConfigResponse) o;
                int selectedMenuIndex3 = HomeActivity.selectedMenuIndex;
                configResponse.getClass();
                ((ActivityHomeBinding) activity.getBinding()).bottomNav.getOrCreateBadge(R.id.menu_profile).setBackgroundColor(0);
                // A remembered tab index beats the nearby tab. Both apply only while hasLoaded is
                // false, and setting it stops later config responses from moving the pager. A
                // stored -1 means no tab was saved.
                if (configResponse.getRememberTabIndex() && !((HomeViewModel) activity.getViewModel()).hasLoaded && UserSession.preferences().prefs.getInt("LastLeaveTabIndex", -1) != -1) {
                    ((HomeViewModel) activity.getViewModel()).hasLoaded = true;
                    ((ActivityHomeBinding) activity.getBinding()).vpContent.setCurrentItem(UserSession.preferences().prefs.getInt("LastLeaveTabIndex", -1), false);
                } else if (configResponse.getSelectNearByTab() && !((HomeViewModel) activity.getViewModel()).hasLoaded) {
                    ((HomeViewModel) activity.getViewModel()).hasLoaded = true;
                    ((ActivityHomeBinding) activity.getBinding()).vpContent.setCurrentItem(0, false);
                }
                // The update check runs on every config response, whichever branch ran.
                activity.checkAppUpdate();
                return instance;
            }
            // Kinds 3 and 4 do the same thing: go to page 3 after their dialog.
            case 3: {
                final Dialog dialog = (Dialog) o;
                int selectedMenuIndex4 = HomeActivity.selectedMenuIndex;
                dialog.getClass();
                ((ActivityHomeBinding) activity.getBinding()).vpContent.setCurrentItem(3, false);
                return instance;
            }
            case 4: {
                final Dialog dialog2 = (Dialog) o;
                int selectedMenuIndex5 = HomeActivity.selectedMenuIndex;
                dialog2.getClass();
                ((ActivityHomeBinding) activity.getBinding()).vpContent.setCurrentItem(3, false);
                return instance;
            }
            case 5: {
                final View view2 = (View) o;
                int selectedMenuIndex6 = HomeActivity.selectedMenuIndex;
                view2.getClass();
                ((ActivityHomeBinding) activity.getBinding()).vpContent.setCurrentItem(4, false);
                activity.hideClipTip();
                return instance;
            }
            default: {
                // The process kill is reported to analytics before the activity finishes.
                final OnBackPressedCallback navigationRegistry2 = (OnBackPressedCallback) o;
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
