package unnamed;

/**
 * The verify answers for the face scan: a pass ends the flow with Z5120, a failed check with the
 * server's sub code, a client error with Z1027 (Z1028 as it is), a server error with its code.
 */
public final class ValidateCallbackImpl implements ValidateCallback {
    public final FaceVerifyController controller;

    public ValidateCallbackImpl(FaceVerifyController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(String code, String message) {
        controller.sendErrorCode("Z1028".equals(code) ? code : "Z1027", message);
    }

    @Override
    public void onNextVerify(int step, String message) {
        controller.sendErrorCode("3003");
    }

    @Override
    public void onServerError(String code, String message) {
        controller.sendErrorCode(code, message);
    }

    @Override
    public void onSuccess() {
        controller.generateFaceDetectInfos(true);
        controller.sendErrorCode("Z5120");
    }

    @Override
    public void onValidateFail(String subCode, String subMessage, String serverResult) {
        controller.generateFaceDetectInfos(true);
        controller.sendErrorCode("VerifyError|" + subCode, subMessage);
    }
}
