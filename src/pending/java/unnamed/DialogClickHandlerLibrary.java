package unnamed;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The library cases R8 merged into DialogClickHandler: a camera pipeline's per-request config
 * lookup (0) and a call dispatcher dropping a finished job from its active set (9). Nothing in the
 * app builds either kind. They wait here, lines unchanged; DialogClickHandler keeps the app cases.
 */
final class DialogClickHandlerLibrary implements Callback6 {
    public final byte action;
    public final Object first;
    public final Object second;

    public DialogClickHandlerLibrary(Object first, Object second, byte action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte actionType = action;
        Object context = first;
        Object target = second;

        switch (actionType) {
            case 0: {
                CameraRequest request = (CameraRequest) obj;
                HashMap map = (HashMap)context;
                ImplementationHolder dec = (ImplementationHolder)target;
                request.getClass();
                
                // A request with no entry in the map is logged and yields null instead of
                // throwing.
                RequestParams properties = (RequestParams) map.get(request);
                if (properties != null) {
                    ConfigSource config = request.resolve(dec, properties.first, properties.second);
                    // Throws if resolve returned null, so a null config is never returned from
                    // here.
                    config.getClass();
                    return config;
                }
                Intrinsics.throwIllegalState("Required value was null.");
                return null;
            }

            case 9: {
                CallDispatcher dispatcher = (CallDispatcher) context;
                ApiCall call = (ApiCall) target;
                Throwable t = (Throwable) obj;
                // The removal holds dispatcher.lock, so it is serialised with other code using the
                // same lock. The throwable is not used.
                synchronized (dispatcher.lock) {
                    // 从集合中移除该 ApiCall
                    dispatcher.activeCalls.remove(call);
                }
                return Unit.INSTANCE;
            }

        }
        return Unit.INSTANCE;
    }
}
