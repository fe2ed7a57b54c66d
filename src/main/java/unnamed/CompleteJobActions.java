/*
 * Handles the job step of profile completion for CompleteJobFragment and its binding, with the
 * behaviour chosen by the kind byte. Kinds 0, 1 and 2 take a clicked View and open an input dialog
 * for the school, job or industry row, prefilled from the view model's current user. Every other
 * kind takes a UserEntity, writes its often-visited cities, school, base city, industry and job
 * into the form, then calls updateStepState on the fragment. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.views.tag.TagValue;
import com.teltezo.aircraft.common.views.tag.label.LabelInputView;
import com.teltezo.aircraft.databinding.FragmentCompleteJobBinding;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteJobFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CompleteJobActions implements Callback6 {
    public final byte kind;
    public final CompleteJobFragment fragment;
    public final FragmentCompleteJobBinding binding;

    /**
     * This constructor always sets kind 3, which no case matches, so the instance takes the
     * default branch and expects a UserEntity or null.
     */
    public CompleteJobActions(FragmentCompleteJobBinding fragmentCompleteJobBinding, CompleteJobFragment completeJobFragment) {
        this.kind = 3;
        this.binding = fragmentCompleteJobBinding;
        this.fragment = completeJobFragment;
    }

    /**
     * Bytes 0, 1 and 2 pick a dialog case; any other byte behaves like kind 3 and fills the form
     * from a user.
     */
    public CompleteJobActions(CompleteJobFragment completeJobFragment, FragmentCompleteJobBinding fragmentCompleteJobBinding, byte b) {
        this.kind = b;
        this.fragment = completeJobFragment;
        this.binding = fragmentCompleteJobBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The argument must be a non-null View: the cast throws ClassCastException otherwise,
            // and getClass() throws NullPointerException on null, though the view is not used
            // after that.
            case 0:
                ((View) obj).getClass();
                androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
                activity.getClass();
                CharSequence title = this.binding.infoSchool.getStartTitle();
                String school = null;
                // With no user in the view model, the dialog opens with null as its current text.
                UserEntity userEntity1 = this.fragment.getViewModel().getUserEntity();
                if (userEntity1 != null) {
                    school = userEntity1.getSchool();
                }
                // The three dialog cases differ only in the row title, the user field, one numeric
                // argument (20 here, 10 for job, 20 for industry) and the byte given to
                // CompleteJobInputCallback (4, 1, 5); every other argument is the same.
                CommonUtils.showConfirmDialog(activity, title, school, null, 0, false, 20, 0, null, null, new CompleteJobInputCallback(this.fragment, (byte) 4), 65402);
                return Unit.INSTANCE;
            case 1:
                ((View) obj).getClass();
                androidx.fragment.app.FragmentActivity activity2 = this.fragment.requireActivity();
                activity2.getClass();
                CharSequence title2 = this.binding.infoJob.getStartTitle();
                String job = null;
                UserEntity userEntity2 = this.fragment.getViewModel().getUserEntity();
                if (userEntity2 != null) {
                    job = userEntity2.getJob();
                }
                CommonUtils.showConfirmDialog(activity2, title2, job, null, 0, false, 10, 0, null, null, new CompleteJobInputCallback(this.fragment, (byte) 1), 65402);
                return Unit.INSTANCE;
            case 2:
                ((View) obj).getClass();
                androidx.fragment.app.FragmentActivity activity3 = this.fragment.requireActivity();
                activity3.getClass();
                CharSequence title3 = this.binding.infoIndustry.getStartTitle();
                String industry = null;
                UserEntity userEntity3 = this.fragment.getViewModel().getUserEntity();
                if (userEntity3 != null) {
                    industry = userEntity3.getIndustry();
                }
                CommonUtils.showConfirmDialog(activity3, title3, industry, null, 0, false, 20, 0, null, null, new CompleteJobInputCallback(this.fragment, (byte) 5), 65402);
                return Unit.INSTANCE;
            default: {
                // The cast accepts null, so a null argument reaches the check below instead of
                // failing.
                UserEntity userEntity = (UserEntity) obj;
                // A null user leaves the form as it is and still returns Unit.INSTANCE.
                if (userEntity != null) {
                    LabelInputView infoOftenCity = this.binding.infoOftenCity;
                    SpanUtils builder = SpanUtils.with(null);
                    builder.append(StringResources.getString(com.teltezo.aircraft.i18n.R.string.edit_profile_city));
                    builder.setBold();
                    int color_99e6e8f2 = R.color.color_99e6e8f2;
                    // requireContext throws IllegalStateException when the fragment is detached,
                    // so this branch must run while the fragment is attached.
                    builder.setForegroundColor(this.fragment.requireContext().getColor(color_99e6e8f2));
                    SpannableStringBuilder startTitle = builder.create();
                    startTitle.getClass();
                    infoOftenCity.setTitle(startTitle);
                    this.binding.infoOftenCity.setEmptyText(StringResources.getString(com.teltezo.aircraft.i18n.R.string.edit_profile_city_empty));
                    LabelInputView value = this.binding.infoOftenCity;
                    List<String> oftenCities = userEntity.getOftenCities();
                    // A null city list falls back to CollectionsKt.emptyList(), so the loop never iterates null.
                    Iterable iterable = (Iterable) (oftenCities == null ? CollectionsKt.emptyList() : oftenCities);
                    // collectionSizeOrDefault uses the size when the iterable is a Collection and
                    // 10 otherwise, so three cities give capacity 3 and the empty fallback gives
                    // 0.
                    ArrayList<TagValue> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object tag : iterable) {
                        String tag2 = (String) tag;
                        // Each city becomes one tag in list order, colored with color_33e6e8f2;
                        // duplicate cities give duplicate tags.
                        TagValue tagValue2 = new TagValue(tag2, this.fragment.requireContext().getColor(R.color.color_33e6e8f2), 0, 110);
                        destination.add(tagValue2);
                    }
                    value.setTagData(destination);
                    // Null school, base city, industry or job values go straight to setEndDesc
                    // with no fallback text.
                    this.binding.infoSchool.setEndDesc(userEntity.getSchool());
                    this.binding.infoBase.setEndDesc(userEntity.getBaseCity());
                    this.binding.infoIndustry.setEndDesc(userEntity.getIndustry());
                    this.binding.infoJob.setEndDesc(userEntity.getJob());
                    this.fragment.updateStepState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
