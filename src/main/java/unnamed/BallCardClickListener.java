/*
 * Forwards a clicked ball stage card to the adapter's item helper. invoke passes the card response
 * fixed at construction, together with either the clicked product (type 0) or null (any other
 * type). The helper is read from the adapter at call time, so a helper set after this listener was
 * built is still used. A null helper makes the click do nothing, and every path returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.DirectBallStageCardResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallAdapter;
import kotlin.Unit;

public final class BallCardClickListener implements Callback6 {
    /**
     * Selects the branch in invoke; only 0 is singled out, and every other value takes the default
     * branch.
     */
    public final byte type;
    public final BallAdapter adapter;
    public final DirectBallStageCardResponse response;

    public BallCardClickListener(BallAdapter adapter, DirectBallStageCardResponse response, byte type) {
        this.type = type;
        this.adapter = adapter;
        this.response = response;
    }

    @Override
    public final Object invoke(Object product) {
        DirectBallStageCardResponse directBallStageCardResponse = this.response;
        BallAdapter ballAdapter = this.adapter;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // For type 0, product must be a ProductResponse, or the cast throws
                // ClassCastException.
                ProductResponse it = (ProductResponse) product;
                DispatchFunction2 itemHelper = ballAdapter.itemHelper;
                if (itemHelper != null) {
                    itemHelper.invoke(directBallStageCardResponse, it);
                }
                return unit;
            // Any non-zero type ignores the argument and reports the card with a null product, so
            // the helper gets null as its second argument.
            default:
                DispatchFunction2 helper = ballAdapter.itemHelper;
                if (helper != null) {
                    helper.invoke(directBallStageCardResponse, null);
                }
                return unit;
        }
    }
}
