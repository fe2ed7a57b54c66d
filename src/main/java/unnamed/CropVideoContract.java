/*
 * Builds the launch intent for the video crop screen from a crop input, and turns the returned
 * intent back into a crop result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoResult;
import androidx.core.content.IntentCompat;

public abstract class CropVideoContract extends ActivityResultContract<Object, Object> {
    public Intent createIntent(Context context, Object obj) {
        CropVideoInput cropVideoInput = (CropVideoInput) obj;
        // getClass() throws a NullPointerException for a null input, before any intent is built.
        cropVideoInput.getClass();
        Intent intent = new Intent(context, (Class<?>) CropVideoActivity.class);
        intent.putExtra("CROP_VIDEO_EXTRA_SOURCE", cropVideoInput.source);
        // GIF export is requested on every launch, whatever the input holds.
        intent.putExtra("CROP_VIDEO_EXTRA_EXPORT_AS_GIF", true);
        return intent;
    }

    public TaggedDelegate createFallback(Context context, Object obj) {
        return null;
    }

    public Object parseResult(int i, Intent intent) {
        // A null intent and a missing result extra both become an Error built with null, so
        // parseResult never returns null.
        if (intent == null) {
            return new CropVideoResult.Error(null);
        }
        CropVideoResult cropVideoResult = (CropVideoResult) IntentCompat.getParcelableExtra(intent, "CROP_VIDEO_EXTRA_RESULT", CropVideoResult.class);
        return cropVideoResult == null ? new CropVideoResult.Error(null) : cropVideoResult;
    }
}
