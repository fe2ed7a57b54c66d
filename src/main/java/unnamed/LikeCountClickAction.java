package unnamed;

import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.views.layout.LocationPermissionView;
import com.teltezo.aircraft.databinding.ActivityLessonBinding;
import com.teltezo.aircraft.ui.features.chat.lesson.LessonActivity;
import com.teltezo.aircraft.ui.features.chat.lesson.LessonViewModel;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;
import com.teltezo.aircraft.ui.features.login.LoginActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One-argument actions whose kind names the work and whose target is what it works on: 0 the
 * lesson page's like button adds or takes back the like, 3 the location view's retry button runs
 * its onBtnClick, 4 a locked mask's like count is a tap on the mask, 22 a quick reply's picture opens in the gallery, 5 the login screen signs in with a one-key token, 11 a nearby filter chip toggles, 7 and 25 a dialog's confirm button runs the held action (the membership change,
 * the ice-breaker gift), 23 closes the SMS code page, 26 and 27 a tap on a swipe mask closes it.
 */
public final class LikeCountClickAction implements Callback6 {
    public final Object target;
    public final byte kind;

    public LikeCountClickAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // The icon is selected while the user likes the lesson.
                LessonActivity lesson = (LessonActivity) target;
                ((LessonViewModel) lesson.getViewModel()).praise(((ActivityLessonBinding) lesson.getBinding()).ivLike.isSelected());
                break;
            case 3:
                ((LocationPermissionView) target).onBtnClick.invoke();
                break;
            case 4:
                ((android.view.View) target).performClick();
                break;
            case 5:
                // The login screen runs the one-key sign-in (InsetsController's block) while it lives.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((LoginActivity) target), null, null, (Function2) arg, 3);
                break;
            case 7:
            case 25:
                ((Function0) target).invoke();
                break;
            case 11: {
                // A certification or album chip of the nearby filter: a tap adds it, a second takes it out.
                java.util.Set<Integer> certificates = ((FilterState) arg).certificates;
                Integer id = ((android.view.View) target).getId();
                if (!certificates.remove(id)) {
                    certificates.add(id);
                }
                break;
            }
            case 22:
                // Only the url is given; the mask leaves the other fields at their defaults.
                ActivityNavigator.openImages(java.util.Collections.singletonList(new MediaUrl(((QuickAnswerTypeResponse) target).getPic(), null, null, 0L, 0, false, 0, false, 0, null, null, false, false, 0L, false, false, 0L, null, null, null, false, 8388606)), 0, null, null, 0, 0);
                break;
            case 23:
                ((SmsCodeActivity) target).finish();
                break;
            case 26:
            case 27:
                ((SwipeMaskDialog) target).dismiss();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
