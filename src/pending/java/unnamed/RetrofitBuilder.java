/*
 * Gathers settings for a Retrofit instance and assembles them in build(), which requires a base
 * URL and supplies a default call factory and callback executor when these are unset. The second
 * constructor turns an existing Retrofit back into a builder, keeping only the user-added
 * factories so a later build() does not duplicate the built-in and platform ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitBuilder {
    public Call.Factory callFactory;
    public HttpUrl baseUrl;
    public final ArrayList converterFactories = new ArrayList();
    public final ArrayList callAdapterFactories = new ArrayList();
    public Executor callbackExecutor;

    public RetrofitBuilder() {
    }

    public final Retrofit build() {
        Call.Factory factory;
        HttpUrl httpUrl = this.baseUrl;
        // Without a base URL, build calls MultiTypeHandler.throwIllegalState and returns null.
        if (httpUrl != null) {
            Call.Factory configuredFactory = this.callFactory;
            if (configuredFactory == null) {
                factory = new OkHttpClient();
            } else {
                factory = configuredFactory;
            }
            Executor executor = this.callbackExecutor;
            if (executor == null) {
                executor = Platform.a;
            }
            Executor resolvedExecutor = executor;
            CameraHelper cameraHelper = Platform.c;
            // User call adapters come first, followed by those cameraHelper creates from the
            // resolved executor.
            ArrayList callAdapters = new ArrayList(this.callAdapterFactories);
            List createExecutors = cameraHelper.createExecutors(resolvedExecutor);
            callAdapters.addAll(createExecutors);
            List emptyList = cameraHelper.getEmptyList();
            int size = emptyList.size();
            ArrayList converters = this.converterFactories;
            // Converters go built-in first, then the user's, then the platform list, and the
            // capacity counts exactly these; for example, 2 user converters and 1 platform
            // converter give a capacity of 4.
            ArrayList allConverters = new ArrayList(converters.size() + 1 + size);
            allConverters.add(new BuiltInConverterFactory((byte) 0));
            allConverters.addAll(converters);
            allConverters.addAll(emptyList);
            // Both lists are wrapped as unmodifiable, and the platform-added counts are passed
            // along with them.
            return new Retrofit(factory, httpUrl, Collections.unmodifiableList(allConverters), size, Collections.unmodifiableList(callAdapters), createExecutors.size(), resolvedExecutor);
        }
        MultiTypeHandler.throwIllegalState("Base URL required.");
        return null;
    }

    public RetrofitBuilder(Retrofit retrofit) {
        Call.Factory factory = retrofit.callFactory;
        List adapters = retrofit.callAdapterFactories;
        this.callFactory = factory;
        this.baseUrl = retrofit.baseUrl;
        List converters = retrofit.converterFactories;
        // index 0 holds the built-in converter, which build() adds again
        for (int i = 1; i < converters.size() - retrofit.e; i++) {
            this.converterFactories.add(converters.get(i));
        }
        // Keeps the first size minus retrofit.g adapters; for example, 3 adapters with g of 1 copy
        // indices 0 and 1.
        for (int j = 0; j < adapters.size() - retrofit.g; j++) {
            this.callAdapterFactories.add(adapters.get(j));
        }
        this.callbackExecutor = retrofit.callbackExecutor;
    }
}
