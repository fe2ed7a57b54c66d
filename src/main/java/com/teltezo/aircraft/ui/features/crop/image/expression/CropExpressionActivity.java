/*
 * Crops an image with the cropper library's CropImageView and returns the outcome as an activity
 * result. The source Uri and CropImageOptions come from the view model. initView starts the async
 * image load, and onSetImageUriComplete then applies the initial rectangle and rotation, or crops
 * at once when editing is skipped. cropImage checks the aspect ratio before starting an async
 * crop, whose outcome arrives in onCropImageComplete. Finished loads, crops and errors all end in
 * setResult, which finishes the activity.
 */
package com.teltezo.aircraft.ui.features.crop.image.expression;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityCropExpressionBinding;

import java.util.WeakHashMap;

import com.canhub.cropper.CropImageView.CropResult;
import com.canhub.cropper.CropImageView.OnCropImageCompleteListener;
import unnamed.CropExpressionClickListener;
import unnamed.CropExpressionInsetsListener;
import unnamed.ObserverWrapper;
import com.canhub.cropper.CropImageView.OnSetImageUriCompleteListener;
import unnamed.ToastUtils2;
import unnamed.ViewClickUtils;
import androidx.core.view.ViewCompat;

public final class CropExpressionActivity extends WaitsAircraftBaseActivity<ActivityCropExpressionBinding, CropExpressionViewModel>
        implements OnSetImageUriCompleteListener, OnCropImageCompleteListener {

    public static final int REQUEST_CODE = 0;

    @Override public final void initView(Bundle savedInstanceState) {
        // 限制裁剪结果的最大宽高。
        ActivityCropExpressionBinding _b = (ActivityCropExpressionBinding) getBinding();
        // 5 * 1024 is 5120 pixels on each side.
        _b.cropImage.setMaxCropResultSize(5 * 1024, 5 * 1024);

        ((ActivityCropExpressionBinding) getBinding()).cropImage.setImageUriAsync(getViewModel().sourceUri);
        ViewCompat.setOnApplyWindowInsetsListener(((ActivityCropExpressionBinding) getBinding()).clBottomAction,
                new CropExpressionInsetsListener(this));
    }

    /**
     * Both completion listeners are attached here and cleared in onStop, so load and crop
     * callbacks reach this activity only between start and stop.
     */
    @Override public void onStart() {
        super.onStart();
        ((ActivityCropExpressionBinding) getBinding()).cropImage.setOnSetImageUriCompleteListener(this);
        ((ActivityCropExpressionBinding) getBinding()).cropImage.setOnCropImageCompleteListener(this);
    }

    @Override public void onStop() {
        super.onStop();
        ((ActivityCropExpressionBinding) getBinding()).cropImage.setOnSetImageUriCompleteListener(null);
        ((ActivityCropExpressionBinding) getBinding()).cropImage.setOnCropImageCompleteListener(null);
    }

    @Override public final void onAfterInit() {
        ActivityCropExpressionBinding _b = (ActivityCropExpressionBinding) getBinding();
        // Save, cancel, scale and reset share one listener class, told apart by the byte tags 0 to
        // 3, and each click is throttled to 300 ms.
        ViewClickUtils.setThrottledClick(_b.btnSave, 300L, new CropExpressionClickListener(this, (byte) 0));
        ViewClickUtils.setThrottledClick(_b.btnCancel, 300L, new CropExpressionClickListener(this, (byte) 1));
        ViewClickUtils.setThrottledClick(_b.btnScale, 300L, new CropExpressionClickListener(this, (byte) 2));
        ViewClickUtils.setThrottledClick(_b.btnReset, 300L, new CropExpressionClickListener(this, (byte) 3));

        _b.cropImage.setOnCropWindowChangedListener(new CropExpressionInsetsListener(this));
    }

    @Override public final void onPostInit() {
        getViewModel().result.observe(this, new ObserverWrapper(new CropExpressionClickListener(this, (byte) 4), (byte) 23));
    }

    public final void cropImage() {
        if (getOptions().noOutputImage) {
            // With noOutputImage set, no bitmap is produced: the activity finishes at once with a
            // null output Uri and a sample size of 1.
            setResult(null, null, 1);
        } else {
            Rect rect = ((ActivityCropExpressionBinding) getBinding()).cropImage.getCropRect();
            // A null crop rectangle makes the call return without a result or a message.
            if (rect == null) {
                return;
            }

            // 宽高比超出 1:4 ~ 4:1 时不裁剪。
            float cropRatio = (float) rect.width() / (float) rect.height();
            // The bounds are strict: 400x100 gives 4.0 and is cropped, while 500x100 gives 5.0 and
            // only shows the toast; a zero height with a nonzero width gives infinity, which also
            // shows the toast.
            if (cropRatio > 4 || cropRatio < 0.25f) {
                ToastUtils2.showToast(CropExpressionActivity.this, "裁剪范围过小，请调整后重试");
            } else {
                ((ActivityCropExpressionBinding) getBinding()).cropImage.croppedImageAsync(
                        getOptions().outputCompressFormat, getOptions().outputCompressQuality,
                        getOptions().outputRequestWidth, getOptions().outputRequestHeight,
                        getOptions().outputRequestSizeOptions, getOptions().customOutputUri);
            }
        }
    }

    /**
     * Called once the async load started in initView finishes; a load error finishes the activity
     * with that error and a sample size of 1.
     */
    @Override public final void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        if (error != null) {
            setResult(null, error, 1);
        } else {
            if (getOptions().initialCropWindowRectangle != null) {
                ((ActivityCropExpressionBinding) getBinding()).cropImage.setCropRect(getOptions().initialCropWindowRectangle);
            }

            // Only a positive initial rotation is applied, so 0 and negative values keep the
            // loaded orientation.
            if (getOptions().initialRotation > 0) {
                ((ActivityCropExpressionBinding) getBinding()).cropImage.setRotatedDegrees(getOptions().initialRotation);
            }

            // skipEditing crops right after loading, without any user action.
            if (getOptions().skipEditing) {
                cropImage();
            }
        }
    }

    @Override public final void onCropImageComplete(CropImageView view, CropResult result) {
        setResult(result.getUriContent(), result.getError(), result.getSampleSize());
    }

    /**
     * Options come from the launching intent when it carried them; otherwise they are the default
     * CropImageOptions the view model starts with.
     */
    public final CropImageOptions getOptions() {
        return getViewModel().options;
    }

    /**
     * The result code is 204 when an error is given and RESULT_OK otherwise. The result pairs the
     * loaded image Uri with the output Uri and the crop view's current points, rectangle, rotation
     * and whole-image rectangle, and is stored under CROP_IMAGE_EXTRA_RESULT before the activity
     * finishes.
     */
    public final void setResult(Uri uri, Exception error, int sampleSize) {
        int resultCode = error != null ? 204 : RESULT_OK;

        CropImage.ActivityResult result = new CropImage.ActivityResult(
                ((ActivityCropExpressionBinding) getBinding()).cropImage.getImageUri(),
                uri,
                error,
                ((ActivityCropExpressionBinding) getBinding()).cropImage.getCropPoints(),
                ((ActivityCropExpressionBinding) getBinding()).cropImage.getCropRect(),
                ((ActivityCropExpressionBinding) getBinding()).cropImage.getRotatedDegrees(),
                ((ActivityCropExpressionBinding) getBinding()).cropImage.getWholeImageRect(),
                sampleSize);

        Intent intent = new Intent();
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        setResult(resultCode, intent);
        finish();
    }
}
