package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel;

public final class ProfileContinuation extends mx0 {

    public final ProfileViewModel viewModel;
    public Object result;
    public int label;

    public ProfileContinuation(ProfileViewModel viewModel, mx0 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as resumed, so fetchPhotoUri reuses this
        // continuation instead of creating another.
        label |= Integer.MIN_VALUE;
        return this.viewModel.fetchPhotoUri(this);
    }
}
