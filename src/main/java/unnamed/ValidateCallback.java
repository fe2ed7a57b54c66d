package unnamed;

/** The answers of the face SDK's verify request. */
public interface ValidateCallback {
    void onError(String code, String message);

    void onNextVerify(int step, String message);

    void onServerError(String code, String message);

    void onSuccess();

    void onValidateFail(String subCode, String subMessage, String serverResult);
}
