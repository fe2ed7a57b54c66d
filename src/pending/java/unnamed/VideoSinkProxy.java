/*
 * Fans out video frame-metadata and camera-motion callbacks to two listener slots each: one set
 * directly by a message, and one taken from a listener source. Messages arrive through accept.
 * Each callback goes to the source-derived listener first, then to the directly set one, and any
 * null slot is skipped.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;

public final class VideoSinkProxy implements FrameRenderListener, CameraMotionCallback, IndexedConsumer {
   public CameraMotionCallback cameraMotionListener;
   public FrameRenderListener frameMetadataListener;
   /**
    * Filled only by message 10000, together with pendingFrameMetadataListener; a null source
    * clears both.
    */
   public CameraMotionCallback pendingCameraMotionListener;
   public FrameRenderListener pendingFrameMetadataListener;

   // message types: 7 sets the frame listener, 8 the camera motion listener, 10000 takes both from a view
   @Override
   public void accept(int messageType, Object payload) {
      // Any other message type is ignored. A message 7 or 8 with a null payload clears that
      // listener, and a payload of the wrong type fails the cast.
      if (messageType != 7) {
         if (messageType != 8) {
            if (messageType == 10000) {
               VideoListenerSource source = (VideoListenerSource)payload;
               if (source == null) {
                  this.pendingFrameMetadataListener = null;
                  this.pendingCameraMotionListener = null;
               } else {
                  this.pendingFrameMetadataListener = source.getVideoFrameMetadataListener();
                  this.pendingCameraMotionListener = source.getCameraMotionListener();
               }
            }
         } else {
            this.cameraMotionListener = (CameraMotionCallback)payload;
         }
      } else {
         this.frameMetadataListener = (FrameRenderListener)payload;
      }
   }

   @Override
   public void onCameraMotion(long timeUs, float[] rotation) {
      // Both listeners get the same rotation array, so changes one makes to it are seen by the
      // next.
      CameraMotionCallback listener = this.pendingCameraMotionListener;
      if (listener != null) {
         listener.onCameraMotion(timeUs, rotation);
      }

      listener = this.cameraMotionListener;
      if (listener != null) {
         listener.onCameraMotion(timeUs, rotation);
      }
   }

   @Override
   public void onCameraMotionStopped() {
      CameraMotionCallback listener = this.pendingCameraMotionListener;
      if (listener != null) {
         listener.onCameraMotionStopped();
      }

      listener = this.cameraMotionListener;
      if (listener != null) {
         listener.onCameraMotionStopped();
      }
   }

   @Override
   public void onFrame(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
      // The order is fixed: the source's listener runs first, then the one set by message 7.
      FrameRenderListener listener = this.pendingFrameMetadataListener;
      if (listener != null) {
         listener.onFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
      }

      listener = this.frameMetadataListener;
      if (listener != null) {
         listener.onFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
      }
   }
}
