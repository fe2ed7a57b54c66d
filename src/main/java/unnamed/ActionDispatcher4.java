/*
 * Runs one of many small actions chosen by a byte fixed at construction, each time invoke is
 * called with a single argument. Most branches start a screen through Navigator or
 * ActivityNavigator, sometimes with a Bundle built from key/value pairs, and then return Unit. A
 * few instead compute a value from the argument and return it: a base context, a hex string, a
 * share address or a tip text with a link. The type the argument must have depends on the branch,
 * and branches that don't use it ignore it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.im.chat.viewholder.TipAttach;
import com.teltezo.aircraft.ui.features.chat.lesson.LessonActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity;
import com.teltezo.aircraft.ui.features.web.WebActivity;
import com.teltezo.aircraft.ui.home_tab.profile.about_info.AboutInfoActivity;
import com.teltezo.aircraft.ui.home_tab.profile.card.MyCardActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import java.util.Map;

public final class ActionDispatcher4 implements Callback6 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default, which does nothing and returns Unit.
     */
    public final byte action;

    public ActionDispatcher4(byte action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        // Shared empty parameter map for the analytics events that the avatar branches send.
        Map emptyParams = MapsKt.emptyMap();
        Unit unit = Unit.INSTANCE;
        // p1 is cast per branch: Context for 4, Byte for 5, UserEntity for 12, Boolean for 19 and
        // 23, and String for 26. Passing another type there throws ClassCastException, and a null
        // Boolean in 19 or 23 fails on unboxing.
        switch (action) {
            case 0:
                {
                    Navigator.startActivity(AboutInfoActivity.class);
                    return unit;
                }
            case 1:
                {
                    // Cases 1 to 3 open the same web screen and differ only in the page address
                    // stored under the String key. The StringSecond key is present but null.
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "https://web.app.example/html/service-v2.html"),
                            new Pair3("StringSecond", null)), WebActivity.class);
                    return unit;
                }
            case 2:
                {
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "https://web.app.example/html/security-v2.html"),
                            new Pair3("StringSecond", null)), WebActivity.class);
                    return unit;
                }
            case 3:
                {
                    Navigator.startActivity(MediaFileUtils.toBundle(new Pair3("String", "https://web.app.example/html/third-share.html"),
                            new Pair3("StringSecond", null)), WebActivity.class);
                    return unit;
                }
            case 4:
                {
                    Context context = (Context) p1;
                    // Unwraps one level only: a ContextWrapper yields its base context, while any
                    // other Context, or a null argument, yields null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
            case 5:
                {
                    Object[] args = new Object[1];
                    args[0] = (Byte) p1;
                    // Formats the byte as exactly two lowercase hex digits, and a negative byte is
                    // shown unsigned, so 10 gives 0a and -1 gives ff.
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 6:
                {
                    Navigator.startActivity(AiTargetTagSwipeActivity.class);
                    return unit;
                }
            case 7:
                {
                    Navigator.startActivity(MyCardActivity.class);
                    return unit;
                }
            case 8:
                {
                    // Opens the profile of the signed-in user's own id. Case 12 opens another
                    // user's profile instead, with a different first argument and the label near.
                    ActivityNavigator.openUserProfile(6, null, UserSession.getUserId());
                    return unit;
                }
            case 9:
                {
                    Analytics.track("profile-system-avatar", emptyParams);
                    Navigator.startActivity(SystemAvatarActivity.class);
                    return unit;
                }
            case 10:
                {
                    Analytics.track("profile-system-avatar", emptyParams);
                    Navigator.startActivity(SystemAvatarActivity.class);
                    return unit;
                }
            case 11:
                {
                    Pair3[] pairs = new Pair3[1];
                    // The current user's gift sender value goes into the bundle under the Long key
                    // for the deal screen.
                    Long giftSender = UserSession.currentUser().getDateGiftSender();
                    pairs[0] = new Pair3("Long", giftSender);
                    Navigator.startActivity(MediaFileUtils.toBundle(pairs), GiftDealActivity.class);
                    return unit;
                }
            case 12:
                {
                    UserEntity entity = (UserEntity) p1;
                    // Needs a non-null UserEntity argument, whose id is passed along with the
                    // label near.
                    ActivityNavigator.openUserProfile(4, "near", entity.getId());
                    return unit;
                }
            case 13:
                {
                    Pair3[] pairs = new Pair3[2];
                    Long id = UserSession.currentUser().getId();
                    pairs[0] = new Pair3("Long", id);
                    pairs[1] = new Pair3("Boolean", Boolean.FALSE);
                    // Opens the avatar screen for the current user's id with the Boolean flag
                    // false. Case 24 does the same but takes the id from UserSession.getUserId
                    // instead of the current user entity.
                    Navigator.startActivity(MediaFileUtils.toBundle(pairs), AvatarActivity.class);
                    return unit;
                }
            case 14:
                {
                    return unit;
                }
            case 15:
                {
                    return unit;
                }
            case 16:
                {
                    // Only an exact 0.0 profile ratio takes the runAction path with 0. Any other
                    // ratio, however small, routes to destination 8 with the user id in the
                    // bundle.
                    if (UserEntityHelper.getProfilePercentRatio(UserSession.currentUser()) == 0.0F) {
                        WaitsAircraftApp.runAction(ByteEncoder.getApp(), 0);
                    } else {
                        WaitsAircraftApp app = ByteEncoder.getApp();
                        Pair3[] pairs = new Pair3[1];
                        Long userId = UserSession.getUserId();
                        pairs[0] = new Pair3("Long", userId);
                        app.routeTo(8, MediaFileUtils.toBundle(pairs));
                    }
                    return unit;
                }
            case 17:
                {
                    return unit;
                }
            case 18:
                {
                    return unit;
                }
            case 19:
                {
                    boolean skipShareData = (Boolean) p1;
                    // The base of the share page depends on StringResources.isDebug, and the query
                    // always starts with t set to the current time in milliseconds.
                    String baseUrl = StringResources.isDebug() ? "https://share-test.site.example/common-share.html"
                            : "https://share.app.example/common-share.html";
                    StringBuilder builder = new StringBuilder(baseUrl);
                    builder.append("?t=");
                    builder.append(System.currentTimeMillis());
                    // When the argument is false, the encoded user info is appended as share_data.
                    // When it is true, the result is just the base plus ?t= and the timestamp.
                    if (!skipShareData) {
                        builder.append("&share_data=");
                        builder.append(MediaUtils2.buildEncodedUserInfo());
                    }
                    return builder.toString();
                }
            case 20:
                {
                    return unit;
                }
            case 21:
                {
                    ActivityNavigator.openVip(9, null, 0L, null, 0, 30);
                    return unit;
                }
            case 22:
                {
                    return unit;
                }
            case 23:
                {
                    Boolean value = (Boolean) p1;
                    // Stores the Boolean argument as the new value of SharedFlags.state.
                    SharedFlags.state.setValue(value);
                    return unit;
                }
            case 24:
                {
                    Pair3[] pairs = new Pair3[2];
                    Long userId = UserSession.getUserId();
                    pairs[0] = new Pair3("Long", userId);
                    pairs[1] = new Pair3("Boolean", Boolean.FALSE);
                    Navigator.startActivity(MediaFileUtils.toBundle(pairs), AvatarActivity.class);
                    return unit;
                }
            case 25:
                {
                    Navigator.startActivity(LessonActivity.class);
                    return unit;
                }
            case 26:
                {
                    String text = (String) p1;
                    // Returns the argument text wrapped by TipAttach.withLink, with a fixed title,
                    // the position replace and a fixed in-app route as link attributes.
                    return TipAttach.withLink(text,
                            MapUtils.mapOf(new Pair3("title", "\u5b9e\u62cd"), new Pair3("position", "replace"),
                            new Pair3("route", "whatsaircriaft://liveTakePhoto")));
                }
            case 27:
                {
                    return unit;
                }
            case 28:
                {
                    return unit;
                }
            default:
                {
                    return unit;
                }
        }
    }
}
