// Stand-in for the AMap location SDK: a location protocol (request body and URL).
package com.amap.location.protocol;

public abstract class ProtocolRequest {
    public abstract byte[] encode(RequestParams requestParams) throws Exception;

    public abstract String buildUrl(RequestParams requestParams, boolean secure, boolean includeLanguage);
}
