/*
 * Callable that loads a Lottie composition for an int cache key in the view's context. It reads
 * the cache first only when the view has composition caching enabled.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieResourceCallable implements Callable {
  @Override
  public final Object call() {
    FailureListener configuration = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
    LottieAnimationView view = this.view;
    if(view.cacheComposition) {
        Context view_context = view.getContext();
        return LottieCompositions.fromCache(this.cacheKey, LottieCompositions.readCache(this.cacheKey, view_context), view_context);
    }
    // With caching off, null is passed in place of a cached entry.
    return LottieCompositions.fromCache(this.cacheKey, null, view.getContext());
  }

  public final LottieAnimationView view;
  public final int cacheKey;

  public LottieResourceCallable(LottieAnimationView lav, int cacheKey_p) {
    this.view = lav;
    this.cacheKey = cacheKey_p;
  }
}
