/*
 * Adapts an android.media.Image to ImageFrame. Size queries and close go straight to the image.
 * getImage returns metadata built once at construction from the image timestamp, an identity
 * matrix, an empty map and 0.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class ImageFrame2 implements ImageFrame {
    public final Image image;
    public final FrameMetadata frameInfo;
    public final Dispatcher2[] planes;

    public ImageFrame2(Image image2) {
        this.image = image2;
        Image.Plane[] planes2 = image2.getPlanes();
        // A null plane array yields an empty planes array rather than null. Otherwise one
        // Dispatcher2, created with no arguments, is made per image plane.
        if (planes2 != null) {
            this.planes = new Dispatcher2[planes2.length];
            for (int i = 0; i < planes2.length; i++) {
                this.planes[i] = new Dispatcher2();
            }
        } else {
            this.planes = new Dispatcher2[0];
        }
        ArrayMapWrapper empty = ArrayMapWrapper.EMPTY;
        long timestamp = image2.getTimestamp();
        // A new Matrix is the identity transform.
        Matrix matrix = new Matrix();
        this.frameInfo = new FrameMetadata(empty, timestamp, matrix, 0);
    }

    @Override // unnamed.ImageFrame
    public final void close() {
        this.image.close();
    }

    @Override // unnamed.ImageFrame
    public final Timestamped getImage() {
        return this.frameInfo;
    }

    @Override // unnamed.ImageFrame
    public final int getHeight() {
        return this.image.getHeight();
    }

    @Override // unnamed.ImageFrame
    public final int getWidth() {
        return this.image.getWidth();
    }
}
