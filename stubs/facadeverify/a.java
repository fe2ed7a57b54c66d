// Stand-in for the Alipay face-verification SDK's raw HTTP callback, under the name the code implements.
package facadeverify;

public interface a {
    void onSuccess(int code, String response, Object data, String extra);

    void onError(int code, String message, Object data, String extra);
}
