package unnamed;

import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;

import kotlin.Unit;

/**
 * The status button of HighCertProcessActivity: kind 0 "重新申请认证" after a rejection, kind 1
 * "申请认证". Both run the checks for the cert and submit, with the result reported back.
 */
public final class CertButtonHandler implements Callback6 {
    public final HighCertProcessActivity activity;
    public final CertDisplayInfo certDisplayInfo;
    public final byte kind;

    public CertButtonHandler(HighCertProcessActivity activity, CertDisplayInfo certDisplayInfo, byte kind) {
        this.activity = activity;
        this.certDisplayInfo = certDisplayInfo;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        this.activity.checkAndSubmit(true, this.certDisplayInfo);
        return Unit.INSTANCE;
    }
}
