package unnamed;

import com.teltezo.aircraft.common.http.request.SimpleFieldBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of one suspended unlike call across resumptions, with result holding
 * the value it was resumed with.
 */
public final class BodyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LikeRepository owner;
    public SimpleFieldBody body;

    public BodyContinuation(final LikeRepository repo, final Continuation cont) {
        super(cont);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return owner.unlike(null, this);
    }
}
