/*
 * Holds every parameter of one image crop request and serves as the coroutine scope for it.
 * execute() runs a CropCoroutine for this cropper and the given result on the IO dispatcher,
 * passing the caller's continuation along. The scope's context is built from the IO dispatcher and
 * the cropper's own job. The activity is held only through a weak reference.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.ref.WeakReference;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BitmapCropper implements CoroutineScope {
    public final Context context;
    /**
     * Weak, so a running crop does not keep the activity from being garbage collected.
     */
    public final WeakReference activityRef;
    public final Uri sourceUri;
    public final Bitmap bitmap;
    public final float[] cropPoints;
    public final int exifRotation;
    public final int viewWidth;
    public final int viewHeight;
    public final boolean fixAspectRatio;
    public final int cropLeft;
    public final int cropTop;
    public final int cropRight;
    public final int cropBottom;
    public final boolean flipHorizontally;
    public final boolean saveAsBitmap;
    public final CropOptions options;
    public final Bitmap.CompressFormat compressFormat;
    public final int compressQuality;
    public final Uri outputUri;
    /**
     * Created as a new Job with no parent, so this scope's lifetime is tied only to this job and
     * not to any outer one.
     */
    public Job job;

    public BitmapCropper(Context context, WeakReference activityRef, Uri sourceUri, Bitmap bitmap, float[] cropPoints,
            int exifRotation, int viewWidth, int viewHeight, boolean fixAspectRatio, int cropLeft, int cropTop,
            int cropRight, int cropBottom, boolean flipHorizontally, boolean saveAsBitmap, CropOptions options,
            Bitmap.CompressFormat compressFormat, int compressQuality, Uri outputUri) {
        this.context = context;
        this.activityRef = activityRef;
        this.sourceUri = sourceUri;
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        this.exifRotation = exifRotation;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.fixAspectRatio = fixAspectRatio;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.cropBottom = cropBottom;
        this.flipHorizontally = flipHorizontally;
        this.saveAsBitmap = saveAsBitmap;
        this.options = options;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.outputUri = outputUri;
        this.job = JobKt.Job((Job) null);
    }

    public final Object execute(CropResult cropResult, SuspendLambda suspendLambda) {
        CoroutineContext mainDispatcher2 = Dispatchers.getMain();
        Object withContext = CoroutineLauncher.withContext(Dispatchers.getIO(), new CropCoroutine(this, cropResult, null, (byte) 0), suspendLambda);
        // When withContext suspends it returns COROUTINE_SUSPENDED, which must be passed up
        // unchanged so the caller suspends too; any completed result is replaced with Unit.
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.CoroutineScope2
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext mainDispatcher2 = Dispatchers.getMain();
        CoroutineContext coroutineContextHolder = Dispatchers.getIO();
        Job apiCall = this.job;
        // getClass() is called only for its side effect: it throws NullPointerException if the
        // dispatcher is null.
        coroutineContextHolder.getClass();
        return ActivityTracker.plus(coroutineContextHolder, apiCall);
    }
}
