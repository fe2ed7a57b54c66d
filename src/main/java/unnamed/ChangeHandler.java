package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.ActivityBallStartBinding;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The ball start page's observers, by kind: 0 the loaded gift list (the empty hint shows while it
 * is empty), 1 the chosen impression labels (their count on the impression row), 2 the exit time
 * in minutes (its label on the exit row), 3 the anonymous flag (the anonymous switch).
 */
public final class ChangeHandler implements Callback6 {
    public final BallStartActivity activity;
    public final byte kind;

    public ChangeHandler(BallStartActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ActivityBallStartBinding binding = (ActivityBallStartBinding) activity.getBinding();
        switch (kind) {
            case 0: {
                List gifts = (List) value;
                binding.tvGiftEmptyHint.setVisibility(gifts == null || gifts.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 1: {
                List labels = (List) value;
                binding.layoutImpressionModule.setEndDesc(labels == null || labels.isEmpty() ? null : "已选" + labels.size() + "个");
                break;
            }
            case 2: {
                // The value is a minute count; its label sits at the same position in
                // durationLabels as the count in durationMinutes.
                int minutes = value == null ? 0 : ((Integer) value).intValue();
                int index = activity.durationMinutes.indexOf(minutes);
                binding.layoutExitModule.setEndDesc((CharSequence) activity.durationLabels.get(index < 0 ? 0 : index));
                break;
            }
            default:
                binding.layoutAnonymousModule.setEndBooleanValue(Boolean.TRUE.equals(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
