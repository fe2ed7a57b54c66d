// Stand-in for the face-verification SDK's init-request listener, under the name the code implements.
package baseverify;

public interface j {
    void onSuccess(String protocol, String extParams, String wishConfig);

    void onError(String code, String message);

    void onServerError(String errorMessage, String msg);
}
