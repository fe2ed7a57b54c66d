// Stand-in for the Alipay face-verification SDK (not served by any registry): result of a verification (1000 = capture finished).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
    public String id;
    public String retMessageSub;
    public String deviceToken;
    public String videoFilePath;
}
