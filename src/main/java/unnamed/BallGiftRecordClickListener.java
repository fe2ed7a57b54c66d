/*
 * Click callback for a ball gift record: it hands the stored record response to the adapter's
 * listener, if one is set, and returns Unit. The cast argument is not used after the cast. Both
 * branches of the kind switch run the same steps, so kind does not change the result.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallGiftRecordAdapter;
import kotlin.Unit;

public final class BallGiftRecordClickListener implements Callback6 {
    public final byte kind;
    public final BallGiftRecordAdapter adapter;
    public final DirectBallGiftRecordResponse response;

    public BallGiftRecordClickListener(BallGiftRecordAdapter ballGiftRecordAdapter, DirectBallGiftRecordResponse directBallGiftRecordResponse, byte kind) {
        this.kind = kind;
        this.adapter = ballGiftRecordAdapter;
        this.response = directBallGiftRecordResponse;
    }

    @Override
    public final Object invoke(Object view) {
        View it = (View) view;
        switch (this.kind) {
            case 0:
                // The listener is read from the adapter at click time, not at construction, so a
                // listener set or cleared later is honored. A null listener means the click does
                // nothing.
                BallFragmentHandler ballFragmentHandler = this.adapter.listener;
                if (ballFragmentHandler != null) {
                    ballFragmentHandler.invoke(this.response);
                }
                return Unit.INSTANCE;
            default:
                BallFragmentHandler ballFragmentHandler2 = this.adapter.listener;
                if (ballFragmentHandler2 != null) {
                    ballFragmentHandler2.invoke(this.response);
                }
                return Unit.INSTANCE;
        }
    }
}
