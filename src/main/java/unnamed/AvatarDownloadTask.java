/*
 * Mirrors a download's progress into the avatar screen's progress group, bar and percent label.
 * The group is shown at 0% when the download starts. Each progress report updates the bar and
 * label with a rounded percentage. On finish both read 100% and the group is hidden again. All
 * three callbacks write to the binding passed in at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.teltezo.aircraft.databinding.ActivityAvatarBinding;

public final class AvatarDownloadTask extends DownloadListener2 {
    public final ActivityAvatarBinding binding;

    public AvatarDownloadTask(ActivityAvatarBinding activityAvatarBinding, Context context, String url, DownloadCallback callback) {
        super(url, context, callback);
        this.binding = activityAvatarBinding;
    }

    @Override // unnamed.DownloadListener2
    public final void onFinish() {
        ActivityAvatarBinding activityAvatarBinding = this.binding;
        activityAvatarBinding.tvProgress.setText("100%");
        activityAvatarBinding.pbProgress.setProgress(100);
        Group gpProgress = activityAvatarBinding.gpProgress;
        // The call does nothing except throw NullPointerException if the binding left the group
        // null.
        gpProgress.getClass();
        gpProgress.setVisibility(View.GONE);
    }

    @Override // unnamed.DownloadListener2
    public final void onProgress(long current, long total) {
        // A zero total would divide by zero; skipping it leaves the bar and label at their last
        // values.
        if (total == 0) {
            return;
        }
        // Rounds to the nearest whole percent, e.g. current 512 of total 2048 gives 0.25 × 100 =
        // 25.0, which rounds to 25.
        int percent = CommonUtils2.roundToInt((double) current / total * 100.0);
        ActivityAvatarBinding activityAvatarBinding = this.binding;
        activityAvatarBinding.pbProgress.setProgress(percent);
        // Formats the single argument with "%d%%", so 25 shows as "25%".
        TextFormatter.setFormattedText(new Object[]{Integer.valueOf(percent)}, 1, "%d%%", activityAvatarBinding.tvProgress);
    }

    @Override // unnamed.DownloadListener2
    public final void onDownloadStart() {
        ActivityAvatarBinding activityAvatarBinding = this.binding;
        Group gpProgress = activityAvatarBinding.gpProgress;
        gpProgress.getClass();
        gpProgress.setVisibility(View.VISIBLE);
        activityAvatarBinding.tvProgress.setText("0%");
        activityAvatarBinding.pbProgress.setProgress(0);
    }
}
