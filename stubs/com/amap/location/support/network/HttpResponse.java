// Stand-in for the AMap location SDK's HTTP response.
package com.amap.location.support.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class HttpResponse {
    public int statusCode;
    public int errorCode;
    public Exception errorException;
    public Map headers;
    public byte[] body;
    public InputStream stream;

    /** Reads the body from stream (closing it when asked); null when there is none or it fails. */
    public byte[] getResponseBodyBytesFromStream(InputStream in, boolean close) {
        if (in == null) {
            return body;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            if (close) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to release
                }
            }
        }
    }
}
