package unnamed;

import com.teltezo.aircraft.common.http.request.SimpleFieldBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FieldBodyContinuation extends ContinuationImpl {
    public SimpleFieldBody body;
    public Object result;
    public int state;

    public FieldBodyContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resumed call, so unlike continues from the saved state.
        this.state |= 0x80000000;
        return LikeRepository.INSTANCE.unlike(null, this);
    }
}
