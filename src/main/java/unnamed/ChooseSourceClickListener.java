/*
 * Handles clicks on an OCR photo view in one of two modes. Mode 0 throttles clicks through the
 * host fragment's imageClickTime. It then slides up the photo-source overlay when the album source
 * is enabled, or else opens the take-photo screen once the fragment's callback grants permission.
 * Any other mode asks the host fragment to show its require dialog. Both paths do nothing while
 * the view's clickListener holder is null, and the album setting is cached in the static
 * ClientConfigUtil.h, which every listener shares.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;
import com.veldavan.face.ocr.ui.widget.OCRPhotoView;
import com.veldavan.face.ocr.ui.widget.PhotoSourceChooseOverlay;
import com.veldavan.face.utils.ClientConfigUtil;

public final class ChooseSourceClickListener implements View.OnClickListener {
    /**
     * 0 selects the photo-source path in onClick; every other value selects the require dialog.
     */
    public final byte mode;
    public final OCRPhotoView photoView;

    public ChooseSourceClickListener(OCRPhotoView photoView, byte mode) {
        this.mode = mode;
        this.photoView = photoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OCRPhotoView oCRPhotoView = this.photoView;
                ClickTagHolder clickHolder = oCRPhotoView.clickListener;
                if (clickHolder != null) {
                    OcrPhotoClickHolder previewHolder = (OcrPhotoClickHolder) clickHolder;
                    // Ignore clicks that come within a second of the previous one.
                    if (System.currentTimeMillis() - ((OCRContentFragment) previewHolder.host).imageClickTime > 1000) {
                        OCRContentFragment oCRContentFragment = (OCRContentFragment) previewHolder.host;
                        // The timestamp is updated before any branch runs, so a click that ends up
                        // doing nothing still starts a new one-second window.
                        oCRContentFragment.imageClickTime = System.currentTimeMillis();
                        // -1 means the setting has not been read yet; after the lookup it holds 1
                        // when the album is allowed and 0 otherwise, and later clicks reuse that
                        // value.
                        int sourceMode = ClientConfigUtil.h;
                        if (sourceMode == -1) {
                            // Resolve once whether the album may be used as photo source.
                            if (ClientConfigUtil.e("OCR_SOURCE_ALBUM")) {
                                ClientConfigUtil.h = 1;
                            } else {
                                ClientConfigUtil.h = 0;
                            }
                            sourceMode = ClientConfigUtil.h;
                        }
                        if (1 == sourceMode) {
                            // A null overlay is logged as an event, and the code then falls
                            // through to the take-photo path.
                            if (oCRContentFragment.photoSourceChooseOverlay != null) {
                                // Only the concrete overlay type gets the slide-up animation; any
                                // other view is simply made visible.
                                if (oCRContentFragment.photoSourceChooseOverlay instanceof PhotoSourceChooseOverlay) {
                                    PhotoSourceChooseOverlay photoSourceChooseOverlay = (PhotoSourceChooseOverlay) oCRContentFragment.photoSourceChooseOverlay;
                                    Activity activity = oCRContentFragment.mOCRActivity;
                                    photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                                    LinearLayout linearLayout = (LinearLayout) photoSourceChooseOverlay.findViewById(R.id.ll_container);
                                    if (linearLayout != null) {
                                        try {
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                            int height = linearLayout.getHeight();
                                            // A height of 0 means the container has not been laid
                                            // out yet, so 164dp converted for this activity is
                                            // used as the starting offset.
                                            float startOffset = height == 0 ? ScreenUtils2.dpToPx(activity, 164.0f) : height;
                                            // Setting the offset before starting keeps the first
                                            // drawn frame below the resting place instead of
                                            // showing the panel at 0 and then jumping.
                                            linearLayout.setTranslationY(startOffset);
                                            // Animates from the offset back to 0 in 300 ms with
                                            // deceleration, so the panel slides up into place.
                                            ObjectAnimator animator = ObjectAnimator.ofFloat(linearLayout, "translationY", new float[]{startOffset, 0.0f}).setDuration(300L);
                                            animator.setInterpolator(new DecelerateInterpolator());
                                            animator.start();
                                            return;
                                        } catch (Throwable e) {
                                            RecordService.getInstance().recordException(e);
                                            linearLayout.setVisibility(View.VISIBLE);
                                            return;
                                        }
                                    }
                                    // Without an ll_container the overlay stays visible but
                                    // nothing is animated.
                                    return;
                                }
                                oCRContentFragment.photoSourceChooseOverlay.setVisibility(View.VISIBLE);
                                return;
                            }
                            RecordService.getInstance().recordEvent(4, "ocrSourceEx", "errMsg", "photoSourceChooseOverlayIsNull");
                        }
                        // Reached when the album source is off or the overlay was null; a null
                        // callback or a denied permission ends the click with no effect.
                        if (oCRContentFragment.iOCRCallback != null && oCRContentFragment.iOCRCallback.checkPermission()) {
                            oCRContentFragment.showTakePhotoFragment();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                OCRPhotoView requirePhotoView = this.photoView;
                ClickTagHolder requireClickHolder = requirePhotoView.clickListener;
                if (requireClickHolder != null) {
                    ((OCRContentFragment) ((OcrPhotoClickHolder) requireClickHolder).host).showRequireDialog();
                    return;
                }
                return;
        }
    }
}
