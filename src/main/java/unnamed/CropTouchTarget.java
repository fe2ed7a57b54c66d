/*
 * Lists six touch targets, with NONE for a touch that hits none of them.
 */
package unnamed;

public enum CropTouchTarget {
   NONE,
   LEFT_HANDLE,
   RIGHT_HANDLE,
   CURSOR,
   CROP_WINDOW,
   FRAME_STRIP;
}
