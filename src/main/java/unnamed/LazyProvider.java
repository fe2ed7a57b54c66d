package unnamed;

import android.os.Handler;

public final class LazyProvider implements Action2 {
    public final byte kind;
    public final Action2 factory;

    public LazyProvider(Action2 factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other kind cast the factory's result; kind 1 (okhttp's handshake
        // certificates) stands in LazyProviderLibrary.
        switch (kind){
            case 0:
                return (ViewModelStoreProvider) factory.invoke();
            default:
                return (Handler) factory.invoke();
        }
    }
}
