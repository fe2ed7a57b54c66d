/*
 * Overlay shown while the user holds to record. The finger's raw Y, compared with cancelThreshold,
 * switches the title, icons and backgrounds between cancel and send looks. A looping pulse runs on
 * the record button only in send mode. The waveRunning flag guards startWave and stopWave, so
 * updateCancelMode can be called on every move without restarting the animation. show makes the
 * overlay visible once, hides the bottom arc, posts a follow-up runnable and vibrates.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewSharedRecordOverlayBinding;

public final class RecordOverlayView extends FrameLayout {
    public final ViewSharedRecordOverlayBinding binding;
    public boolean cancelMode;
    public int cancelThreshold;
    public boolean waveRunning;

    public RecordOverlayView(Context context) {
        super(context, null);
        // Inflating with attach set to true makes the layout's views children of this FrameLayout.
        this.binding = ViewSharedRecordOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void updateCancelMode(float rawY) {
        // The comparison is inclusive: rawY equal to cancelThreshold already counts as cancel. The
        // threshold is 0 until set.
        this.cancelMode = rawY <= (float)this.cancelThreshold;
        if (this.cancelMode) {
            this.binding.tvTitle.setText("\u677e\u624b\u5373\u53d6\u6d88");
            this.binding.tvCancelTip.setVisibility(View.GONE);
            this.binding.vWave.setBackgroundResource(R.drawable.shared_bg_record_cancel);
            // Resource id 0 clears the mic icon, so only the cancel background is visible.
            this.binding.ivMic.setImageResource(0);
            this.binding.ivMic.setBackgroundResource(R.drawable.shared_btn_mic_cancel);
            this.binding.vArrow.setImageResource(R.drawable.shared_ic_record_arrow_down_cancel);
            this.stopWave();
        } else {
            this.binding.tvTitle.setText("\u677e\u5f00\u5373\u53d1\u9001");
            this.binding.tvCancelTip.setVisibility(View.VISIBLE);
            this.binding.vWave.setBackgroundResource(R.drawable.shared_bg_record_normal);
            this.binding.ivMic.setImageResource(R.drawable.shared_ic_mic);
            this.binding.ivMic.setBackgroundResource(R.drawable.shared_shape_record_button);
            this.binding.vArrow.setImageResource(R.drawable.shared_ic_record_arrow_down);
            this.startWave();
        }
    }

    public final void show() {
        // Repeated calls while already visible neither vibrate again nor post another runnable.
        if (this.getVisibility() == View.VISIBLE) {
            return;
        }
        this.setVisibility(View.VISIBLE);
        this.binding.bottomArc.setVisibility(View.INVISIBLE);
        // The runnable runs on a later main-thread message, after this method has returned.
        this.binding.bottomArc.post(new DispatchRunnable4(this, (byte) 17));
        Context context = this.getContext();
        CommonUtils.vibrate(context);
    }

    public final void startWave() {
        if (this.waveRunning) {
            return;
        }
        this.binding.vWave.startAnimations();
        this.binding.recordButtonWave.setVisibility(View.VISIBLE);
        // Each cycle grows the ring from 1.0 to 1.4 times its size about its centre while fading
        // it from opaque to clear over 1000 ms. The animation restarts forever until stopWave
        // clears it.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.4f, 1.0f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000L);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000L);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        // Passing true makes the set's own interpolator apply to both children, replacing the one
        // given to the scale animation.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.binding.recordButtonWave.startAnimation(animationSet);
        this.waveRunning = true;
    }

    public final void stopWave() {
        // The wave view is stopped before the guard, so it is stopped even when the flag is
        // already false. Only the button pulse depends on waveRunning.
        this.binding.vWave.stopAnimations();
        if (!this.waveRunning) {
            return;
        }
        this.binding.recordButtonWave.setVisibility(View.GONE);
        this.binding.recordButtonWave.clearAnimation();
        this.waveRunning = false;
    }

    public final boolean getCancelMode() {
        return this.cancelMode;
    }
}
