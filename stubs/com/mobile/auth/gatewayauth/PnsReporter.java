// Stand-in for the Aliyun one-key login SDK's log reporter (see PhoneNumberAuthHelper): only its log switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }
}
