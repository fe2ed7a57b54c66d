package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of HttpGlideModule's client: hands each response on with its body wrapped in
 * a DownloadTask, whose source reports the bytes read to the url's listener in the registry.
 */
public final class DownloadInterceptor implements Interceptor {
    public final DownloadRegistry registry;

    public DownloadInterceptor(DownloadRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        DownloadTask body = new DownloadTask(response.request().url(), response.body(), registry);
        return response.newBuilder().body(body).build();
    }
}
