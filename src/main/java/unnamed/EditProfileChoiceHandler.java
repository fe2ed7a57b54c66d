/*
 * Handles the profile editor's picker clicks and picker results against the activity's
 * EditProfileViewModel, chosen per instance by choiceId. The click cases (1, 4, 6, 7 and default)
 * find the user's current value, turn it into a starting position, and open an options picker or a
 * city dialog whose result goes to another callback. The result cases (0, 2 and 5) wrap the picked
 * value in an update that is passed to updateEntity. The city dialog closes the loop inside this
 * class by delivering its choice to an instance with id 2.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/* One callback type for the profile editor; choiceId selects which picker or update runs. */
public final class EditProfileChoiceHandler implements Callback6 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own case, and any other value opens
     * the city picker.
     */
    public final byte choiceId;
    public final EditProfileActivity activity;

    public EditProfileChoiceHandler(EditProfileActivity activity, byte choiceId) {
        this.choiceId = choiceId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        byte choiceId = this.choiceId;
        // Shared fallback for a missing config list, so the option loops below iterate nothing
        // instead of failing.
        List emptyList = CollectionsKt.emptyList();
        // Lookup key used when the user has no current value, so indexOf searches for the empty
        // string.
        String empty = "";
        // Set only when a user entity exists. Its null value otherwise serves as the missing
        // height in case 4.
        String selected = null;
        Object selectedValue = null;
        EditProfileActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (choiceId) {
            case 0: {
                CityEntity entity = (CityEntity) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                // Dereferences the city, so a null result throws NullPointerException before the
                // update.
                entity.getClass();
                ((EditProfileViewModel) activity.getViewModel()).updateEntity(new EntityUpdateLambda(entity, (byte) 3));
                return unit;
            }
            case 1: {
                View view = (View) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                view.getClass();
                EditProfileActivity hostActivity = this.activity;
                ((EditProfileViewModel) hostActivity.getViewModel()).getClass();
                ArrayList smokeNames = EditProfileViewModel.Companion.getSmokeNames();
                UserEntity entity = ((EditProfileViewModel) hostActivity.getViewModel()).getUserEntity();
                if (entity != null) {
                    selected = entity.getSmoke();
                    selectedValue = selected;
                }
                // Position of the current smoke value in the companion's name list. A value that
                // is not found gives -1, so the picker starts at 0; with no entity the lookup key
                // is the empty string.
                int indexOf = smokeNames.indexOf(selectedValue != null ? selected : empty);
                int index = indexOf == -1 ? 0 : indexOf;
                ((EditProfileViewModel) hostActivity.getViewModel()).getClass();
                List<KeyValue> smokeList = ConfigManager.getConfig().getSmokeList();
                // The options shown are the non-null values of the config's smoke list, so a null
                // list yields no options. The start index comes from the companion list, not from
                // this one.
                Iterable iterable = (Iterable) (smokeList != null ? smokeList : emptyList);
                ArrayList options = new ArrayList<>();
                for (KeyValue item : (Iterable<KeyValue>) iterable) {
                    String text = item.getValue();
                    if (text != null) options.add(text);
                }
                // The chosen option goes to PickerCallback with id 3. The drink and fitness
                // pickers use ids 4 and 6, and height uses 5.
                ScreenUtils2.showOptions(hostActivity, "吸烟", options, index, new PickerCallback(hostActivity, (byte) 3), 248);
                return unit;
            }
            case 2: {
                CityEntity entity = (CityEntity) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                entity.getClass();
                ((EditProfileViewModel) activity.getViewModel()).updateEntity(new EntityUpdateLambda(entity, (byte) 2));
                return unit;
            }
            case 3: {
                Dialog dialog = (Dialog) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                dialog.getClass();
                // A confirmation from this dialog only opens the school dialog.
                activity.showSchoolDialog();
                return unit;
            }
            case 4: {
                View view = (View) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                view.getClass();
                EditProfileActivity hostActivity = this.activity;
                ArrayList heightOptions = (ArrayList) ((EditProfileViewModel) hostActivity.getViewModel()).getHeightOptions().getValue();
                UserEntity entity = ((EditProfileViewModel) hostActivity.getViewModel()).getUserEntity();
                // The index is looked up in the height option values but applied to the label
                // list, so both lists must keep the same order. A missing entity searches for
                // null, and an unmatched height starts at 0.
                int index = CollectionsKt.indexOf(heightOptions, entity != null ? entity.getHeight() : selectedValue);
                int safeIndex = index == -1 ? 0 : index;
                ScreenUtils2.showOptions(hostActivity, "身高", ((EditProfileViewModel) hostActivity.getViewModel()).getHeightLabels(), safeIndex, new PickerCallback(hostActivity, (byte) 5), 248);
                return unit;
            }
            case 5: {
                String newValue = (String) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                newValue.getClass();
                ((EditProfileViewModel) activity.getViewModel()).updateEntity(new DispatchLambda(newValue, activity, (byte) 25));
                return unit;
            }
            case 6: {
                View view = (View) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                view.getClass();
                EditProfileActivity hostActivity = this.activity;
                ((EditProfileViewModel) hostActivity.getViewModel()).getClass();
                ArrayList fitnessNames = EditProfileViewModel.Companion.getFitnessNames();
                UserEntity entity = ((EditProfileViewModel) hostActivity.getViewModel()).getUserEntity();
                if (entity != null) {
                    selected = entity.getFitness();
                    selectedValue = selected;
                }
                // Same lookup as the smoke picker: the current fitness is found in the companion
                // names, with -1 mapped to 0.
                int indexOf = fitnessNames.indexOf(selectedValue != null ? selected : empty);
                int index = indexOf == -1 ? 0 : indexOf;
                ((EditProfileViewModel) hostActivity.getViewModel()).getClass();
                List<KeyValue> fitnessList = ConfigManager.getConfig().getFitnessList();
                Iterable iterable = (Iterable) (fitnessList != null ? fitnessList : emptyList);
                ArrayList options = new ArrayList<>();
                for (KeyValue item : (Iterable<KeyValue>) iterable) {
                    String text = item.getValue();
                    if (text != null) options.add(text);
                }
                ScreenUtils2.showOptions(hostActivity, "锻炼", options, index, new PickerCallback(hostActivity, (byte) 6), 248);
                return unit;
            }
            case 7: {
                View view = (View) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                view.getClass();
                EditProfileActivity hostActivity = this.activity;
                ((EditProfileViewModel) hostActivity.getViewModel()).getClass();
                ArrayList drinkNames = EditProfileViewModel.Companion.getDrinkNames();
                UserEntity entity = ((EditProfileViewModel) hostActivity.getViewModel()).getUserEntity();
                if (entity != null) {
                    selected = entity.getDrink();
                    selectedValue = selected;
                }
                // Same lookup for the drink value. With no entity the key is the empty string,
                // which usually lands on position 0.
                int indexOf = drinkNames.indexOf(selectedValue != null ? selected : empty);
                int index = indexOf == -1 ? 0 : indexOf;
                ((EditProfileViewModel) hostActivity.getViewModel()).getClass();
                List<KeyValue> drinkList = ConfigManager.getConfig().getDrinkList();
                Iterable iterable = (Iterable) (drinkList != null ? drinkList : emptyList);
                ArrayList options = new ArrayList<>();
                for (KeyValue item : (Iterable<KeyValue>) iterable) {
                    String text = item.getValue();
                    if (text != null) options.add(text);
                }
                ScreenUtils2.showOptions(hostActivity, "喝酒", options, index, new PickerCallback(hostActivity, (byte) 4), 248);
                return unit;
            }
            default: {
                View view = (View) argument;
                int resultNone = EditProfileActivity.RESULT_NONE;
                view.getClass();
                UserEntity entity = ((EditProfileViewModel) activity.getViewModel()).getUserEntity();
                if (entity != null) {
                    selected = entity.getBaseCity();
                    selectedValue = selected;
                }
                // The current base city, or the empty string when no entity has loaded, is passed
                // as the dialog's starting value.
                String city = selectedValue != null ? selected : empty;
                EditProfileChoiceHandler handler = new EditProfileChoiceHandler(activity, (byte) 2);
                new CityPickerDialog(activity, city, handler).show();
                return unit;
            }
        }
    }
}
