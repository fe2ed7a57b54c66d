/*
 * Listens to the near/far mask animation of a NearFarFaceShowFragment. When the animation ends,
 * the end value given at construction becomes the fragment's current mask value. The face
 * callback, if one is set, then gets the face region for the main scan size, and an event logs the
 * new value. The start event logs both the current value and the end value. Cancel and repeat do
 * nothing.
 */
package unnamed;

import android.animation.Animator;

import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ui.toyger.NearFarFaceShowFragment;

public final class NearFarAnimatorListener implements Animator.AnimatorListener {
    public final float endValue;
    public final NearFarFaceShowFragment fragment;

    public NearFarAnimatorListener(NearFarFaceShowFragment nearFarFaceShowFragment, float f) {
				this.fragment = nearFarFaceShowFragment;
				this.endValue = f;
		}

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
				NearFarFaceShowFragment nearFarFaceShowFragment = this.fragment;
				IDTFragment.IDTCallBack iDTCallBack;
				// Set first, so the event logged below reads back the end value.
				nearFarFaceShowFragment.currentMaskAnimValue = this.endValue;
				iDTCallBack = nearFarFaceShowFragment.mDTCallBack;
				if (iDTCallBack != null) {
						iDTCallBack.onFaceRegionChange(nearFarFaceShowFragment.getFaceRegion(nearFarFaceShowFragment.mainScanWidth, nearFarFaceShowFragment.mainScanHeight));
				}
				RecordService.getInstance().recordEvent(2, "nearFarAnimEnd", "currentMaskAnimValue", String.valueOf(nearFarFaceShowFragment.currentMaskAnimValue));
		}

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
				RecordService.getInstance().recordEvent(2, "nearFarAnimStart", "currentMaskAnimValue", String.valueOf(this.fragment.currentMaskAnimValue), "endValue", String.valueOf(this.endValue));
		}
}
