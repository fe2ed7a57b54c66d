/*
 * Turns each ValidateCallback outcome of an NFC verification into a single result string passed to
 * NfcReadActivity.h. bizNo and startTime are fixed per request and feed every checkRequest call.
 */
package unnamed;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.ui.NfcReadActivity;

/**
 * Every callback asks checkRequest with the time elapsed since startTime, and when it returns true
 * the activity is not notified. Failures are recorded before that check, success only after it.
 */
public final class NfcVerifyCallback implements ValidateCallback {
  public final NfcReadActivity activity;

  public final String bizNo;

  /**
   * Wall-clock milliseconds; it is subtracted from System.currentTimeMillis, so it must come from
   * the same clock.
   */
  public final long startTime;

  public NfcVerifyCallback(NfcReadActivity activity, String bizNo, long startTime) {
    this.activity = activity;
    this.bizNo = bizNo;
    this.startTime = startTime;
  }

  @Override
  public final void onError(String code, String errMsg) {
    RecordService.getInstance().recordEvent(4, "netVerifyRes", new String[] { "status", "fail", "msg", "Nfc onError, code=" + code + " errMsg=" + errMsg });
    if (AppContext.getInstance().checkRequest(System.currentTimeMillis() - this.startTime, this.bizNo, "nfcVerify"))
      return; 
    // Only "Z1028" is passed through unchanged; any other code, null included, is reported as
    // "Z1027".
    if ("Z1028".equals(code)) {
      this.activity.h("Z1028");
    } else {
      this.activity.h("Z1027");
    } 
  }

  @Override
  public final void onNextVerify(int step, String message) {
    if (AppContext.getInstance().checkRequest(System.currentTimeMillis() - this.startTime, this.bizNo, "nfcVerify"))
      return; 
    // Records no event and ignores step and message; the activity always gets "3003".
    this.activity.h("3003");
  }

  @Override
  public final void onServerError(String code, String errMsg) {
    RecordService.getInstance().recordEvent(4, "netVerifyRes", new String[] { "status", "fail", "msg", "Server Internal onError, code=" + code + " errMsg=" + errMsg });
    if (AppContext.getInstance().checkRequest(System.currentTimeMillis() - this.startTime, this.bizNo, "nfcVerify"))
      return; 
    // The server's error code is forwarded as is.
    this.activity.h(code);
  }

  @Override
  public final void onSuccess() {
    if (AppContext.getInstance().checkRequest(System.currentTimeMillis() - this.startTime, this.bizNo, "nfcVerify"))
      return; 
    RecordService.getInstance().recordEvent(2, "netVerifyRes", new String[] { "status", "success", "verify", "success" });
    this.activity.h("Z5120");
  }

  @Override
  public final void onValidateFail(String subCode, String subMessage, String serverResult) {
    RecordService.getInstance().recordEvent(2, "netVerifyRes", new String[] { "status", "success", "verify", "false", "msg", "Nfc onValidateFail, retCodeSub=" + subCode + " retMessageSub=" + subMessage + " srvRes=" + serverResult });
    if (AppContext.getInstance().checkRequest(System.currentTimeMillis() - this.startTime, this.bizNo, "nfcVerify"))
      return; 
    // The sub code is appended after a bar, so "E12" gives "VerifyError|E12".
    this.activity.h("VerifyError|" + subCode);
  }
}
