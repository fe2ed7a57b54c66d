package unnamed;

/**
 * The library cases R8 merged into ProgressUpdateTask, lines unchanged: media3's audio-sink volume
 * relays (1 from DynamicHolderLibrary, 2 from OffsetWrapper's event dispatcher). ProgressUpdateTask
 * keeps the heart progress (0).
 */
final class ProgressUpdateTaskLibrary implements java.lang.Runnable {
   public final float value;
   public final byte mode;
   public final Object target;

   public ProgressUpdateTaskLibrary(Object target, float value, byte mode) {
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
         case 1:
            ((DynamicTarget) ((DynamicHolder) target).target).listener.onVolumeChanged(value);
            break;
         default:
            ((OffsetDelegate) ((OffsetWrapper) target).delegate).listener.onVolumeChanged(value);
      }

   }
}
