/*
 * Creates a GestureDetector that delivers gestures to the given PhotoView, which must implement
 * GestureDetector.OnGestureListener.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

import com.netease.yunxin.kit.chatkit.ui.view.media.PhotoView;

public final class PhotoGestureHelper {
    public final GestureDetector gestureDetector;

    public PhotoGestureHelper(Context context, PhotoView view) {
        this.gestureDetector = new GestureDetector(context, view,null);
    }
}
