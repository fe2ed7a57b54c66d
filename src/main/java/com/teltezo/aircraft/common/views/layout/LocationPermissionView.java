/*
 * Empty-state panel asking for location permission, built on the shared empty-view layout. The
 * constructor fills in the image and the error message. It also adds a retry button labelled with
 * the open-permission string and a bottom hint whose tappable part offers to keep location
 * private. The button's clicks go through a throttling helper with a 300ms interval. The two
 * Action2 fields start with PageFactory instances and can be replaced through their setters.
 */
package com.teltezo.aircraft.common.views.layout;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewEmptyBinding;

import unnamed.Action2;
import unnamed.ClickDispatcher2;
import unnamed.LikeCountClickAction;
import unnamed.LocationUtilsKt;
import unnamed.PageFactory;
import unnamed.StringResources;
import unnamed.ViewClickUtils;

public final class LocationPermissionView extends ConstraintLayout {
    public Action2 onBtnClick;
    public Action2 onSecretLocationClick;

    public LocationPermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewEmptyBinding binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        this.onBtnClick = new PageFactory((byte) 27);
        this.onSecretLocationClick = new PageFactory((byte) 28);
        binding.tvHideLocation.setVisibility(View.VISIBLE);
        binding.ivEmpty.setImageResource(R.drawable.img_open_location);
        binding.tvEmpty.setText((CharSequence) (SpannableStringBuilder) LocationUtilsKt.getErrorMessage());
        // LinkMovementMethod is what lets the ClickableSpan added below receive taps; without it
        // the hint text would not react.
        binding.btnBottomTip.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnBottomTip.setVisibility(View.VISIBLE);
        TextView bottomTip = binding.btnBottomTip;
        SpanUtils builder = SpanUtils.with(null);
        builder.append("如注重隐私，你可以 ");
        builder.setForegroundColor(context.getColor(R.color.color_99e6e8f2));
        builder.append("保密位置信息");
        builder.setForegroundColor(context.getColor(R.color.md_theme_primary));
        // SpanUtils applies the click span to the last appended text, so only "保密位置信息" is tappable
        // and in the primary colour, while the leading sentence keeps the muted colour.
        builder.setClickSpan(context.getColor(R.color.md_theme_primary), false, new ClickDispatcher2(this, (byte) 23));
        CharSequence charSequence = builder.create();
        bottomTip.setText(charSequence);
        binding.btnRetry.setText(StringResources.getString(this, com.teltezo.aircraft.i18n.R.string.nearby_open_permission));
        binding.btnRetry.setVisibility(View.VISIBLE);
        ViewClickUtils.setThrottledClick(binding.btnRetry, (long) 300, new LikeCountClickAction(this, (byte) 3));
    }

    public final Action2 getOnBtnClick() {
        return this.onBtnClick;
    }

    public final Action2 getOnSecretLocationClick() {
        return this.onSecretLocationClick;
    }

    public final void setOnBtnClick(Action2 value) {
        this.onBtnClick = value;
    }

    public final void setOnSecretLocationClick(Action2 value) {
        this.onSecretLocationClick = value;
    }

    public LocationPermissionView(Context context) {
        this(context, null);
    }
}
