package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.popup.DropdownMenuPopup;
import com.teltezo.aircraft.databinding.ActivityAiTargetTagSwipeBinding;
import com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The target-tag swipe page's gender filter (kind 0, the filter icon's click): opens the same
 * male / female / all dropdown the journey tab uses. A different choice is kept on the page, the
 * icon follows it, and the swipe cards are built again for it, since the card page reads its
 * gender only when it is created ("target_tag_gender").
 */
public final class GenderFilterClickListener implements Callback6 {
    public final AiTargetTagSwipeActivity activity;
    public final byte kind;

    public GenderFilterClickListener(AiTargetTagSwipeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String current = activity.selectedGender;
        List options = CollectionsKt.listOf(new FilterOption[]{
                new FilterOption("male", "男生", R.drawable.ic_gender_male_colored, current.equals("male")),
                new FilterOption("female", "女生", R.drawable.ic_gender_female_colored, current.equals("female")),
                new FilterOption("all", "都看", R.drawable.ic_gender_androgynous_all, current.equals("all"))});
        ActivityAiTargetTagSwipeBinding binding = (ActivityAiTargetTagSwipeBinding) activity.getBinding();
        DropdownMenuPopup.showDropdownMenu(binding.ivFilterGender, options, null, option -> {
            String gender = ((FilterOption) option).key;
            if (!gender.equals(activity.selectedGender)) {
                activity.selectedGender = gender;
                activity.updateGenderIcon();
                Fragment fragment = new SwipeFragment();
                Bundle args = new Bundle();
                args.putBoolean("target_tag_mode", true);
                args.putString("target_tag_gender", gender);
                fragment.setArguments(args);
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(binding.flContent.getId(), fragment, "ai_target_tag_swipe")
                        .commit();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
