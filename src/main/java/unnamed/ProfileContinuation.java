/*
 * Coroutine continuation for ProfileViewModel.fetchPhotoUri: on resumption it stores the result
 * and calls that method again with itself.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {

    public final ProfileViewModel viewModel;
    public Object result;
    public int label;

    public ProfileContinuation(ProfileViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the Kotlin coroutine marker meaning this continuation is
        // being resumed.
        label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPhotoUri(this);
    }
}
