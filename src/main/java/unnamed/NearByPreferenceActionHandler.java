/*
 * Runs one of several actions for the nearby preference activity, picked by the actionId fixed at
 * construction. invoke switches on that id and casts arg to what that action expects: a Boolean, a
 * back-press callback, a FilterState, a Dialog or a View. A wrong pairing fails with
 * ClassCastException. Cases 7 and default create more instances with ids 3, 5 and 6 and pass them
 * to dialogs as button callbacks, so control comes back into this same invoke. Every action reads
 * or changes the activity's view model: its filterLiveData, currentFilter or state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.text.SpannableStringBuilder;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.app.Dialog;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel;

import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Dispatchers;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Callback for the nearby preference screen; {@link #actionId} selects which action runs. */
public final class NearByPreferenceActionHandler implements Callback6 {

    /**
     * Ids 0 to 7 each have their own case. Any other value runs the default branch, which expects
     * a Boolean.
     */
    public final byte actionId;

    /**
     * Every case reads this activity's view model or view binding.
     */
    public final NearByPreferenceActivity activity;

    public NearByPreferenceActionHandler(NearByPreferenceActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object arg) {
        switch (this.actionId) {
            case 0: {
                // Wraps the toggled flag in an updater and hands it to updateFilter, which applies
                // it to the current filter.
                boolean visible = ((Boolean) arg).booleanValue();
                final NearByPreferenceActivity activity = this.activity;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                activity.getViewModel().updateFilter(new FlagUpdater((byte) 0, visible));
                return Unit.INSTANCE;
            }
            case 1: {
                OnBackPressedCallback callback = (OnBackPressedCallback) arg;
                final NearByPreferenceActivity activity = this.activity;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                NearByPreferenceViewModel viewModel = activity.getViewModel();
                // areEqual also handles nulls. If the edited filter differs from the live value,
                // the preferences are reloaded and the screen stays open. Only when they match
                // does the activity close.
                if (!KotlinIntrinsics.areEqual(viewModel.currentFilter, viewModel.filterLiveData.getValue())) {
                    activity.getViewModel().reloadPreferences();
                } else {
                    // The caller gets RESULT_CANCELED and no result data.
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final FilterState filterState = (FilterState) arg;
                final NearByPreferenceActivity activity = this.activity;
                // Distance sliders work in index space. A null or nonpositive minimum maps to
                // index 0 and a null or nonpositive maximum to index 20; other bounds are matched
                // against entries 1 to 19 of this table.
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                // A null state renders nothing, and Unit is still returned.
                if (filterState != null) {
                    final Set<Integer> certificates = filterState.certificates;
                    activity.getBinding().nsvScroll.setVisibility(View.VISIBLE);
                    // Gender and identity are stored as view ids. A view is selected only when its
                    // id equals the stored value, so a value that matches none leaves all three
                    // unselected.
                    activity.getBinding().tvGenderFemale.setSelected(activity.getBinding().tvGenderFemale.getId() == filterState.gender);
                    activity.getBinding().tvGenderNone.setSelected(activity.getBinding().tvGenderNone.getId() == filterState.gender);
                    activity.getBinding().tvGenderMale.setSelected(activity.getBinding().tvGenderMale.getId() == filterState.gender);
                    activity.getBinding().tvIdHostess.setSelected(activity.getBinding().tvIdHostess.getId() == filterState.identity);
                    activity.getBinding().tvIdNone.setSelected(activity.getBinding().tvIdNone.getId() == filterState.identity);
                    activity.getBinding().tvIdPassenger.setSelected(activity.getBinding().tvIdPassenger.getId() == filterState.identity);
                    // The certificates set holds view ids, and any number of the four tags can be
                    // selected at once. The set must be non-null here.
                    activity.getBinding().tvCertAvatar.setSelected(certificates.contains(Integer.valueOf(activity.getBinding().tvCertAvatar.getId())));
                    activity.getBinding().tvCertHostess.setSelected(certificates.contains(Integer.valueOf(activity.getBinding().tvCertHostess.getId())));
                    activity.getBinding().tvCertVip.setSelected(certificates.contains(Integer.valueOf(activity.getBinding().tvCertVip.getId())));
                    activity.getBinding().tvHasAlbum.setSelected(certificates.contains(Integer.valueOf(activity.getBinding().tvHasAlbum.getId())));
                    activity.getBinding().infoOverAge.setEndBooleanValue(filterState.overAge);
                    // A null stageHide counts as off, the same as FALSE. The tip shows only for
                    // TRUE.
                    activity.getBinding().infoStage.setEndBooleanValue(KotlinIntrinsics.areEqual(filterState.stageHide, Boolean.TRUE));
                    activity.getBinding().tvStageHideTip.setVisibility(KotlinIntrinsics.areEqual(filterState.stageHide, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                    if (CoroutineLauncher.isLocationGranted()) {
                        activity.getBinding().tvMyLocationValue.setTextColor(activity.getColor(R.color.color_99e6e8f2));
                        TextView tvMyLocationValue = activity.getBinding().tvMyLocationValue;
                        Integer locationMode = filterState.locationMode;
                        // A null locationMode is treated as 1. Values 1, 2 and 3 get their labels;
                        // any other value gives empty text.
                        int mode = locationMode != null ? locationMode.intValue() : 1;
                        tvMyLocationValue.setText(mode != 1 ? mode != 2 ? mode != 3 ? "" : "保密" : "仅显示城市" : "城市和距离");
                    } else {
                        // Without location permission, the stored mode is ignored and a warning in
                        // a different colour is shown instead.
                        activity.getBinding().tvMyLocationValue.setTextColor(activity.getColor(R.color.color_ffed7b2f));
                        activity.getBinding().tvMyLocationValue.setText("你未开启位置授权");
                    }
                    activity.getBinding().rangeSeekBar.setVisibility(View.VISIBLE);
                    AppCompatTextView tvGenderFemale = activity.getBinding().tvGenderFemale;
                    // These calls come after all the setSelected calls above, once each view's
                    // selected flag has been set.
                    activity.updateTextColor(tvGenderFemale);
                    AppCompatTextView tvGenderNone = activity.getBinding().tvGenderNone;
                    activity.updateTextColor(tvGenderNone);
                    AppCompatTextView tvGenderMale = activity.getBinding().tvGenderMale;
                    activity.updateTextColor(tvGenderMale);
                    AppCompatTextView tvIdHostess = activity.getBinding().tvIdHostess;
                    activity.updateTextColor(tvIdHostess);
                    AppCompatTextView tvIdNone = activity.getBinding().tvIdNone;
                    activity.updateTextColor(tvIdNone);
                    AppCompatTextView tvIdPassenger = activity.getBinding().tvIdPassenger;
                    activity.updateTextColor(tvIdPassenger);
                    AppCompatTextView tvCertAvatar = activity.getBinding().tvCertAvatar;
                    activity.updateTextColor(tvCertAvatar);
                    AppCompatTextView tvCertHostess = activity.getBinding().tvCertHostess;
                    activity.updateTextColor(tvCertHostess);
                    AppCompatTextView tvCertVip = activity.getBinding().tvCertVip;
                    activity.updateTextColor(tvCertVip);
                    AppCompatTextView tvHasAlbum = activity.getBinding().tvHasAlbum;
                    activity.updateTextColor(tvHasAlbum);
                    Integer minAge = filterState.ageMin;
                    // Both ages must be present for any age-slider or over-age-row update. A
                    // single null bound skips the whole block.
                    final Float ageFrom = minAge != null ? Float.valueOf(minAge.intValue()) : null;
                    Integer maxAge = filterState.ageMax;
                    final Float ageTo = maxAge != null ? Float.valueOf(maxAge.intValue()) : null;
                    if (ageFrom != null && ageTo != null) {
                        // The slider is only set up when the limits form a non-empty range.
                        // Otherwise its bounds and values are left as they were.
                        if (activity.getAgeMinLimit() < activity.getAgeMaxLimit()) {
                            activity.getBinding().rangeSeekBar.setValueFrom(activity.getAgeMinLimit());
                            activity.getBinding().rangeSeekBar.setValueTo(activity.getAgeMaxLimit());
                            float lower = ageFrom.floatValue();
                            // Stored 0 and 99 mean the bound is open and are moved to the slider's
                            // own limits. For example, with limits 18 and 60, a filter of 0 to 99
                            // becomes the values 18 and 60.
                            if (lower == 0.0f) {
                                lower = activity.getAgeMinLimit();
                            }
                            float upper = ageTo.floatValue();
                            if (upper == 99.0f) {
                                upper = activity.getAgeMaxLimit();
                            }
                            // The lower value is clamped into [min limit, upper] and the upper
                            // into [lower, max limit], where lower is the value before clamping.
                            // Example: limits 18 to 60 and ages 10 to 30 give 18 and 30. coerceIn
                            // throws if upper is below the min limit or lower is above the max
                            // limit.
                            activity.getBinding().rangeSeekBar.setValues(CollectionsKt.listOf(new Float[]{Float.valueOf(RangesKt.coerceIn(lower, activity.getAgeMinLimit(), upper)), Float.valueOf(RangesKt.coerceIn(upper, lower, activity.getAgeMaxLimit()))}));
                            final float initialRange = activity.initialRange;
                            final float ageGap = activity.ageGap;
                            final Float left = (Float) activity.getBinding().rangeSeekBar.getValues().get(0);
                            final Float right = (Float) activity.getBinding().rangeSeekBar.getValues().get(1);
                            // Four cases depend on which thumbs sit on their limits. Each sets the
                            // label, the minimum separation and the thumb locks. floatEquals
                            // compares the boxed slider values with the float limits.
                            if (KotlinIntrinsics.floatEquals(left, activity.getAgeMinLimit()) && KotlinIntrinsics.floatEquals(right, activity.getAgeMaxLimit())) {
                                activity.getBinding().tvAgeRange.setText("不限");
                                activity.getBinding().rangeSeekBar.setMinSeparationValue(ageGap);
                                activity.getBinding().rangeSeekBar.setLeftLocked(false);
                                activity.getBinding().rangeSeekBar.setRightLocked(false);
                            } else if (KotlinIntrinsics.floatEquals(left, activity.getAgeMinLimit()) && !KotlinIntrinsics.floatEquals(right, activity.getAgeMaxLimit())) {
                                // Only the upper bound is set. The left thumb is locked once the
                                // right thumb is within initialRange of the minimum limit, for
                                // example right 25 with minimum 18 and initialRange 10.
                                activity.getBinding().tvAgeRange.setText(CommonUtils2.roundFloatToInt(right.floatValue()) + "岁以内");
                                activity.getBinding().rangeSeekBar.setMinSeparationValue(ageGap);
                                activity.getBinding().rangeSeekBar.setLeftLocked(right.floatValue() <= activity.getAgeMinLimit() + initialRange);
                                activity.getBinding().rangeSeekBar.setRightLocked(false);
                            } else if (!KotlinIntrinsics.floatEquals(left, activity.getAgeMinLimit()) && KotlinIntrinsics.floatEquals(right, activity.getAgeMaxLimit())) {
                                activity.getBinding().tvAgeRange.setText(CommonUtils2.roundFloatToInt(left.floatValue()) + "岁以上");
                                activity.getBinding().rangeSeekBar.setMinSeparationValue(ageGap);
                                activity.getBinding().rangeSeekBar.setLeftLocked(false);
                                // Mirror of the previous case. The right thumb is locked once the
                                // left thumb is within initialRange of the maximum limit.
                                activity.getBinding().rangeSeekBar.setRightLocked(left.floatValue() >= activity.getAgeMaxLimit() - initialRange);
                            } else {
                                // Both bounds are set. The values are joined with "~", with no
                                // prefix or postfix and no limit, each one formatted by the
                                // updater with id 27, and then a fixed character is added. In this
                                // case the minimum separation becomes initialRange rather than
                                // ageGap.
                                activity.getBinding().tvAgeRange.setText(CollectionsKt.joinToString(activity.getBinding().rangeSeekBar.getValues(), "~", "", "", -1, "...", (Function1) new ActionDispatcher6((byte) 27)) + (char) 23681);
                                activity.getBinding().rangeSeekBar.setMinSeparationValue(initialRange);
                                activity.getBinding().rangeSeekBar.setLeftLocked(false);
                                activity.getBinding().rangeSeekBar.setRightLocked(false);
                            }
                        }
                        // The over-age row's visibility comes from the live filter value, not from
                        // the filterState argument. The row is hidden only when that value has
                        // ageMin 0 and ageMax 99.
                        FilterState current = (FilterState) activity.getViewModel().filterLiveData.getValue();
                        if (current != null) {
                            Integer currentMin = current.ageMin;
                            boolean noMinAge = currentMin != null && currentMin.intValue() == 0;
                            Integer currentMax = current.ageMax;
                            boolean noMaxAge = currentMax != null && currentMax.intValue() == 99;
                            activity.getBinding().infoOverAge.setVisibility(noMinAge && noMaxAge ? View.GONE : View.VISIBLE);
                            activity.getBinding().vDividerOverAge.setVisibility(noMinAge && noMaxAge ? View.GONE : View.VISIBLE);
                        }
                    }
                    // Snap each distance bound to the closest entry of DISTANCE_STEPS
                    Integer distanceMin = filterState.distanceMin;
                    final Integer distanceMax = filterState.distanceMax;
                    int fromIndex;
                    // The search uses a strict <, so a tie between two entries keeps the lower
                    // index. Example: if entries 3 and 4 are equally close to distanceMin,
                    // fromIndex is 3.
                    if (distanceMin == null || distanceMin.intValue() <= 0) {
                        fromIndex = 0;
                    } else {
                        fromIndex = 1;
                        int bestDiff = Integer.MAX_VALUE;
                        for (int index = 1; index < 20; index++) {
                            int diff = Math.abs(distanceSteps[index] - distanceMin.intValue());
                            if (diff < bestDiff) {
                                fromIndex = index;
                                bestDiff = diff;
                            }
                        }
                    }
                    int toIndex;
                    if (distanceMax == null || distanceMax.intValue() <= 0) {
                        // 20 is the open upper end. The search below only covers indices 1 to 19,
                        // so a positive maximum never maps to 20.
                        toIndex = 20;
                    } else {
                        toIndex = 19;
                        int bestDiff = Integer.MAX_VALUE;
                        for (int index = 1; index < 20; index++) {
                            int diff = Math.abs(distanceSteps[index] - distanceMax.intValue());
                            if (diff < bestDiff) {
                                toIndex = index;
                                bestDiff = diff;
                            }
                        }
                    }
                    // This keeps fromIndex below toIndex. Example: both bounds snap to 5, so
                    // toIndex becomes 6. If both snap to 19, toIndex becomes 20. fromIndex is at
                    // most 19, so toIndex never goes past 20, and 0 with 20 can't collide.
                    if (fromIndex >= toIndex) {
                        if (toIndex < 20) {
                            toIndex = fromIndex + 1;
                        } else {
                            fromIndex = toIndex - 1;
                        }
                    }
                    final Float toValue = (float) toIndex;
                    activity.getBinding().rangeDistance.setVisibility(View.VISIBLE);
                    // The slider holds indices, not distances. updateDistanceText then refreshes
                    // the label from those indices.
                    activity.getBinding().rangeDistance.setValues(CollectionsKt.listOf(new Float[]{Float.valueOf(fromIndex), toValue}));
                    activity.updateDistanceText();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Dialog it = (Dialog) arg;
                NearByPreferenceActivity activity = this.activity;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                MutableLiveDataCompat state = activity.getViewModel().state;
                // This is the callback handed to the permission dialog built in case 7. It
                // launches on the activity's lifecycle scope with the IO dispatcher, and errors go
                // to a handler bound to the view model's state. Unlike the other cases, it returns
                // the launch call's result instead of Unit.
                return CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(activity.getLifecycle()), ActivityTracker.plus(Dispatchers.getIO(), new ExceptionHandler(state, (byte) 21)), CoroutineStart.DEFAULT, (Function2) (scope0, continuation) -> new TaskSequenceCoroutine(state, (byte) 2).run((Continuation) continuation));
            }
            case 4: {
                final View view = (View) arg;
                final NearByPreferenceActivity activity = this.activity;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                final NearByPreferenceViewModel viewModel = activity.getViewModel();
                final MutableLiveDataCompat state = viewModel.state;
                ViewModelErrorHandler action = new ViewModelErrorHandler(viewModel, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // The refresh runs in viewModelScope on IO, so it is cancelled when the view model
                // is cleared rather than with the activity. Failures pass through a network
                // handler that wraps the view model's own error handler.
                CoroutineLauncher.launch(scope, ActivityTracker.plus(Dispatchers.getIO(), new NetworkErrorHandler(action, state, (byte) 12)), CoroutineStart.DEFAULT, new NearByRefreshSuspend(state, null, viewModel, (byte) 0));
                return Unit.INSTANCE;
            }
            case 5: {
                Dialog it = (Dialog) arg;
                NearByPreferenceActivity activity = this.activity;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                // Cases 5 and 6 are the two button callbacks of the stage-hide confirmation built
                // in the default branch. Each one passes its own updater to updateFilter.
                activity.getViewModel().updateFilter(new ActionDispatcher6((byte) 28));
                return Unit.INSTANCE;
            }
            case 6: {
                Dialog it = (Dialog) arg;
                NearByPreferenceActivity activity = this.activity;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                activity.getViewModel().updateFilter(new ActionDispatcher6((byte) 29));
                return Unit.INSTANCE;
            }
            case 7: {
                View view = (View) arg;
                final NearByPreferenceActivity activity = this.activity;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                if (CoroutineLauncher.isLocationGranted()) {
                    final List modes = activity.getViewModel().locationModes;
                    FilterState filter = (FilterState) activity.getViewModel().filterLiveData.getValue();
                    Integer locationMode = filter != null ? filter.locationMode : null;
                    // A null mode is looked up as 0, and a mode missing from locationModes gives
                    // -1. Both fall back to the first option. Example: if locationModes is [1, 2,
                    // 3] and the mode is null, option 0 is preselected.
                    int selectedIndex = modes.indexOf(Integer.valueOf(locationMode != null ? locationMode.intValue() : 0));
                    // The chosen option is handed to a dispatcher built around the activity.
                    ScreenUtils2.showOptions(activity, "我的位置显示", activity.getViewModel().locationLabels, selectedIndex < 0 ? 0 : selectedIndex, new DispatchFunction2(activity, (byte) 21), 248);
                } else {
                    int iconRes = R.drawable.img_open_location;
                    Size size = new Size(72, 72);
                    // The message is assembled as text, two line breaks, an icon, a 2 dp gap and a
                    // second line of text, followed by a foreground colour.
                    SpanUtils spans = SpanUtils.with(null);
                    spans.append("开启位置，为你推荐附近用户\n也让大家可以发现你");
                    spans.appendLine();
                    spans.appendLine();
                    spans.appendImage(Drawables.getDrawable(activity, R.drawable.ic_save, null, null, 4));
                    spans.appendSpace(DimenUtils.dpToPx(2));
                    spans.append("不会展示你的精确位置");
                    spans.setForegroundColor(activity.getColor(R.color.color_e6e6e8f2));
                    SpannableStringBuilder message = spans.create();
                    int color = activity.getColor(R.color.md_theme_primary);
                    // The handler with id 3 given here is what launches case 3 when the dialog
                    // calls it back.
                    DialogUtils.showDialog(activity, message, "你未开启位置授权", iconRes, size, 0, 0, "暂不开启", 0, "位置授权", color, null, 0, null, null, null, new NearByPreferenceActionHandler(activity, (byte) 3), null, 58713808);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Turning the option on first asks for confirmation, whose two buttons run cases 5
                // and 6. Turning it off applies updater 26 at once, without a dialog.
                if (((Boolean) arg).booleanValue()) {
                    NearByPreferenceActivity activity = this.activity;
                    DialogUtils.showDialog(activity, "将没有人可以在舞台看见你，确定吗？", null, null, null, 0, 0, "取消", 0, "确定隐藏", activity.getColor(R.color.md_theme_primary), null, 0, null, null, new NearByPreferenceActionHandler(activity, (byte) 5), new NearByPreferenceActionHandler(activity, (byte) 6), null, 54519518);
                } else {
                    this.activity.getViewModel().updateFilter(new ActionDispatcher6((byte) 26));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
