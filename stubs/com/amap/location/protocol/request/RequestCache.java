// Stand-in for the AMap location SDK's request cache: the server's last result, sent with the next request.
package com.amap.location.protocol.request;

public class RequestCache {
    public static String lastResult;
}
