/*
 * Serves as a per-view-type item delegate for quick adapters: the byte viewType given at
 * construction picks, in every method, one of three holder and binding pairs, and the owner
 * adapter is cast to the matching adapter type to read shared state such as the send target or the
 * selected city. createViewHolder inflates the binding for that type, and bindViewHolder fills it
 * from the item. The payload variant casts its arguments and forwards them to the full bind. Any
 * viewType other than 0 or 1 falls to the desire-title branch.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageItemBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftTitleBinding;
import com.teltezo.aircraft.databinding.ActivityDesirePageTitleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

// Binds one of three item kinds, chosen by viewType: gift section titles, city entries or desire page titles.
public final class BindingViewTypeDelegate implements ItemDelegate {
    /**
     * Fixed at construction; 0 and 1 pick the gift and city branches, and every other value picks
     * the desire branch in each switch below.
     */
    public final byte viewType;
    /**
     * Cast in bindViewHolder to GiftSelectionAdapter, CityAdapter or DesireAdapter by viewType, so
     * an owner of the wrong type throws ClassCastException on the first bind.
     */
    public final BaseQuickAdapter owner;

    public BindingViewTypeDelegate(BaseQuickAdapter owner, byte viewType) {
        this.viewType = viewType;
        this.owner = owner;
    }

    @Override
    public final void bindViewHolderWithPayloads(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        // Payloads are not passed on, so a partial update rebinds the whole item; the casts need a
        // holder made by createViewHolder with the same viewType.
        switch (this.viewType) {
            case 0:
                bindViewHolder((GiftTitleViewHolder) holder, position, (CommandBase) item);
                return;
            case 1:
                bindViewHolder((CityItemViewHolder) holder, position, (BaseItem) item);
                return;
            default:
                bindViewHolder((DesireTitleViewHolder) holder, position, (CommandBase) item);
                return;
        }
    }

    @Override
    public final boolean hasStickyHeader() {
        // All three branches return true, so every view type reports a sticky header.
        switch (this.viewType) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item) {
        byte boundType = this.viewType;
        BaseQuickAdapter owner = this.owner;
        switch (boundType) {
            case 0: {
                GiftTitleViewHolder titleHolder = (GiftTitleViewHolder) holder;
                CommandBase giftItem = (CommandBase) item;
                GiftSelectionAdapter presenter = (GiftSelectionAdapter) owner;
                // Items that are not GiftSectionHeader leave the holder as it is, keeping whatever
                // a previous bind set.
                GiftSectionHeader header = giftItem instanceof GiftSectionHeader ? (GiftSectionHeader) giftItem : null;
                if (header == null) {
                    return;
                }
                String sectionTitle = header.sectionTitle;
                String groupType = header.groupType;
                boolean needShowTitle = header.needShowTitle;
                String interType = header.interType;
                ViewDialogBottomGiftTitleBinding binding = titleHolder.binding;
                // The normal and small layouts are mutually exclusive on groupType "user".
                binding.clNormal.setVisibility(!Intrinsics.areEqual(groupType, "user") ? View.VISIBLE : View.GONE);
                binding.clSmall.setVisibility(Intrinsics.areEqual(groupType, "user") ? View.VISIBLE : View.GONE);
                binding.tvSection.setText(sectionTitle);
                // The divider shows only above titles past the first row, e.g. position 0 hides it
                // even when needShowTitle is true.
                binding.vDivider.setVisibility(needShowTitle && position > 0 ? View.VISIBLE : View.GONE);
                GiftParam sendTarget = presenter.presenter;
                binding.tvSendTip.setVisibility(Intrinsics.areEqual(sendTarget.pageType, "dynamic") ? View.VISIBLE : View.GONE);
                UserEntity targetUser = sendTarget.target;
                String pageType = sendTarget.pageType;
                // The tip text is set on every page type but is visible only on the "dynamic"
                // page; the pronoun for the target user fills the %s, and Arrays.copyOf just
                // builds the one-element varargs array.
                String sendTip = String.format("%s会收到短信 · 并可私聊你", Arrays.copyOf(new Object[] { UserEntityHelper.getPronoun(targetUser) }, 1));
                binding.tvSendTip.setText(sendTip);
                binding.vSmallDividerL.setVisibility(needShowTitle ? View.VISIBLE : View.GONE);
                binding.vSmallDividerR.setVisibility(needShowTitle ? View.VISIBLE : View.GONE);
                binding.tvSmallSection.setText(sectionTitle);

                // Progress widgets appear only on pages other than "user" and "dynamic"; the else
                // branch hides all four so a recycled holder does not keep them from an earlier
                // bind.
                if (!Intrinsics.areEqual(pageType, "user") && !Intrinsics.areEqual(pageType, "dynamic")) {
                    // The throttled click is registered again on each bind, replacing the listener
                    // from the holder's earlier item.
                    ViewClickUtils.setThrottledClick(binding.tvNotDone, 300L, new LambdaDispatcher(presenter, (byte) 13));
                    float progress = header.progress;
                    // progress is a fraction: 0 shows only the not-done label, anything above 0
                    // shows the bar and percentage, and 1 or more also shows the fire icon; e.g.
                    // 0.456 becomes 45.6, rounds to 46 and shows as "46%".
                    binding.tvNotDone.setVisibility(progress == 0.0F ? View.VISIBLE : View.GONE);
                    binding.ivFire.setVisibility(progress >= 1.0F ? View.VISIBLE : View.GONE);
                    binding.pbProgress.setVisibility(progress > 0.0F ? View.VISIBLE : View.GONE);
                    float percent = progress * 100.0F;
                    binding.pbProgress.setProgress(MathKt.roundToInt(percent));
                    binding.tvProgressValue.setVisibility(progress > 0.0F ? View.VISIBLE : View.GONE);
                    binding.tvProgressValue.setText(String.format("%d%%", Arrays.copyOf(new Object[] { Integer.valueOf(MathKt.roundToInt(percent)) }, 1)));
                } else {
                    binding.pbProgress.setVisibility(View.GONE);
                    binding.tvProgressValue.setVisibility(View.GONE);
                    binding.ivFire.setVisibility(View.GONE);
                    binding.tvNotDone.setVisibility(View.GONE);
                }

                // On the "dynamic" page only the section colour is set; otherwise "greet" and
                // "lightInter" share the light style, while "realInter", "ambiguousInter" and
                // "relationConf" each set their own section colour, percentage colour and bar
                // drawable.
                if (Intrinsics.areEqual(pageType, "dynamic")) {
                    binding.tvSection.setTextColor(presenter.getContext().getColor(R.color.color_ff9584ff));
                } else if (!Intrinsics.areEqual(interType, "greet") && !Intrinsics.areEqual(interType, "lightInter")) {
                    // An interType matching none of the listed values changes no colour or
                    // drawable, so the holder keeps those from its earlier bind.
                    if (Intrinsics.areEqual(interType, "realInter")) {
                        binding.tvSection.setTextColor(presenter.getContext().getColor(R.color.color_ff84baff));
                        binding.tvProgressValue.setTextColor(presenter.getContext().getColor(R.color.color_ff84baff));
                        binding.pbProgress.setProgressDrawable(Drawables.getDrawable(presenter.getContext(), R.drawable.shape_progress_gift_real, null, null, 6));
                    } else if (Intrinsics.areEqual(interType, "ambiguousInter")) {
                        binding.tvSection.setTextColor(presenter.getContext().getColor(R.color.color_ffed6c9c));
                        binding.tvProgressValue.setTextColor(presenter.getContext().getColor(R.color.color_ffed6c9c));
                        binding.pbProgress.setProgressDrawable(Drawables.getDrawable(presenter.getContext(), R.drawable.shape_progress_gift_am, null, null, 6));
                    } else if (Intrinsics.areEqual(interType, "relationConf")) {
                        binding.tvSection.setTextColor(presenter.getContext().getColor(R.color.color_fff57be9));
                        binding.tvProgressValue.setTextColor(presenter.getContext().getColor(R.color.color_fff57be9));
                        binding.pbProgress.setProgressDrawable(Drawables.getDrawable(presenter.getContext(), R.drawable.shape_progress_gift_relation, null, null, 6));
                    }
                } else {
                    binding.tvSection.setTextColor(presenter.getContext().getColor(R.color.color_ff8ed8dd));
                    binding.tvProgressValue.setTextColor(presenter.getContext().getColor(R.color.color_ff8ed8dd));
                    binding.pbProgress.setProgressDrawable(Drawables.getDrawable(presenter.getContext(), R.drawable.shape_progress_gift_light, null, null, 6));
                }
                return;
            }
            case 1: {
                CityItemViewHolder cityHolder = (CityItemViewHolder) holder;
                BaseItem cityItem = (BaseItem) item;
                CityAdapter adapter = (CityAdapter) owner;
                ViewDialogBottomCityPageItemBinding binding = cityHolder.binding;
                // A non-SingleCityItem item or a missing city gives a null name, which clears the
                // text; by null-safe equality a null name also counts as selected when the
                // selected city is null.
                SingleCityItem singleItem = cityItem instanceof SingleCityItem ? (SingleCityItem) cityItem : null;
                CityEntity city = singleItem != null ? singleItem.city : null;
                String cityName = city != null ? city.getCity() : null;
                binding.tvSingleItem.setText(cityName);
                binding.ivCheck.setVisibility(Intrinsics.areEqual(cityName, adapter.getSelectedCity()) ? View.VISIBLE : View.GONE);
                // Selection is a name comparison, so two entries with the same city name both show
                // as selected.
                boolean selected = Intrinsics.areEqual(cityName, adapter.getSelectedCity());
                if (selected) {
                    binding.tvSingleItem.setTextColor(adapter.getContext().getColor(R.color.color_ff4adede));
                    // Both branches set colour and background, so a recycled row never keeps the
                    // other state's style.
                    StringFormatter.setTextBackgroundColor(adapter.getContext(), R.color.color_33e6e8f2, binding.tvSingleItem);
                } else {
                    binding.tvSingleItem.setTextColor(adapter.getContext().getColor(R.color.color_e6e6e8f2));
                    StringFormatter.setTextBackgroundColor(adapter.getContext(), R.color.color_1ae6e8f2, binding.tvSingleItem);
                }
                return;
            }
            default: {
                DesireTitleViewHolder desireHolder = (DesireTitleViewHolder) holder;
                CommandBase giftItem = (CommandBase) item;
                ActivityDesirePageTitleBinding binding = desireHolder.binding;
                GiftSectionHeader header = giftItem instanceof GiftSectionHeader ? (GiftSectionHeader) giftItem : null;
                if (header == null) {
                    return;
                }
                String tags = header.tags;
                // Tags are a comma-separated string; e.g. "interactionGift,,x" splits into three
                // parts, the blank one is dropped, and the set holds "interactionGift" and "x". A
                // null tags value is split as an empty string.
                Iterable tagsList = (Iterable) StringsKt.split(tags == null ? "" : tags, new String[] { "," }, false, 0);
                List nonBlankTags = new ArrayList<>();
                for (Object tag : tagsList) {
                    if (!StringsKt.isBlank((String) tag)) {
                        nonBlankTags.add(tag);
                    }
                }
                Set tagSet = CollectionsKt.toSet(nonBlankTags);
                // The settings row is hidden only when tags is null; an empty tags string still
                // shows it.
                binding.clSetting.setVisibility(tags != null ? View.VISIBLE : View.GONE);
                ViewClickUtils.setThrottledClick(binding.clSetting, 300L, new DialogActionHandler2(desireHolder, (byte) 4));
                binding.tvSection.setText(header.sectionTitle);
                // The switch is on exactly when the tags lack "interactionGift".
                binding.swTaskGiftRequired.setCheckedImmediatelyNoEvent(!tagSet.contains("interactionGift"));
                DesireAdapter desireAdapter = (DesireAdapter) owner;
                // The new listener carries the tag set parsed in this bind, replacing the one left
                // by the holder's previous item.
                binding.swTaskGiftRequired.setOnCheckedChangeListener(new DesireTagSwitchListener(desireAdapter, tagSet, (byte) 0));
                return;
            }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        switch (this.viewType) {
            case 0:
                // The binding is inflated with attachToParent false, so parent only supplies
                // layout parameters and the RecyclerView adds the view itself.
                return new GiftTitleViewHolder(Objects.requireNonNull(ViewDialogBottomGiftTitleBinding.inflate(LayoutInflater.from(context), parent, false)));
            case 1:
                return new CityItemViewHolder(Objects.requireNonNull(ViewDialogBottomCityPageItemBinding.inflate(LayoutInflater.from(context), parent, false)));
            default:
                return new DesireTitleViewHolder(Objects.requireNonNull(ActivityDesirePageTitleBinding.inflate(LayoutInflater.from(context), parent, false)));
        }
    }
}
