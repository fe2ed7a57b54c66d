/*
 * Implementers must handle onEnd and onFrame; the seek, size, start and volume callbacks default
 * to doing nothing.
 */
package unnamed;

public interface PlayerListener {
   void onEnd();

   void onFrame(TimedException frame);

   default void onSeek(long seekTime, boolean discontinue) {
   }

   default void onSizeChanged(int width, int height) {
   }

   default void onStart() {
   }

   default void onVolumeChanged(float volume) {
   }
}
