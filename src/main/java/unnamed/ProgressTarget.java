package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The preview pages' download target: a percent label and a progress ring over the image while
 * it loads, both hidden once it ends.
 */
public final class ProgressTarget extends DownloadListener2 {
    public final TextView tvProgress;
    public final ProgressBar pbProgress;

    public ProgressTarget(TextView tvProgress, ProgressBar pbProgress, Context context, String url, DownloadCallback callback) {
        super(url, context, callback);
        this.tvProgress = tvProgress;
        this.pbProgress = pbProgress;
    }

    @Override
    public void onDownloadStart() {
        tvProgress.setVisibility(View.VISIBLE);
        pbProgress.setVisibility(View.VISIBLE);
        tvProgress.setText("0%");
        pbProgress.setProgress(0);
    }

    @Override
    public void onProgress(long current, long total) {
        // An unknown length gives no percent
        if (total <= 0) {
            return;
        }
        int percent = (int) (current * 100 / total);
        pbProgress.setProgress(percent);
        tvProgress.setText(percent + "%");
    }

    @Override
    public void onFinish() {
        tvProgress.setVisibility(View.GONE);
        pbProgress.setVisibility(View.GONE);
    }
}
