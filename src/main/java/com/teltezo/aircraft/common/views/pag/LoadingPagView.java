/*
 * A PAG view that loops a bundled loading animation and starts invisible. play() does not start
 * playback at once: it posts showRunnable after 300 ms. stop() cancels both pending tasks, stops
 * playback and hides the view. restartLoading() shows the view, pauses and rewinds it to the first
 * frame, and posts hideRunnable after 500 ms.
 */
package com.teltezo.aircraft.common.views.pag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.libpag.PAGView;

import unnamed.LoadingRunnable;

public final class LoadingPagView extends PAGView {

  public final LoadingRunnable showRunnable = new LoadingRunnable(this, (byte) 0);

  public final LoadingRunnable hideRunnable = new LoadingRunnable(this, (byte) 1);

  public LoadingPagView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setPath("assets://lottie/winkii_loading.pag");
    // A very large repeat count keeps the animation looping for as long as it plays.
    setRepeatCount(Integer.MAX_VALUE);
    setVisibility(View.INVISIBLE);
  }

  // Starts playback only if the view is still attached when the delayed task runs.
  public static final void playIfAttached(LoadingPagView view) {
    if (view.isAttachedToWindow()) {
      view.superPlay();
    }
  }

  public final void restartLoading() {
    setVisibility(View.VISIBLE);
    pause();
    setProgress(0);
    // Removing the hide task before posting it again leaves only one pending, so calling this
    // repeatedly pushes the 500 ms deadline back.
    removeCallbacks(hideRunnable);
    postDelayed(hideRunnable, 500L);
  }

  @Override
  public void play() {
    // Cancelling both tasks first means calls in quick succession restart the 300 ms wait, and a
    // hide task that is still pending cannot fire after the show.
    removeCallbacks(hideRunnable);
    removeCallbacks(showRunnable);
    postDelayed(showRunnable, 300L);
  }

  @Override
  public void stop() {
    removeCallbacks(hideRunnable);
    removeCallbacks(showRunnable);
    super.stop();
    setVisibility(View.INVISIBLE);
  }

  /**
   * play() is overridden to only schedule work, so the real start has to go through super.play()
   * here.
   */
  private void superPlay() {
    super.play();
  }
}
