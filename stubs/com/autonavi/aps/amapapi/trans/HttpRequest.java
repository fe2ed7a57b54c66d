// Stand-in for the AMap location SDK's HTTP request (geo-fence calls).
package com.autonavi.aps.amapapi.trans;

import java.net.Proxy;
import java.util.Map;

public class HttpRequest {
    public String url;
    public Map params;
    public Map<String, String> head;
    public Proxy proxy;
    public int connectionTimeout;
    public int soTimeout;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public void setHead(Map<String, String> head) {
        this.head = head;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public void setConnectionTimeout(int timeout) {
        connectionTimeout = timeout;
    }

    public void setSoTimeout(int timeout) {
        soTimeout = timeout;
    }
}
