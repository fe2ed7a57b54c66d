/*
 * Defers one handleProduct call on the host for a fixed product and callback, returning Unit so it
 * fits where a no-argument Kotlin function is expected.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductActionTask implements Function0 {
    /**
     * Chooses the flag passed to handleProduct: 0 passes true, every other value passes false.
     */
    public final byte kind;
    public final FragmentPresenterAlt host;
    public final ProductResponse product;
    public final ProductCallback callback;

    public ProductActionTask(FragmentPresenterAlt fragmentPresenterAlt, ProductResponse productResponse, ProductCallback productCallback, byte b) {
        this.kind = b;
        this.host = fragmentPresenterAlt;
        this.product = productResponse;
        this.callback = productCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.handleProduct(true, this.product, this.callback);
                return Unit.INSTANCE;
            default:
                this.host.handleProduct(false, this.product, this.callback);
                return Unit.INSTANCE;
        }
    }
}
