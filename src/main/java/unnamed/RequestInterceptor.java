package unnamed;

import com.teltezo.aircraft.common.http.response.SmsLoginResponse;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session token, stored with the login response under "token", in the "token" header;
 * without a login the request goes out as it is.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        SmsLoginResponse login = UserManager.getInstance().getLoginResponse();
        String token = login.getToken();
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
