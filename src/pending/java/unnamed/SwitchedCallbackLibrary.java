package unnamed;

import com.blankj.utilcode.util.ClipboardUtils;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.view.View;
import com.blankj.utilcode.util.SpanUtils;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCertNofaceBinding;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.common.http.response.AgreeWxResponse;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.http.response.VestIdentity;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoResult;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel;
import com.teltezo.aircraft.ui.features.debug.DebugActivity;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAgeFragment;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel;
import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.ResultKt;
import kotlin.Result;

/**
 * Unbuilt cases of SwitchedCallback, lines unchanged: the journey visibility picker of a journey
 * list (23; CodecListener.kt now opens it itself and has no contextSupplier, VisibilityCallback is
 * declared nowhere) and a repository job release (25; ApiRepository and JobHolder are declared
 * nowhere). No caller builds these kinds.
 */
final class SwitchedCallbackLibrary {
    public final Object first;
    public final Object second;
    public final byte kind;

    SwitchedCallbackLibrary(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        switch (kind) {
            case 23: {
                CodecListener listener = (CodecListener) second;
                if (value != null) {
                    JourneyResponse journey = (JourneyResponse) value;
                    Context context = (Context) ((Action2) listener.contextSupplier).invoke();
                    VisibilityScopeCompanion.companion.getClass();
                    List scopeList = VisibilityScopes.scopes;
                    Integer visibleScope = journey.getVisibleScope();
                    // A null visible scope preselects index 0 of the scope list.
                    int scopeIndex = visibleScope != null ? visibleScope.intValue() : 0;
                    VisibilityCallback callback = new VisibilityCallback(listener, journey);
                    context.getClass();
                    scopeList.getClass();
                    new JourneyVisibilityDialog(context, scopeList, scopeIndex, true, callback).show();
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable throwable = (Throwable) value;
                ApiRepository repository = (ApiRepository) first;
                JobHolder holder = (JobHolder) second;
                // The holder is cleared only when it still points to this job, so a newer job
                // stored meanwhile survives.
                if (repository == holder.job) {
                    holder.job = null;
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
