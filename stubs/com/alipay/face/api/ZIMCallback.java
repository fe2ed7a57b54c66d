// Stand-in for the Alipay face-verification SDK (ZIM, not served by any registry): verification result callback.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
