package unnamed;

import android.content.Intent;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.VestIdentity;
import com.teltezo.aircraft.databinding.ActivityJourneyAddBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback for three cases chosen by kind. Each case ignores a null argument and ends by
 * posting null to job.
 */
public final class JourneyAddCallback implements Callback6 {
    public final byte kind;
    public final MutableLiveDataCompat job;
    public final JourneyAddActivity activity;

    public JourneyAddCallback(MutableLiveDataCompat mutableLiveDataCompat, JourneyAddActivity journeyAddActivity, byte b) {
        this.kind = b;
        this.job = mutableLiveDataCompat;
        this.activity = journeyAddActivity;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: obj is a Boolean. It shows album, location and content (0 is VISIBLE)
                // and hides the album label and empty image (8 is GONE).
                if (obj != null) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    List access$getTripMedias = ((JourneyAddViewModel) this.activity.getViewModel()).getTripMedias();
                    ActivityJourneyAddBinding activityJourneyAddBinding = (ActivityJourneyAddBinding) this.activity.getBinding();
                    activityJourneyAddBinding.rvAlbum.setVisibility(0);
                    activityJourneyAddBinding.infoLocation.setVisibility(0);
                    activityJourneyAddBinding.etContent.setVisibility(0);
                    ((ActivityJourneyAddBinding) this.activity.getBinding()).tvAlbum.setVisibility(8);
                    ((ActivityJourneyAddBinding) this.activity.getBinding()).ivPicEmpty.setVisibility(8);
                    // The padded media list is submitted, and the flag goes to the ActionRunnable2
                    // passed alongside it.
                    this.activity.getAdapter().submitList(this.activity.padAlbumList(access$getTripMedias), new ActionRunnable2((byte) 2, this.activity, booleanValue));
                    CancelUtils.post(this.job, null);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1: opens the anonymous dialog for this identity. It is preset from the
                // draft's allowAnonymousChat, or false when the view model has no draft body.
                if (obj != null) {
                    VestIdentity vestIdentity = (VestIdentity) obj;
                    BaseActivity baseActivity = this.activity;
                    JourneyCreateBody journeyCreateBody = (JourneyCreateBody) ((JourneyAddViewModel) baseActivity.getViewModel()).journeyBody.getValue();
                    boolean booleanValue2 = journeyCreateBody != null ? Intrinsics.areEqual(journeyCreateBody.getAllowAnonymousChat(), Boolean.TRUE) : false;
                    SwitchedCallback activityCallback = new SwitchedCallback(baseActivity, vestIdentity, (byte) 19);
                    new AnonymousDialog(baseActivity, booleanValue2, vestIdentity, activityCallback, (byte) 0).show();
                    CancelUtils.post(this.job, null);
                }
                return Unit.INSTANCE;
            default:
                // Other kinds: after the journey response arrives, opens home at tab 1 with second
                // index 3, then finishes with RESULT_OK (-1).
                if (obj != null) {
                    JourneyResponse journeyResponse = (JourneyResponse) obj;
                    Integer tabIndex = 1;
                    Integer secondIndex = 3;
                    Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                    intent.putExtra("Integer", tabIndex);
                    intent.putExtra("IntegerSecond", secondIndex);
                    intent.putExtra("Boolean", false);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10008000),
                    // so home replaces the existing task.
                    intent.setFlags(268468224);
                    Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                    this.activity.setResult(-1);
                    this.activity.finish();
                    CancelUtils.post(this.job, null);
                }
                return Unit.INSTANCE;
        }
    }
}
