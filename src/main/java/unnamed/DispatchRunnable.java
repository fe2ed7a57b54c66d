package unnamed;

import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;

/**
 * Posted work picked by kind. 11: CropVideoTimeline's frame updater, posted on each animation frame
 * while the view is attached, keeps the cursor on the player position. 27: MbtiActivity after a
 * quiz page's rows are submitted: the list goes back to its first question.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DispatchRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 11) {
            CropVideoTimeline timeline = (CropVideoTimeline) this.target;
            timeline.syncCursorWithPlayer(false);
            // onDetachedFromWindow removes this callback; re-posting stops with it.
            if (timeline.isAttachedToWindow()) {
                timeline.postOnAnimation(this);
            }
            return;
        }
        ((MbtiActivity) this.target).scrollToPosition(0);
    }
}
