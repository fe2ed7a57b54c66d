/*
 * Abstract ServiceMethod that holds a RequestFactory, an OkHttp Call.Factory and a
 * ResponseConverter. Subclasses define invoke, which takes request callbacks and the call's
 * argument array.
 */
package unnamed;

import okhttp3.Call;

public abstract class HttpServiceMethod extends ServiceMethod {
    public final RequestFactory retrofit;
    public final Call.Factory callFactory;
    public final ResponseConverter responseConverter;

    public HttpServiceMethod(RequestFactory retrofit, Call.Factory callFactory, ResponseConverter responseConverter) {
        this.retrofit = retrofit;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    public abstract Object invoke(RequestCallbacks requestCallbacks, Object[] objArr);
}
