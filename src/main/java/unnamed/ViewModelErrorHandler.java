/*
 * Reports a Throwable from a BaseViewModel task by posting its ErrorMessages.of text through
 * CancelUtils.post, and always returns Unit.INSTANCE.
 */
package unnamed;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class ViewModelErrorHandler implements Callback6 {
    public final BaseViewModel model;
    /**
     * 0 posts to model.message and skips IgnoredError and CancellationException; any other value
     * posts to model.tag and skips only IgnoredError, so cancellations are still posted.
     */
    public final byte type;

    public ViewModelErrorHandler(BaseViewModel model, byte type) {
        super();
        this.type = type;
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                // getClass() calls throw NullPointerException on a null throwable, model or
                // message before anything is posted.
                t.getClass();
                if (!(t instanceof IgnoredError) &&
                        !(t instanceof CancellationException)) {
                    String errorMsg = ErrorMessages.of(t);
                    model.getClass();
                    errorMsg.getClass();
                    CancelUtils.post(model.message, errorMsg);
                }
                break;
            default:
                t.getClass();
                if (!(t instanceof IgnoredError)) {
                    String logMsg = ErrorMessages.of(t);
                    CancelUtils.post(model.tag, logMsg);
                }
                break;
        }
        return unit;
    }
}
