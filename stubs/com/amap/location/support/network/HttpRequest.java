// Stand-in for the AMap location SDK's HTTP request.
package com.amap.location.support.network;

import java.util.Map;

public class HttpRequest {
    public String url;
    public byte[] body;
    public Map<String, String> headers;
    public boolean returnBytes;
}
