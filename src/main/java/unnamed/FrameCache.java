/*
 * Holds two caches. The first is a shared, lazily built list of fire frame bitmaps for the burn
 * effect. The second is per-instance state for one camera frame. decodeFrame turns an NV21 buffer
 * into a JPEG, decodes it at reduced size, rotates it, mirrors it left to right, and keeps the
 * result so that later calls return it. reset clears the face attributes and frame data but keeps
 * the cached bitmap. describeAttrs prints the attribute list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.veldavan.toyger.base.algorithm.TGFaceAttr;
import com.veldavan.toyger.base.face.ToygerFaceAttr;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class FrameCache {

    public static final FrameCache INSTANCE = new FrameCache();

    /**
     * The burn effect's fire frames (drawables fire_particular_00000 to fire_particular_00033), decoded
     * once and kept for every burn view. A frame that cannot be decoded is left out.
     */
    public static final int FRAME_COUNT = 34;
    /**
     * Stays null until the first getFrames call, and after that holds the same list for the rest
     * of the process.
     */
    public static ArrayList frames;

    /**
     * The class-level lock means concurrent first calls build the list only once. Every caller
     * receives the same shared list.
     */
    public static synchronized ArrayList getFrames(android.content.Context context) {
        ArrayList cached = frames;
        if (cached != null) {
            return cached;
        }
        ArrayList loaded = new ArrayList();
        android.content.Context app = context.getApplicationContext();
        for (int i = 0; i < FRAME_COUNT; i++) {
            // Names are zero-padded to five digits, so index 7 gives fire_particular_00007.
            // getIdentifier returns 0 when no drawable has that name, and that frame is skipped.
            int id = app.getResources().getIdentifier(String.format(java.util.Locale.US, "fire_particular_%05d", i), "drawable", app.getPackageName());
            if (id != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), id);
                if (bitmap != null) {
                    loaded.add(bitmap);
                }
            }
        }
        frames = loaded;
        return loaded;
    }


    public byte[] faceData;
    public int width;
    public int height;
    public int rotation;

    public Bitmap bitmap = null; // 当前帧对应的缓存图片

    public byte[] frameData;
    public ToygerFaceAttr faceAttr;
    public ArrayList faceAttrs;


    /**
     * Once bitmap is set, the arguments are ignored. A null buffer or a zero dimension returns
     * null only while nothing is cached yet.
     */
    public final synchronized Bitmap decodeFrame(int width, int height, byte[] data, int rotation) {
        if (bitmap != null) {
            return bitmap;
        } else if (data == null || width == 0 || height == 0) {
            return null;
        } else {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
                Rect rect = new Rect(0, 0, width, height);
                yuvImage.compressToJpeg(rect, 100, baos);
                byte[] bytes = baos.toByteArray();

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                // This first decode only reads the dimensions into outWidth and outHeight and
                // allocates no pixels.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

                // The target is half the JPEG size in each dimension. For example, a 1280x720
                // frame asks for 640x360, and BitmapSampling picks the sample factor.
                options.inSampleSize = BitmapSampling.calculateInSampleSize(options, options.outWidth / 2, options.outHeight / 2);
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;

                Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bm != null) {
                    Matrix rotateMatrix = new Matrix();
                    // The rotation is in degrees, for example 90 or 270 for a portrait camera
                    // frame.
                    rotateMatrix.setRotate(rotation);
                    Bitmap rotateBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), rotateMatrix, false);
                    Matrix mirrorMatrix = new Matrix();
                    // Scaling x by -1 mirrors the image left to right.
                    float[] mirrorY = {-1, 0, 0, 0, 1, 0, 0, 0, 1};
                    mirrorMatrix.setValues(mirrorY);
                    Bitmap finalBitmap = Bitmap.createBitmap(rotateBitmap, 0, 0, rotateBitmap.getWidth(), rotateBitmap.getHeight(), mirrorMatrix, true);
                    // Each intermediate bitmap is recycled only if it is distinct from the final
                    // one. With rotation 0, createBitmap can hand back bm itself as rotateBitmap.
                    if (rotateBitmap != finalBitmap) {
                        rotateBitmap.recycle();
                    }
                    if (bm != finalBitmap && !bm.isRecycled()) {
                        bm.recycle();
                    }

                    this.bitmap = finalBitmap;
                }
                return this.bitmap;

            } catch (Exception e) {
                return this.bitmap;
            }
        }
    }


    /**
     * Clears the old list before replacing it, so anyone still holding the old list sees it empty.
     * The decoded bitmap is kept.
     */
    public final void reset() {
        ArrayList arrayList = this.faceAttrs;
        if (arrayList != null) {
            arrayList.clear();
        }

        this.faceAttrs = new ArrayList();
        this.frameData = null;
        this.faceAttr = null;
    }

    public final String describeAttrs() {
        StringBuilder builder = new StringBuilder("[");
        if (faceAttrs != null) {
            for (int i = 0; i < faceAttrs.size(); ++i) {
                // Each element must be a ToygerFaceAttr, or the cast throws. Two attributes print
                // as "[a,b]", and a null or empty list prints as "[]".
                TGFaceAttr attr = (ToygerFaceAttr) faceAttrs.get(i);
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(attr.toString());
            }
        }
        String result = builder.append("]").toString();
        return result;
    }
}
