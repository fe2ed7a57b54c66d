/*
 * Settles a pending JavaScript dialog result when invoked with a Dialog: type 0 cancels the
 * result, and any other type confirms it. It returns Unit when a result was present and null
 * otherwise.
 */
package unnamed;

import android.app.Dialog;
import android.webkit.JsResult;
import kotlin.Unit;

public final class JsResultDialogAction implements Callback6 {
    public final byte type;
    public final JsResult result;

    public JsResultDialogAction(JsResult jsResult, byte b) {
        this.type = b;
        this.result = jsResult;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        JsResult jsResult = this.result;
        Unit unit = null;
        switch (b) {
            case 0:
                ((Dialog) obj).getClass();
                // The dialog argument is only null-checked and is never used further.
                if (jsResult != null) {
                    jsResult.cancel();
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                ((Dialog) obj).getClass();
                if (jsResult != null) {
                    jsResult.confirm();
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
