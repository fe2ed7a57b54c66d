// Stand-in for the NetEase IM SDK (not served by any registry): error of the bundled object-storage client.
package com.netease.nimlib.amazonaws;

public class AmazonClientException extends RuntimeException {
    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
