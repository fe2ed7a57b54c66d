/*
 * Packs many small callbacks into one class: a byte kind fixed at construction selects, on each
 * invoke, one branch that checks the argument's type and then opens a screen, tracks an analytics
 * event, clears the session, or maps the argument to a value. Most branches return Unit; kinds 10,
 * 11, 12, 13, 19, 20 and 28 return a computed result instead. Any kind outside 0 to 28 falls to
 * the default branch, which expects a String.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import java.util.Map;
import kotlin.collections.MapsKt;
import android.app.Dialog;
import android.view.View;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.PushSettingsResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountActivity;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity;
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyActivity;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class ActionDispatcher3 implements Callback6 {
    /**
     * Selects the branch in invoke; as a signed byte it ranges from -128 to 127, so negative
     * values and values from 29 up all reach the default branch.
     */
    public final byte kind;

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        // Shared return value for the branches that act only by side effect.
        Unit unit = Unit.INSTANCE;
        // Empty map, so the VIP and settings events are tracked with no extra parameters.
        Map analyticsParams = MapsKt.emptyMap();
        switch (this.kind) {
            // The cast and getClass call throw before any side effect if the argument is null or
            // not a View; every branch except 19 and 20 begins with the same kind of check for its
            // own type.
            case 0:
                ((View) obj).getClass();
                AtomicBoolean atomicBoolean = Analytics.initialized;
                Analytics.track("user-VipCenter", analyticsParams);
                // A user with no VIP level is sent to the VIP screen with level 0, the same value
                // kind 1 passes directly.
                Integer vipLevel = UserSession.currentUser().getVipLevel();
                ActivityNavigator.openVip(0, null, 0L, null, vipLevel != null ? vipLevel.intValue() : 0, 14);
                return unit;
            // Tracks the same event as kind 0 but ignores the user's level and passes 30 as the
            // last argument instead of 14.
            case 1:
                ((View) obj).getClass();
                AtomicBoolean atomicBoolean2 = Analytics.initialized;
                Analytics.track("user-VipCenter", analyticsParams);
                ActivityNavigator.openVip(0, null, 0L, null, 0, 30);
                return unit;
            case 2:
                ((View) obj).getClass();
                AtomicBoolean atomicBoolean3 = Analytics.initialized;
                Analytics.track("user-set", analyticsParams);
                // Settings opens with a bundle that toBundle builds from the pair ("Boolean",
                // false).
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3<>("Boolean", Boolean.FALSE)), SettingsActivity.class);
                return unit;
            case 3:
                ((View) obj).getClass();
                Navigator.startActivity(BlacklistActivity.class);
                return unit;
            case 4:
                ((List) obj).getClass();
                return unit;
            case 5:
                // Kind 5 opens the SMS notification screen, while kind 25 opens the push settings
                // screen.
                View view = (View) obj;
                int i = PushSettingActivity.INITIAL_STATE;
                view.getClass();
                Navigator.startActivity(SmsNotifyActivity.class);
                return unit;
            case 6:
                ((PushSettingsResponse.Type) obj).getClass();
                return unit;
            case 7:
                ((QuizResultItem) obj).getClass();
                return unit;
            case 8:
                ((QuizResultItem) obj).getClass();
                return unit;
            case 9:
                ((ProductResponse) obj).getClass();
                return unit;
            case 10:
                ((Float) obj).getClass();
                // The result is the decimal text of the int that roundFloatToInt returns; a null
                // Float throws before that call.
                return String.valueOf(CommonUtils2.roundFloatToInt(((Float) obj).floatValue()));
            case 11:
                ((Throwable) obj).getClass();
                // Yields true for any throwable that is not an ApiException or a subclass of it,
                // and false for those.
                return Boolean.valueOf(!(((Throwable) obj) instanceof ApiException));
            case 12:
                ((Unit) obj).getClass();
                // Answers true for every non-null Unit.
                return Boolean.TRUE;
            case 13:
                ((ScoringTag) obj).getClass();
                return ((ScoringTag) obj).text;
            case 14:
                ((ScoringTag) obj).getClass();
                return unit;
            case 15:
                ((Dialog) obj).getClass();
                // Runs action 6 on the app instance that ByteEncoder.getApp returns; the dialog is
                // used only for the null check.
                WaitsAircraftApp.runAction(ByteEncoder.getApp(), 6);
                return unit;
            case 16:
                ((Integer) obj).getClass();
                return unit;
            case 17:
                ((Dialog) obj).getClass();
                return unit;
            case 18:
                ((Dialog) obj).getClass();
                return unit;
            case 19:
                // Unlike the other kinds, accepts null and any type; the result is Boolean true
                // only for null.
                return obj == null;
            case 20:
                // Returns the argument unchanged, null included.
                return obj;
            case 21:
                ((View) obj).getClass();
                Navigator.startActivity(UidActivity.class);
                return unit;
            case 22:
                ((Dialog) obj).getClass();
                UserManager.getInstance().clearSession();
                return unit;
            case 23:
                ((Dialog) obj).getClass();
                Navigator.startActivity(DeleteAccountActivity.class);
                return unit;
            case 24:
                ((View) obj).getClass();
                Navigator.startActivity(ChangePhoneActivity.class);
                return unit;
            case 25:
                ((View) obj).getClass();
                Navigator.startActivity(PushSettingActivity.class);
                return unit;
            case 26:
                ((QuickAnswerTypeResponse) obj).getClass();
                return unit;
            case 27:
                ((String) obj).getClass();
                return unit;
            case 28:
                ((String) obj).getClass();
                // Ignores the string's content and returns one fixed color, resolved against the
                // application context, as an int.
                return ContextCompat.getColor(AppUtils.getApplication(), R.color.color_ff1ca7ec);
            default:
                ((String) obj).getClass();
                return unit;
        }
    }

    public ActionDispatcher3(byte kind) {
        this.kind = kind;
    }
}
