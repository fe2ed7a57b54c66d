package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import kotlin.jvm.functions.Function1;

/**
 * The login screen's one-key login listener: a token (code 600000) is signed in with on the screen
 * (tokenCallback runs the sign-in), which then goes on through dismissAction (Home or registration)
 * or failureAction; a failure of the SDK goes to failureAction, which opens the phone login.
 */
public final class InsetsController implements TokenResultListener {
    private static final String CODE_TOKEN = "600000";

    public Function1 tokenCallback;
    public PhoneNumberAuthHelper authHelper;
    public AliAuthHelper aliAuth;
    public ActionCallback2 failureAction;
    public ActionCallback2 dismissAction;

    @Override
    public void onTokenSuccess(String json) {
        JSONObject result = JSON.parseObject(json);
        // Other success codes only report progress, such as the auth page being shown.
        if (CODE_TOKEN.equals(result.getString("code"))) {
            tokenCallback.invoke(new MultiTaskSuspendLambda(this, result.getString("token"), null, (byte) 1));
        }
    }

    @Override
    public void onTokenFailed(String json) {
        String message = JSON.parseObject(json).getString("msg");
        failureAction.invoke(new IllegalStateException(message));
    }
}
