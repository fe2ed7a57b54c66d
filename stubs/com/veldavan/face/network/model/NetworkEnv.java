// Stand-in for the face-verification SDK's network model: endpoint and app credentials of its server.
package com.veldavan.face.network.model;

public class NetworkEnv {
    public String appKey;
    public String appSecret;
    public String safHost;
    public String safUrl;

    /** No backup endpoint is known here, so the url is used as given. */
    public String getValidUrl(String url, boolean allowBackup, boolean useBackup) {
        return url;
    }
}
