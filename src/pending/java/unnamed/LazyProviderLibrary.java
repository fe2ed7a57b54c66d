package unnamed;

import okhttp3.Handshake;

// Kind 1 of LazyProvider: okhttp's Handshake hands the certificate factory to its private lazy body
// (Handshake.a, which has no public form), and nothing in the app builds this kind. It stands here
// unchanged, beside the class that keeps the other kinds.
public final class LazyProviderLibrary implements Invokable {
    public final Invokable factory;

    public LazyProviderLibrary(Invokable factory) {
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
                return Handshake.a(factory);
    }
}
