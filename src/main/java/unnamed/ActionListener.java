package unnamed;

import android.content.Intent;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The edit profile screen's no-argument actions; target is the EditProfileActivity. Kind 0 is the
 * toolbar's back, which goes through the back-press callback so unsaved edits are handled there.
 * Kind 1 adds an often-visited city from the city picker (at most 5, as the row allows, and no
 * city twice). Kind 2 opens the interest picker on the current interests through the plain
 * result launcher (EditProfileListener 3 takes its answer). Any other kind is the avatar
 * thumbnail: the user's own avatar page opens, as from a dialog of the avatar flow
 * (ActionDispatcher2 3).
 */
public final class ActionListener implements Action2 {
    private static final int MAX_OFTEN_CITIES = 5;

    public final Object target;
    public final byte kind;

    public ActionListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        EditProfileActivity activity = (EditProfileActivity) this.target;
        EditProfileViewModel viewModel = (EditProfileViewModel) activity.getViewModel();
        switch (this.kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                new CityPickerDialog(activity, "", picked -> {
                    String city = ((CityEntity) picked).getCity();
                    viewModel.updateUserEntity(entity -> {
                        UserEntity user = (UserEntity) entity;
                        List<String> cities = user.getOftenCities() == null
                                ? new ArrayList<>() : new ArrayList<>(user.getOftenCities());
                        if (city != null && !cities.contains(city) && cities.size() < MAX_OFTEN_CITIES) {
                            cities.add(city);
                        }
                        user.setOftenCities(cities);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }).show();
                return Unit.INSTANCE;
            case 2: {
                UserEntity user = viewModel.getUserEntity();
                List<String> favourites = user != null ? user.getFavourites() : null;
                Intent intent = new Intent(activity, InterestActivity.class);
                intent.putExtra("StringArrayList", favourites == null
                        ? new String[0] : favourites.toArray(new String[0]));
                activity.galleryLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            default:
                Navigator.startActivity(MediaFileUtils.toBundle(new Pair3[]{
                        new Pair3("Long", UserSession.getUserId()),
                        new Pair3("Boolean", Boolean.FALSE)}), AvatarActivity.class);
                return Unit.INSTANCE;
        }
    }
}
