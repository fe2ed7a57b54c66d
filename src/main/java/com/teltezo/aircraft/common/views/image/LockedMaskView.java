/*
 * Overlay for a locked album thumbnail. updateLock works out from the profile's album permission
 * whether the viewer is locked out and shows or hides the whole mask to match. It then loads the
 * thumbnail and like count and, outside compact mode, fills a permission line and a tip that
 * depends on the kind of permission. Like-count taps go through a 300 ms throttled click helper to
 * a LikeCountClickAction bound to this view.
 */
package com.teltezo.aircraft.common.views.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewLockedMaskBinding;

import java.util.Arrays;

import unnamed.ImageLoader;
import unnamed.LikeCountClickAction;
import unnamed.KotlinIntrinsics;
import unnamed.TextFormatter;
import unnamed.ViewClickUtils;

public final class LockedMaskView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ViewLockedMaskBinding binding;

    public LockedMaskView(Context context) {
        this(context, null);
    }

    public LockedMaskView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = ViewLockedMaskBinding.inflate(LayoutInflater.from(context), this);
    }

    public final ViewLockedMaskBinding getBinding() {
        return this.binding;
    }

    /**
     * profile must be non-null, since its permission is read at once; thumbUrl and likeCount are
     * bound whatever the lock state.
     */
    public final void updateLock(boolean compact, String thumbUrl, UserEntity profile, Integer likeCount) {
        String tip;
        boolean unlocked = true;
        // A null permission or "pub" counts as unlocked; any other value defers to
        // getAlbumUnlocked, e.g. "gift" with getAlbumUnlocked false shows the mask.
        if (!(profile.getAlbumPermission() == null || KotlinIntrinsics.areEqual(profile.getAlbumPermission(), "pub"))) {
            unlocked = profile.getAlbumUnlocked();
        }
        // The mask is visible while locked and gone once unlocked; the thumbnail and like
        // count are still bound either way.
        setVisibility(unlocked ? View.GONE : View.VISIBLE);
        ShapeableImageView ivLockedThumb = this.binding.ivLockedThumb;
        ImageLoader.load(ivLockedThumb, thumbUrl);
        View tvLikeCount = this.binding.tvLikeCount;
        // A null likeCount hides the count and clears its text, while 0 still shows as "0".
        tvLikeCount.setVisibility(likeCount != null ? View.VISIBLE : View.GONE);
        this.binding.tvLikeCount.setText(likeCount != null ? String.valueOf(likeCount.intValue()) : null);
        AppCompatTextView likeCountView = this.binding.tvLikeCount;
        ViewClickUtils.setThrottledClick(likeCountView, 300L, new LikeCountClickAction(this, (byte) 4));
        // Compact mode keeps only the lock icon and returns early, so the state line and tip are
        // hidden and keep whatever text they had.
        if (compact) {
            View ivLockedState = this.binding.ivLockedState;
            ivLockedState.setVisibility(View.VISIBLE);
            View tvLockedState = this.binding.tvLockedState;
            tvLockedState.setVisibility(View.GONE);
            View tvLockedTip = this.binding.tvLockedTip;
            tvLockedTip.setVisibility(View.GONE);
            return;
        }
        View ivLockedState = this.binding.ivLockedState;
        ivLockedState.setVisibility(View.VISIBLE);
        View tvLockedState = this.binding.tvLockedState;
        tvLockedState.setVisibility(View.VISIBLE);
        // The profile's pronoun is the single argument for the %s in the state line.
        TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(profile)}, 1, "%s设置了查看权限", this.binding.tvLockedState);
        View tvLockedTip = this.binding.tvLockedTip;
        tvLockedTip.setVisibility(View.VISIBLE);
        TextView tipView = this.binding.tvLockedTip;
        String albumPermission = profile.getAlbumPermission();
        if (KotlinIntrinsics.areEqual(albumPermission, "wink")) {
            // A one-element copy of the pronoun array fills the single %s.
            tip = String.format("只有%swink的人可以查看相册", Arrays.copyOf(new Object[]{UserEntityHelper.getPronoun(profile)}, 1));
        } else if (KotlinIntrinsics.areEqual(albumPermission, "gift")) {
            tip = "可使用「探索解码器」解锁相册";
        } else {
            tip = "";
        }
        tipView.setText(tip);
    }
}
