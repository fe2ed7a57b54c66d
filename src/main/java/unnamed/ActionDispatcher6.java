/*
 * Bundles many small one-argument functions into a single ActionCallback2, picked by the kind byte
 * fixed at construction. invoke switches on kind, casts obj to the type that branch expects, and
 * then does one of two things: it returns a computed value, or it starts a screen or changes state
 * and returns Unit. The branches fall into a few groups: reading a user name or slider value,
 * opening screens through ActivityUtils or ActivityNavigator, routing after a login attempt,
 * stepping one level up a Context, NavDestination or View chain, and setting
 * FilterState.stageHide. Apart from kind no state is kept between calls, so one instance can be
 * invoked repeatedly. A null argument fails in every branch with a NullPointerException, through
 * getClass() or Boolean unboxing, and an argument of the wrong type fails with a
 * ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.views.tag.life.LifeTagView;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.features.login.deleted.LoginOneKeyDeletedActivity;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoActivity;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiAdapter;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.features.web.WebActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.history.JourneyHistoryActivity;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.profile.like.filter.LikeFilterActivity;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageCardAdapter;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.blankj.utilcode.util.ActivityUtils;

public final /* synthetic */ class ActionDispatcher6 implements ActionCallback2 {
    /**
     * Selects the branch invoke runs and never changes after construction; values 0 to 28 have
     * their own case, and any other byte, negative ones included, falls to default.
     */
    public final /* synthetic */ byte kind;

    public /* synthetic */ ActionDispatcher6(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke(Object obj) {
        // result stays null unless a case sets it, so cases that return it give null when nothing
        // matches. unit is the return value of every case that only has side effects.
        String empty = "";
        // Never reassigned, so case 5 effectively returns true for every input not ruled out by
        // its check.
        boolean z = true;
        // Only case 12 writes this; every other branch leaves it null.
        List groupValues = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // Case 0 maps a user to a display string, turning a missing username into the
                    // empty string rather than null.
                    UserEntity entity = (UserEntity) obj;
                    entity.getClass();
                    String username = entity.getUsername();
                    return username != null ? username : empty;
                }
            case 1:
                {
                    Dialog dialog = (Dialog) obj;
                    dialog.getClass();
                    Pair3[] pairs = new Pair3[2];
                    Long userId = UserSession.getUserId();
                    // The dialog is only null-checked; what goes to AvatarActivity is the session
                    // user id under "Long" and false under "Boolean", packed by
                    // MediaFileUtils.toBundle as the extras.
                    pairs[0] = new Pair3("Long", userId);
                    Boolean flag = Boolean.FALSE;
                    pairs[1] = new Pair3("Boolean", flag);
                    ActivityUtils.startActivity(MediaFileUtils.toBundle(pairs), AvatarActivity.class);
                    return unit;
                }
            case 2:
                {
                    String text = (String) obj;
                    text.getClass();
                    // Cases 2 and 4 behave the same: the string is handed unchanged to
                    // ActivityNavigator.openLink.
                    ActivityNavigator.openLink(text);
                    return unit;
                }
            case 3:
                {
                    View view = (View) obj;
                    view.getClass();
                    // The clicked view only has to be non-null; the navigation call always gets
                    // the same fixed arguments.
                    ActivityNavigator.navigate(false, null, null, 7);
                    return unit;
                }
            case 4:
                {
                    String text = (String) obj;
                    text.getClass();
                    ActivityNavigator.openLink(text);
                    return unit;
                }
            case 5:
                {
                    Pair3 pair = (Pair3) obj;
                    pair.getClass();
                    // True unless the pair's first element is -1 as an int. For example, a first
                    // element of -1 gives false, while 0 or 5 gives true; a first element that is
                    // not a Number throws ClassCastException.
                    return ((Number) pair.first).intValue() == -1 ? false : z;
                }
            case 6:
                {
                    View view = (View) obj;
                    view.getClass();
                    // Returns null when the view has no travel_view descendant; a match that is
                    // not a JourneyView throws ClassCastException.
                    return (JourneyView) view.findViewById(R.id.travel_view);
                }
            case 7:
                {
                    List list = (List) obj;
                    list.getClass();
                    // Cases 7, 8 and 15 only reject null and return Unit.
                    return unit;
                }
            case 8:
                {
                    ((Integer) obj).getClass();
                    return unit;
                }
            case 9:
                {
                    ((View) obj).getClass();
                    // Case 9 opens the like filter screen with no extras.
                    ActivityUtils.startActivity(LikeFilterActivity.class);
                    return unit;
                }
            case 10:
                {
                    Pair3[] pairs = new Pair3[2];
                    String url = (String) obj;
                    int value = LoginActivity.DEFAULT_VALUE;
                    url.getClass();
                    pairs[0] = new Pair3("String", url);
                    // The url goes to WebActivity under "String", and "StringSecond" is sent
                    // explicitly as null.
                    pairs[1] = new Pair3("StringSecond", null);
                    ActivityUtils.startActivity(MediaFileUtils.toBundle(pairs), WebActivity.class);
                    return unit;
                }
            case 11:
                {
                    boolean agreed = (Boolean) obj;
                    int value = LoginActivity.DEFAULT_VALUE;
                    UserManager.Companion companion = UserManager.Companion;
                    UserManager.getInstance().getClass();
                    // Case 11 stores the agreement flag; a null Boolean fails at the unboxing
                    // before anything is stored.
                    UserManager.setWinkRuleAgreed(agreed);
                    return unit;
                }
            case 12:
                {
                    Throwable error = (Throwable) obj;
                    int value = LoginActivity.DEFAULT_VALUE;
                    error.getClass();
                    // Only an ApiException whose responseCode equals "auth.deleted" reaches the
                    // deleted-account screen; any other error type or code drops to the phone
                    // login below.
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        if (KotlinIntrinsics.areEqual(apiException.responseCode, "auth.deleted")) {
                            // The lazy pattern stops at the first closing parenthesis. So "closed
                            // (7 days) (x)" gives group values "(7 days)" and "7 days", and the
                            // second one is used.
                            Pattern pattern = Pattern.compile("\\((.*?)\\)");
                            pattern.getClass();
                            String message = apiException.responseMsg;
                            message.getClass();
                            Matcher matcher = pattern.matcher(message);
                            matcher.getClass();
                            MatchResult match = new Regex(pattern).find(message, 0);
                            if (match != null) {
                                groupValues = match.getGroupValues();
                                result = groupValues;
                            }
                            // With no parentheses in the message the groups become an empty list,
                            // getOrNull returns null, and the deleted screen receives the empty
                            // string.
                            if (result == null) {
                                groupValues = CollectionsKt.emptyList();
                                result = groupValues;
                            }
                            // The text inside the first parentheses of the message is handed on
                            String group = (String) CollectionsKt.getOrNull(groupValues, 1);
                            String deletedInfo = group != null ? group : empty;
                            ActivityUtils.startActivity(MediaFileUtils.toBundle(new Pair3("String", deletedInfo)),
                                    LoginOneKeyDeletedActivity.class);
                            return unit;
                        }
                    }
                    // Fallback for every error except the "auth.deleted" ApiException.
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                    return unit;
                }
            case 13:
                {
                    // Case 13 routes after login: true opens CompleteInfoActivity, false opens
                    // HomeActivity; both start from the application context in a fresh task.
                    boolean needsProfile = (Boolean) obj;
                    int value = LoginActivity.DEFAULT_VALUE;
                    if (needsProfile) {
                        Intent intent = new Intent(ByteEncoder.getApp(), CompleteInfoActivity.class);
                        // NEW_TASK is required when starting from the application context, and
                        // CLEAR_TASK drops the existing task so Back cannot return to login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ActivityUtils.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ByteEncoder.getApp(), HomeActivity.class);
                        // HomeActivity receives null for "Integer" and "IntegerSecond" and false
                        // for "Boolean".
                        intent.putExtra("Integer", (Serializable) null);
                        intent.putExtra("IntegerSecond", (Serializable) null);
                        intent.putExtra("Boolean", false);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // Only the home route passes fade in and fade out animations for the
                        // transition.
                        ActivityUtils.startActivity(intent, android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    return unit;
                }
            case 14:
                {
                    View view = (View) obj;
                    int value = LoginActivity.DEFAULT_VALUE;
                    view.getClass();
                    // Case 14 opens the same phone login screen that case 12 uses as its fallback.
                    ActivityUtils.startActivity(LoginPhoneActivity.class);
                    return unit;
                }
            case 15:
                {
                    ((Boolean) obj).getClass();
                    return unit;
                }
            case 16:
                {
                    Context context = (Context) obj;
                    context.getClass();
                    // Cases 16 and 20 give the same result: the base context of a ContextWrapper,
                    // otherwise null. Applying either one repeatedly walks down to the innermost
                    // context.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : result;
                }
            case 17:
                {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    NavGraph parent = destination.getParent();
                    // The parent is returned only when its start destination is this destination;
                    // otherwise null. Case 18 is identical.
                    return parent != null && parent.getStartDestinationId() == destination.getId() ? parent : result;
                }
            case 18:
                {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    NavGraph parent = destination.getParent();
                    return parent != null && parent.getStartDestinationId() == destination.getId() ? parent : result;
                }
            case 19:
                {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    // The int id is returned boxed as an Integer.
                    return destination.getId();
                }
            case 20:
                {
                    Context context = (Context) obj;
                    context.getClass();
                    ContextWrapper wrapper;
                    if (context instanceof ContextWrapper) {
                        wrapper = (ContextWrapper) context;
                    } else {
                        wrapper = null;
                    }
                    return wrapper != null ? wrapper.getBaseContext() : result;
                }
            case 21:
                {
                    Context context = (Context) obj;
                    context.getClass();
                    // Case 21 yields the context itself only when it is an Activity, and null for
                    // application or wrapper contexts.
                    return context instanceof Activity ? (Activity) context : result;
                }
            case 22:
                {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    // Null when the destination is the root graph or is not attached to a graph.
                    return destination.getParent();
                }
            case 23:
                {
                    NavDestination destination = (NavDestination) obj;
                    destination.getClass();
                    if (destination instanceof NavGraph) {
                        // findNode with the start id yields the graph's start destination, which
                        // may itself be a nested NavGraph; it is null if that id is not found.
                        NavGraph graph = (NavGraph) destination;
                        // Input that is not a NavGraph returns null.
                        result = graph.findNode(graph.getStartDestinationId());
                    }
                    return result;
                }
            case 24:
                {
                    View view = (View) obj;
                    view.getClass();
                    ViewParent parent = view.getParent();
                    // Null when the view has no parent or its parent is not a View.
                    return parent instanceof View ? (View) parent : result;
                }
            case 25:
                {
                    View view = (View) obj;
                    view.getClass();
                    // The controller may be stored under this tag either directly or inside a
                    // WeakReference. A cleared reference, a missing tag or a tag of another type
                    // all give null.
                    Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
                    if (tag instanceof WeakReference) {
                        result = (NavController) ((WeakReference) tag).get();
                    } else if (tag instanceof NavController) {
                        result = (NavController) tag;
                    }
                    return result;
                }
            case 26:
                {
                    FilterState controller = (FilterState) obj;
                    int[] steps = NearByPreferenceActivity.DISTANCE_STEPS;
                    controller.getClass();
                    // Cases 26 and 28 set stageHide to false; default sets it to true.
                    controller.stageHide = Boolean.FALSE;
                    return unit;
                }
            case 27:
                {
                    Float sliderValue = (Float) obj;
                    int[] steps = NearByPreferenceActivity.DISTANCE_STEPS;
                    sliderValue.getClass();
                    // Kotlin roundToInt rounds to the nearest integer, with ties going up, so
                    // 12.5f gives "13" and 12.4f gives "12"; NaN throws IllegalArgumentException.
                    return String.valueOf(MathKt.roundToInt(sliderValue.floatValue()));
                }
            case 28:
                {
                    FilterState controller = (FilterState) obj;
                    int[] steps = NearByPreferenceActivity.DISTANCE_STEPS;
                    controller.getClass();
                    controller.stageHide = Boolean.FALSE;
                    return unit;
                }
            default:
                {
                    FilterState controller = (FilterState) obj;
                    int[] steps = NearByPreferenceActivity.DISTANCE_STEPS;
                    controller.getClass();
                    // Reached by kind 29 and by any other unlisted value.
                    controller.stageHide = Boolean.TRUE;
                    return unit;
                }
        }
    }
}
