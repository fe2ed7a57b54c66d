/*
 * Holds the state CropExpressionActivity reads: the source image Uri, the CropImageOptions and a
 * live result that the activity observes. onNewIntent fills the first two from the intent extras.
 */
package com.teltezo.aircraft.ui.features.crop.image.expression;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.canhub.cropper.CropImageOptions;
import com.teltezo.aircraft.common.base.BaseViewModel;

import androidx.core.os.BundleCompat;
import unnamed.MutableLiveDataCompat;

public final class CropExpressionViewModel extends BaseViewModel {

    public Uri sourceUri;
    public CropImageOptions options = new CropImageOptions();
    public final MutableLiveDataCompat result = new MutableLiveDataCompat();

    public CropExpressionViewModel(Application application) {
        super(application);
    }

    @Override public final void onNewIntent(Intent intent, Bundle extras, boolean isNewIntent) {
        // A missing source extra leaves sourceUri null.
        sourceUri = (Uri) BundleCompat.getParcelable(extras, "CROP_IMAGE_EXTRA_SOURCE", Uri.class);
        CropImageOptions options = (CropImageOptions) BundleCompat.getParcelable(extras, "CROP_IMAGE_EXTRA_OPTIONS", CropImageOptions.class);
        // Options missing from the extras keep the current value, which starts as a default
        // CropImageOptions.
        this.options = options != null ? options : this.options;
    }
}
