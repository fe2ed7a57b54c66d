/*
 * Provides one Action2 whose invoke() does a different job for each kind code. Some codes build
 * adapters, some start screens through Navigator with a typed bundle, one clears teenager-mode
 * storage, and others produce values such as a string holder, a brand check or a styled location
 * prompt. Case 4 wires an inbox header adapter to three more PageFactory instances (kinds 5, 6 and
 * 7), which act as its callbacks and each open the inbox detail screen for a different category.
 * Codes with no case (0, 12, 18 to 20, anything above 28 and negative bytes) fall to the default
 * branch and create a LocationProvider.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import android.graphics.Typeface;
import android.os.Build;
import androidx.core.os.BundleKt;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.views.card.travel.TravelLikeGridAdapter;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.layout.LocationPermissionView;
import com.teltezo.aircraft.common.views.tag.TagAdapter;
import com.teltezo.aircraft.common.views.tag.label.LabelInputView;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessAdapter;
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter;
import com.teltezo.aircraft.ui.features.level.LevelActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyViewImageAdapter;
import com.teltezo.aircraft.ui.home_tab.message.detail.InboxDetailActivity;
import com.teltezo.aircraft.ui.home_tab.message.inbox.InboxHeaderAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestActivity;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared function object; {@code kind} selects which value is built or which action runs. */
public final class PageFactory implements Action2 {
    /**
     * Fixed at construction and read on every invoke, so one instance always performs the same
     * job.
     */
    public final byte kind;

    public PageFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Cases that only perform an action return the shared Unit.INSTANCE value, so every branch returns
     * non-null.
     */
    @Override // unnamed.q42
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                return new HighCertProcessAdapter();
            case 2:
                int menuIndex = HomeActivity.selectedMenuIndex;
                UserManager.Companion companion = UserManager.Companion;
                // Turns off the stored teenager flag and empties its password, then returns Unit.
                UserManager.getInstance().userStorage.putBoolean("Teenager", false, false);
                UserManager.getInstance().userStorage.putString("TeenagerPassword", "");
                return unit;
            case 3:
                Ref.ObjectRef holder = new Ref.ObjectRef();
                // The holder starts as an empty string, so callers reading element before
                // assigning it get "" and not null.
                holder.element = "";
                return holder;
            case 4:
                // The callbacks are passed in the order praise, comment, gift feedback, matching
                // cases 5, 6 and 7 below.
                return new InboxHeaderAdapter(new PageFactory((byte) 5), new PageFactory((byte) 6), new PageFactory((byte) 7));
            case 5:
                // The bundle key "String" carries the inbox category that the detail screen is
                // opened with.
                Navigator.startActivity(BundleKt.bundleOf(new Pair("String", "praise")), InboxDetailActivity.class);
                return unit;
            case 6:
                Navigator.startActivity(BundleKt.bundleOf(new Pair("String", "comment")), InboxDetailActivity.class);
                return unit;
            case 7:
                Navigator.startActivity(BundleKt.bundleOf(new Pair("String", "giftFeedback")), InboxDetailActivity.class);
                return unit;
            case 8:
                return unit;
            case 9:
                return new InterestAdapter();
            case 10:
                return unit;
            case 11:
                // Case 13 builds JourneyAddAdapter with the same DiffCallback kind 1.
                return new InviteAdapter(new DiffCallback((byte) 1));
            case 13:
                return new JourneyAddAdapter(new DiffCallback((byte) 1));
            case 14:
                // Cases 14 and 17 are identical: both open the avatar screen for the current user
                // id with Boolean false.
                Navigator.startActivity(BundleKt.bundleOf(new Pair("Long", UserSession.getUserId()), new Pair("Boolean", Boolean.FALSE)), AvatarActivity.class);
                return unit;
            case 15:
                return new TravelLikeGridAdapter();
            case 16:
                return new JourneyLocationAdapter();
            case 17:
                Navigator.startActivity(BundleKt.bundleOf(new Pair("Long", UserSession.getUserId()), new Pair("Boolean", Boolean.FALSE)), AvatarActivity.class);
                return unit;
            case 21:
                // The result is a boxed Boolean. String.equals is case-sensitive, so only a brand
                // of exactly "google" gives true.
                return Build.BRAND.equals("google");
            case 22:
                return new TagAdapter(true);
            case 23:
                return new TagAdapter(false);
            case 24:
                int levelValue = LevelActivity.DEFAULT_VALUE;
                // Opens settings with Boolean false; the value read just above plays no part in
                // it.
                Navigator.startActivity(BundleKt.bundleOf(new Pair("Boolean", Boolean.FALSE)), SettingsActivity.class);
                return unit;
            case 25:
                // Runs app action code 2 on the application instance from ByteEncoder.
                WaitsAircraftApp.runAction(ByteEncoder.getApp(), 2);
                return unit;
            case 26:
                // Built without a target TextView; create() returns the finished spannable. Each
                // style setter applies to the text appended just before it.
                SpanUtils spans = SpanUtils.with(null);
                spans.append("遇见附近的高质量人类");
                spans.setFontSize(16, true);
                spans.setTypeface(Typeface.DEFAULT_BOLD);
                spans.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_e6e6e8f2));
                // The line break ends the first span, so the 16sp bold header and the 14sp regular
                // subtitle keep separate styles and colours.
                spans.appendLine();
                spans.append("开启位置，为你推荐附近用户");
                spans.setFontSize(14, true);
                spans.setTypeface(Typeface.DEFAULT);
                spans.setForegroundColor(ByteEncoder.getApp().getColor(R.color.color_66e6e8f2));
                return spans.create();
            case 27:
                return unit;
            case 28:
                return unit;
            default:
                // Any unlisted kind, including 0, lands here.
                return new LocationProvider();
        }
    }
}
