package unnamed;

import android.os.Handler;

import okhttp3.Handshake;

public final class LazyProvider implements Invokable {
    public final byte kind;
    public final Invokable factory;

    public LazyProvider(Invokable factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any kind above 1 cast the factory's result; kind 1 hands the factory itself
        // to Handshake.a without invoking it.
        switch (kind){
            case 0:
                return (ViewModelStoreProvider) factory.invoke();
            case 1:
                return Handshake.a(factory);
            default:
                return (Handler) factory.invoke();
        }
    }
}
