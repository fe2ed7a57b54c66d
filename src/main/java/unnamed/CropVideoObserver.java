package unnamed;

import com.teltezo.aircraft.databinding.ActivityCropVideoBinding;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;

import java.util.Locale;

import kotlin.Unit;

/**
 * CropVideoActivity's observers: 0 the GIF encoding progress and 1 the video export progress
 * (fractions 0..1) show in the loading dialog as a percentage; 2 an extracted frame joins the
 * timeline's frame cache under its time and the timeline redraws.
 */
public final class CropVideoObserver implements Callback6 {
    public final CropVideoActivity activity;
    public final byte kind;

    public CropVideoObserver(CropVideoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CropVideoActivity activity = this.activity;
        if (this.kind == 2) {
            if (value instanceof FrameEntry) {
                FrameEntry frame = (FrameEntry) value;
                CropVideoTimeline timeline = ((ActivityCropVideoBinding) activity.getBinding()).timeline;
                timeline.frameCache.put(frame.timestampMs, frame);
                timeline.invalidate();
            }
            return Unit.INSTANCE;
        }
        if (value instanceof Float) {
            int percent = (int) (((Float) value).floatValue() * 100.0f);
            activity.showLoading(String.format(Locale.ROOT, "%d%%", percent), false);
        }
        return Unit.INSTANCE;
    }
}
