/*
 * Provides several small UI callbacks through one class: the mode byte picks the action, and
 * invoke casts its single argument to what that mode expects. The static instances cover modes 0
 * to 8, and each is shared by all its callers. The BaseActivity constructor gives mode 9, which
 * takes the default branch. Modes 0, 1 and 6 return a value derived from the argument; the other
 * modes act for their side effects and return Unit.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.im.chat.viewholder.TipAttach;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.home_tab.profile.verify.id.VerifyIdCardActivity;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class UiActionFunction implements Callback6 {
    /**
     * This instance is created in its field declaration, before the static block below creates the
     * other shared instances.
     */
    public static final UiActionFunction ERROR_LOGGER = new UiActionFunction((byte) 7);
    public static final UiActionFunction GIFT_ROUTE;
    public static final UiActionFunction LABEL_EXTRACTOR;
    public static final UiActionFunction LOGIN_ON_CANCEL;
    public static final UiActionFunction LOGIN_ON_CLICK;
    public static final UiActionFunction NEARBY_ID_EXTRACTOR;
    public static final UiActionFunction ROLE_CS_SETTER;
    public static final UiActionFunction TOAST_SHOWER;
    public static final UiActionFunction VERIFY_ID_LAUNCHER;
    // Selects which action invoke() performs.
    public final byte mode;

    static {
        final UiActionFunction uiActionFunction = new UiActionFunction((byte) 0);
        LABEL_EXTRACTOR = uiActionFunction;
        GIFT_ROUTE = new UiActionFunction((byte) 1);
        LOGIN_ON_CLICK = new UiActionFunction((byte) 2);
        ROLE_CS_SETTER = new UiActionFunction((byte) 3);
        TOAST_SHOWER = new UiActionFunction((byte) 4);
        LOGIN_ON_CANCEL = new UiActionFunction((byte) 5);
        NEARBY_ID_EXTRACTOR = new UiActionFunction((byte) 6);
        VERIFY_ID_LAUNCHER = new UiActionFunction((byte) 8);
    }

    /**
     * Always sets mode 9, so invoke takes the default branch and only null-checks its Dialog
     * argument.
     */
    public UiActionFunction(BaseActivity baseActivity) {
        this.mode = (byte) 9;
    }

    @Override 
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                DirectBallDisplayLabel directBallDisplayLabel = (DirectBallDisplayLabel) obj;
                directBallDisplayLabel.getClass();
                String label = directBallDisplayLabel.getLabel();
                // A missing label becomes an empty string, so this mode never returns null.
                return label == null ? "" : label;
            case 1:
                String tipText = (String) obj;
                tipText.getClass();
                // The tip text is wrapped with a link whose route opens the gift dialog and whose
                // position value is replace.
                return TipAttach.withLink(tipText, MapsKt.mapOf(new Pair("title", "\u9001\u793c\u7269"), new Pair("position", "replace"), new Pair("route", "sampleapp://giftDialog")));
            case 2:
                ((Dialog) obj).getClass();
                // The user is logged out first; mode 5 starts the same login screen without this
                // step.
                UserManager.getInstance().logout();
                Intent intent = new Intent(AppUtils.getApplication(), (Class<?>) LoginActivity.class);
                // NEW_TASK allows starting from the application context, and CLEAR_TASK removes
                // the existing task, so back navigation cannot return to earlier screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                return unit;
            case 3:
                UserEntity userEntity = (UserEntity) obj;
                userEntity.getClass();
                // The passed entity is changed in place, and the method returns Unit rather than
                // the entity.
                userEntity.setRole("cs");
                return unit;
            case 4:
                String message = (String) obj;
                message.getClass();
                ToastUtils2.showToast(AppUtils.getApplication(), message);
                return unit;
            case 5:
                ((Dialog) obj).getClass();
                Intent intent2 = new Intent(AppUtils.getApplication(), (Class<?>) LoginActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent2);
                return unit;
            case 6:
                NearByResponse nearByResponse = (NearByResponse) obj;
                nearByResponse.getClass();
                return nearByResponse.getId();
            case 7:
                Throwable error = (Throwable) obj;
                // Null errors and cancellations are dropped. Others are logged only when Log
                // allows level 6 for tag CXCP.
                if (error != null && !(error instanceof CancellationException) && Log.isLoggable("CXCP", Log.ERROR)) {
                    Log.e("CXCP", "Surface setup error!", error);
                }
                return unit;
            case 8:
                ((Dialog) obj).getClass();
                // The Dialog argument is only null-checked; the verification screen is started by
                // its class.
                Navigator.startActivity(VerifyIdCardActivity.class);
                return unit;
            default:
                ((Dialog) obj).getClass();
                return unit;
        }
    }

    public UiActionFunction(byte mode) {
        this.mode = mode;
    }
}
