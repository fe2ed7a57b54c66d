/*
 * Runnable that applies a stored progress value to a target when run, with the mode byte choosing
 * the action. Only mode 0 does anything: it passes the value to HeartSmallView.applyProgress.
 */
package unnamed;

import com.teltezo.aircraft.common.views.card.heart.HeartSmallView;

public final class ProgressUpdateTask implements java.lang.Runnable {
   public final float value;
   public final byte mode;
   public final Object target;

   public ProgressUpdateTask(Object target, float value, byte mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      float value = this.value;
      Object target = this.target;
      switch (mode) {
         case 0:
            // In mode 0 the target must be a HeartSmallView, or the cast throws
            // ClassCastException.
            HeartSmallView.applyProgress((HeartSmallView) target, value);
            break;
         default:
            // Modes 1 and 2 (media3's audio volume relays, library copies) wait in
            // ProgressUpdateTaskLibrary.
            break;
      }

   }
}
