/*
 * A frame that inflates the tier card layout into itself and redraws it through setTier. The tier
 * and the selected flag together choose the background, wordmark, medal, tagline and accessibility
 * text. Only LIGHT uses the light assets; any other tier gets the super ones.
 */
package com.teltezo.aircraft.ui.features.upgrade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.databinding.ViewUpgradeTierBinding;

import unnamed.MembershipLevel;

public final class UpgradeTierView extends FrameLayout {

    public final ViewUpgradeTierBinding binding;

    public UpgradeTierView(Context context) {
        // Delegates with null attributes for views created in code.
        this(context, null);
    }

    public UpgradeTierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated layout directly inside the frame.
        binding = ViewUpgradeTierBinding.inflate(LayoutInflater.from(context), this);
    }

    public final void setTier(MembershipLevel tier, boolean selected) {
        setSelected(selected);
        // Screen readers hear the tier label followed by "，已选中" or "，未选中".
        setContentDescription(tier.label + (selected ? "，已选中" : "，未选中"));
        boolean light = tier == MembershipLevel.LIGHT;

        // Every unselected tier shares one inactive background; only a selected card picks the
        // light or super background.
        binding.ivBackground.setImageResource(!selected ? R.drawable.bg_upgrade_inactive : light ? R.drawable.bg_upgrade_light : R.drawable.bg_upgrade_super);
        binding.ivWordmark.setImageResource(light
                ? selected ? R.drawable.img_upgrade_light_title : R.drawable.img_upgrade_light_title_inactive
                : selected ? R.drawable.img_upgrade_super_title : R.drawable.img_upgrade_super_title_inactive);
        binding.ivMedal.setImageResource(light
                ? selected ? R.drawable.ic_upgrade_light : R.drawable.ic_upgrade_light_inactive
                : selected ? R.drawable.ic_upgrade_super : R.drawable.ic_upgrade_super_inactive);
        binding.tvTagline.setText(light ? "不错过每一次可能" : "掌握社交主动权");
    }
}
