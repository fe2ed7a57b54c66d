/*
 * Runs one of two delayed UI jobs on a stage fragment, chosen by the byte passed at construction.
 * Action 0 plays the bubble animation: the fire label pulses in scale while an updater drives the
 * text label, and the combined set is kept in the fragment's bubbleAnimator. Any other action
 * fades in the stage-hide tip and records when it was shown in user preferences. It then replaces
 * the fragment's hideTipJob with a coroutine bound to the view lifecycle.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.databinding.FragmentStageBinding;
import com.teltezo.aircraft.ui.home_tab.HomeViewModel;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;

public final class StageAnimationRunnable implements Runnable {
    public final byte action;
    public final StageFragment fragment;

    public StageAnimationRunnable(StageFragment stageFragment, byte action) {
        this.action = action;
        this.fragment = stageFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StageFragment stageFragment = this.fragment;
        switch (this.action) {
            case 0:
                // A queued run does nothing once the fragment is detached or isCatchingBubble has
                // been cleared.
                if (!stageFragment.isAdded() || !stageFragment.isCatchingBubble) {
                    return;
                }
                AppCompatTextView bubbleFire = stageFragment.getContentBinding().tvBallBubbleFire;
                bubbleFire.getClass();
                AppCompatTextView bubbleText = stageFragment.getContentBinding().tvBallBubbleText;
                bubbleText.getClass();
                bubbleText.setAlpha(1.0f);
                // The clip rectangle starts with zero width and the view's full height, so the
                // text draws nothing at first even though its alpha is 1.
                bubbleText.setClipBounds(new Rect(0, 0, 0, bubbleText.getHeight()));
                // Both axes go 1.0 to 1.2 and back to 1.0, so over 900 ms the label grows by a
                // fifth and returns to its size.
                ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(bubbleFire, PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.2f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.2f, 1.0f));
                pulseAnimator.setDuration(900L);
                pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                // Runs a 0-to-1 fraction for 700 ms, which ends 200 ms before the pulse. Each
                // frame goes to the updater bound to the text label.
                ValueAnimator revealAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                revealAnimator.setDuration(700L);
                revealAnimator.addUpdateListener(new ViewAnimationUpdater(bubbleText, (byte) 9));
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(pulseAnimator, revealAnimator);
                animatorSet.addListener(new StageAnimatorListener(stageFragment, bubbleText));
                animatorSet.start();
                // The fragment field is overwritten with this set, replacing any earlier
                // reference.
                stageFragment.bubbleAnimator = animatorSet;
                return;
            default:
                // Continues only while the fragment is added and resumed, the view model's
                // stageHide is exactly TRUE (null counts as not hidden), and the current user has
                // stage hiding on.
                if (!stageFragment.isAdded() || !stageFragment.isResumed() || !KotlinIntrinsics.areEqual(stageFragment.getHomeViewModel().stageHide, Boolean.TRUE) || !UserSession.currentUser().getStageHide()) {
                    return;
                }
                View view = stageFragment.getContentBinding().layoutStageHideTip;
                view.getClass();
                // An already visible tip is not faded in or timed again.
                if (view.getVisibility() == View.VISIBLE) {
                    return;
                }
                View tipView = stageFragment.getContentBinding().layoutStageHideTip;
                tipView.getClass();
                tipView.setVisibility(View.VISIBLE);
                tipView.setAlpha(0.0f);
                tipView.animate().alpha(1.0f).setDuration(180L).start();
                long currentTimeMillis = System.currentTimeMillis();
                // Stores the moment the tip was shown, in epoch milliseconds, under
                // StageHideTipShownTime.
                UserSession.preferences().putLong("StageHideTipShownTime", currentTimeMillis);
                // The earlier job is cancelled first, so at most one job started here is pending
                // per fragment.
                Job previousJob = stageFragment.hideTipJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                LifecycleOwner viewLifecycleOwner = stageFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The job is launched in the view lifecycle's coroutine scope, so it is cancelled
                // when that lifecycle is destroyed.
                stageFragment.hideTipJob = CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new StageRefreshSuspend(stageFragment, null, (byte) 1), 3);
                return;
        }
    }
}
