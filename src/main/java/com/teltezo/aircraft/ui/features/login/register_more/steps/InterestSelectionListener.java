/*
 * Reacts to a changed interest selection. It sets the tip text and colour by whether the selection
 * has reached the category adapter's maximum, stores a copy of the tags in the view model's
 * entity, then calls the fragment's refreshNextEnabled.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.FragmentCompleteInterestBinding;

import java.util.List;
import kotlin.Unit;

import unnamed.Callback6;
import unnamed.DialogActionHandler2;

public final class InterestSelectionListener implements Callback6 {
    public final CompleteInterestFragment fragment;

    public final FragmentCompleteInterestBinding binding;

    public InterestSelectionListener(CompleteInterestFragment fragment, FragmentCompleteInterestBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object v) {
        List<String> selectedTags = (List<String>) v;
        // The test is >=, so a selection exactly at getMaxCount already shows the full message and
        // error colour.
        if (selectedTags.size() >= this.fragment.getCategoryAdapter().getMaxCount()) {
            this.binding.tvTip.setText("你已经选满8个兴趣爱好咯！");
            this.binding.tvTip.setTextColor(this.fragment.requireContext().getColor(R.color.md_theme_error));
        } else {
            this.binding.tvTip.setText("最多可以选择8个兴趣爱好");
            this.binding.tvTip.setTextColor(this.fragment.requireContext().getColor(R.color.color_99e6e8f2));
        }
        // A new ArrayList is passed on, so later changes to the caller's list do not affect the
        // entity update.
        this.fragment.getViewModel().updateEntity(new DialogActionHandler2(new java.util.ArrayList<>(selectedTags), (byte) 9)::invoke);
        this.fragment.refreshNextEnabled();
        return Unit.INSTANCE;
    }
}
