/*
 * Factory that hands out OkHttpModelLoader instances over a single Call.Factory. The no-argument
 * constructor uses one OkHttpClient shared by all such instances, built on first use.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpCallFactory implements PresenterFactory {
    /**
     * Volatile so that a thread which skips the lock still sees a fully built client.
     */
    public static volatile OkHttpClient sharedClient;
    public final Call.Factory callFactory;

    public OkHttpCallFactory() {
        this(obtainSharedClient());
    }

    // Lazily creates the client shared by all instances (double-checked locking).
    private static OkHttpClient obtainSharedClient() {
        if (sharedClient == null) {
            synchronized (OkHttpCallFactory.class) {
                if (sharedClient == null) {
                    sharedClient = new OkHttpClient();
                }
            }
        }
        return sharedClient;
    }

    @Override
    public final DataLoader create(MultiTypeHandler4Library handler) {
        // The handler is not used; each new loader shares this factory's call factory.
        return new OkHttpModelLoader(this.callFactory);
    }

    public OkHttpCallFactory(Call.Factory factory) {
        this.callFactory = factory;
    }
}
