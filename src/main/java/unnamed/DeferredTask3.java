/*
 * Starts a burn animation on a BurnAnimationView once the view has a size, using the bitmap's
 * bounds after it is fitted inside the view and centered. If the view still has zero width or
 * height, the task posts a copy of itself to the view's queue with the attempt count raised by
 * one. After three retries it stops waiting and starts the animation with the view's own size,
 * using 1080 or 1920 for any dimension that is still not positive. Only kind 0 has a body, so any
 * other kind makes run do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.teltezo.aircraft.common.views.image.burn.BurnAnimationView;

/**
 * Kind 0 starts the burn animation; the other kind (delivery through a session owner's dispatcher)
 * stands in DeferredTask3Library.
 */
public final class DeferredTask3 implements Runnable {
   /**
    * Chooses the body in run. Any value other than 0 makes run return without an effect.
    */
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Number of re-posts made so far. The first run uses 0.
    */
   public final int count;

   public DeferredTask3(Object first, Object second, Object third, Object fourth, int count, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.count = count;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            BurnAnimationView maskView = (BurnAnimationView) this.first;
            Bitmap result = (Bitmap) this.second;
            View itemView = (View) this.third;
            BurnCallback listener = (BurnCallback) this.fourth;
            int viewWidth = maskView.getWidth();
            int viewHeight = maskView.getHeight();
            if (viewWidth > 0 && viewHeight > 0) {
               int imageWidth = result.getWidth();
               int imageHeight = result.getHeight();
               float widthF = (float) imageWidth;
               float heightF = (float) imageHeight;
               // Fit the bitmap inside the view and center it
               float scale = Math.min((float) viewWidth / widthF, (float) viewHeight / heightF);
               // Example: a 1080x1920 view and a 500x1000 bitmap give scale = min(2.16, 1.92) =
               // 1.92, so the bitmap becomes 960x1920 and is placed at left 60, top 0, giving
               // Rect(60, 0, 1020, 1920).
               int scaledWidth = (int) (widthF * scale);
               int scaledHeight = (int) (heightF * scale);
               int left = (viewWidth - scaledWidth) / 2;
               int top = (viewHeight - scaledHeight) / 2;
               Rect bounds = new Rect(left, top, scaledWidth + left, scaledHeight + top);
               maskView.startBurnAnimation(itemView, bounds, listener);
            } else {
               int attempt = this.count;
               // Attempts 0, 1 and 2 post a retry, so there are at most three re-posts after the
               // first run. Each retry waits for a later pass of the view's message queue.
               if (attempt < 3) {
                  maskView.post((Runnable) (new DeferredTask3(maskView, result, itemView, listener, attempt + 1, (byte) 0)));
               } else {
                  // The size is read again here. One dimension may already be positive, and that
                  // value is kept while only the missing one falls back.
                  int currentWidth = maskView.getWidth();
                  Integer widthValue = currentWidth;
                  if (currentWidth <= 0) {
                     widthValue = null;
                  }

                  int fallbackWidth = widthValue != null ? widthValue.intValue() : 1080;

                  int currentHeight = maskView.getHeight();
                  Integer heightValue = null;
                  if (currentHeight > 0) {
                     heightValue = currentHeight;
                  }

                  int fallbackHeight = heightValue != null ? heightValue.intValue() : 1920;

                  maskView.startBurnAnimation(itemView, new Rect(0, 0, fallbackWidth, fallbackHeight), listener);
               }
            }

            return;
      }
   }
}
