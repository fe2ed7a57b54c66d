/*
 * The kind byte fixed at construction decides how the argument is read. It can be a Boolean that
 * refreshes the album list, a VestIdentity that opens the anonymity dialog, or a journey response
 * that leads to the home screen. The view model and binding are looked up from the activity on
 * each call rather than stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
    /**
     * Fixed per instance: 0 and 1 select their own cases, and every other value takes the
     * navigation case.
     */
    public final byte kind;
    public final MutableLiveDataCompat job;
    public final JourneyAddActivity activity;

    public JourneyAddCallback(MutableLiveDataCompat job, JourneyAddActivity activity, byte kind) {
        this.kind = kind;
        this.job = job;
        this.activity = activity;
    }

    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // Kind 0: the argument is a Boolean. It shows album, location and content and hides the
                // album label and empty image.
                if (argument != null) {
                    // The Boolean is not used here but is handed on to the commit callback below;
                    // an argument that is not a Boolean throws ClassCastException.
                    boolean playBurnAnimation = ((Boolean) argument).booleanValue();
                    List tripMedias = ((JourneyAddViewModel) this.activity.getViewModel()).getTripMedias();
                    ActivityJourneyAddBinding binding = (ActivityJourneyAddBinding) this.activity.getBinding();
                    binding.rvAlbum.setVisibility(View.VISIBLE);
                    binding.infoLocation.setVisibility(View.VISIBLE);
                    binding.etContent.setVisibility(View.VISIBLE);
                    ((ActivityJourneyAddBinding) this.activity.getBinding()).tvAlbum.setVisibility(View.GONE);
                    ((ActivityJourneyAddBinding) this.activity.getBinding()).ivPicEmpty.setVisibility(View.GONE);
                    // The adapter receives the padded list from padAlbumList, not the raw media
                    // list, together with an ActionRunnable2 of kind 2 that carries the activity
                    // and the flag.
                    this.activity.getAdapter().submitList(this.activity.padAlbumList(tripMedias), new ActionRunnable2((byte) 2, this.activity, playBurnAnimation));
                    CancelUtils.post(this.job, null);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1: the argument is the chosen VestIdentity, and a dialog is built for it.
                if (argument != null) {
                    VestIdentity vestIdentity = (VestIdentity) argument;
                    BaseActivity baseActivity = this.activity;
                    JourneyCreateBody journeyCreateBody = (JourneyCreateBody) ((JourneyAddViewModel) baseActivity.getViewModel()).journeyBody.getValue();
                    // Anonymous chat counts as allowed only when a body exists and its flag equals
                    // TRUE. A missing body, a null flag or false all give false.
                    boolean allowAnonymous = journeyCreateBody != null ? Intrinsics.areEqual(journeyCreateBody.getAllowAnonymousChat(), Boolean.TRUE) : false;
                    // Kind 19 binds this callback to the activity and the same identity, and the
                    // dialog receives it.
                    SwitchedCallback activityCallback = new SwitchedCallback(baseActivity, vestIdentity, (byte) 19);
                    new AnonymousDialog(baseActivity, allowAnonymous, vestIdentity, activityCallback, (byte) 0).show();
                    // Posted right after show returns, not when the dialog closes.
                    CancelUtils.post(this.job, null);
                }
                return Unit.INSTANCE;
            default:
                // Other kinds: after the journey response arrives, opens home at tab 1 with second
                // index 3, then finishes with RESULT_OK.
                if (argument != null) {
                    // The cast checks the argument's type, but none of its fields are read, so
                    // every JourneyResponse leads to the same navigation.
                    JourneyResponse journeyResponse = (JourneyResponse) argument;
                    Integer tabIndex = 1;
                    Integer secondIndex = 3;
                    Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                    // The extra keys are the literal strings Integer, IntegerSecond and Boolean,
                    // so the home screen has to look them up by these names.
                    intent.putExtra("Integer", tabIndex);
                    intent.putExtra("IntegerSecond", secondIndex);
                    intent.putExtra("Boolean", false);
                    // Home replaces the existing task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // The two platform fade animations are passed for the screen switch.
                    Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                    // The result is set before finish, so a caller that started this screen for a
                    // result receives RESULT_OK.
                    this.activity.setResult(Activity.RESULT_OK);
                    this.activity.finish();
                    CancelUtils.post(this.job, null);
                }
                return Unit.INSTANCE;
        }
    }
}
