/*
 * Specializes the cropper library's CropImageActivity to show the app's own layout: onCreate
 * inflates the binding, and the overridden setContentView and setCropImageView ignore their
 * arguments and pass the binding's root view and crop view to the library instead.
 */
package com.teltezo.aircraft.ui.features.crop.image.avatar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.teltezo.aircraft.databinding.ActivityCropImageBinding;
import com.teltezo.aircraft.i18n.R;

import androidx.activity.EdgeToEdge;
import unnamed.TaskDispatcher2;

public final class CropAvatarActivity extends CropImageActivity {

    public static final int REQUEST_CODE = 0;
    public ActivityCropImageBinding binding;

    @Override
    public void setContentView(View view) {
        // The binding must already be inflated when this runs, which onCreate ensures by inflating
        // it before calling super.
        super.setContentView(binding.getRoot());
    }

    // 始终使用布局中的裁剪控件，忽略传入的控件。
    @Override
    public final void setCropImageView(CropImageView cropView) {
        super.setCropImageView(binding.cropImage);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        binding = ActivityCropImageBinding.inflate(getLayoutInflater());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // The toolbar action shows the localized crop label, and its click goes to a dispatcher
        // bound to this activity.
        binding.toolbar.setAction(getString(R.string.common_crop));
        binding.toolbar.setOnActionTextClick(new TaskDispatcher2(this, (byte) 24));
    }
}
