/*
 * Wraps one of three callbacks in a single class so it can be passed where a_2 or ActionCallback2
 * is expected. onCallback casts target and listener back to the types of the constructor that set
 * kind. It forwards them to a static method of the target's class, together with the stored
 * download type and the result cast to Boolean, and the argument order differs between the two
 * paths. invoke ignores its dialog argument, runs the stored Function0 and returns Unit.
 */
package unnamed;

import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nimlib.d.a_2;

import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One adapter for two callback shapes. kind is 0 from the first constructor and 1 from the second,
 * and it picks the dispatch path. The third constructor makes a dialog button that runs its action.
 */
public final class CallbackAdapter implements a_2, ActionCallback2, Serializable {
    /**
     * Dispatch selector: the third constructor stores whatever byte it is given.
     */
    public final byte kind;
    public final Object target;
    public final Object listener;
    public final HAvailableFCSDownloadType downloadType;

    @Override
    public void onCallback(Object result) {
        switch (this.kind) {
            case 0:
                // These casts require the first constructor's argument types, and result must be a
                // Boolean or null, or a ClassCastException is thrown.
                com.netease.nimlib.biz.b.a.d((com.netease.nimlib.biz.b.a) this.target, downloadType, (com.netease.nimlib.biz.b.f) this.listener, (Boolean) result);
                break;
            case 1:
            default:
                // Kind 1 and every other value take this path, so the casts here require the
                // second constructor's argument types.
                com.netease.nimlib.v2.h.a.e((com.netease.nimlib.v2.h.a) this.target, (com.netease.nimlib.v2.h.c) this.listener, downloadType, (Boolean) result);
        }

    }

    public CallbackAdapter(com.netease.nimlib.biz.b.a target, HAvailableFCSDownloadType downloadType, com.netease.nimlib.biz.b.f listener) {
        super();
        this.kind = 0;
        this.target = target;
        this.downloadType = downloadType;
        this.listener = listener;
    }

    public CallbackAdapter(com.netease.nimlib.v2.h.a target, com.netease.nimlib.v2.h.c listener, HAvailableFCSDownloadType downloadType) {
        super();
        this.kind = 1;
        this.target = target;
        this.listener = listener;
        this.downloadType = downloadType;
    }

    /**
     * listener and downloadType stay null here, and target holds the action that invoke runs.
     */
    public CallbackAdapter(Function0<?> action, byte kind) {
        this.kind = kind;
        this.target = action;
        this.listener = null;
        this.downloadType = null;
    }

    @Override
    public Object invoke(Object dialog) {
        ((Function0<?>) this.target).invoke();
        // A Kotlin function type must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
