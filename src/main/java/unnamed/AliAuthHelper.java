package unnamed;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The app's side of the carrier one-key login SDK: the SDK key and the set-up and exit of its
 * auth page, shared by the login screen and its click listener.
 */
public final class AliAuthHelper {
    public static final LazyValue lazyInstance = new LazyValue(AliAuthHelper::new);

    // the key the SDK console issues for this app
    public final String sdkInfo = "YOUR_ALIYUN_AUTH_SDK_INFO";

    // the SDK logs only in debug builds
    public static void configure(PhoneNumberAuthHelper helper) {
        helper.getReporter().setLoggerEnable(StringResources.isDebug());
    }

    // the user left the auth page (back, switch to another login, close): the page goes away
    public static void quit(PhoneNumberAuthHelper helper) {
        helper.quitLoginPage();
    }
}
