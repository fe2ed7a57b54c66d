package unnamed;

import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;

import kotlin.Unit;

/**
 * The buttons of the high cert page's proof dialogs (HighCertProcessClickListener). Kind 3 is the
 * face tip's "继续": the tip is not shown again and the in-app camera opens. Kinds 4, 6 and 8 are
 * the education, power and bigv dialogs' upload button: the gallery picker the page has (photos
 * and videos, up to the remaining slots). Kinds 5, 7 and 9 are their "使用winkii拍摄" button: the
 * in-app camera, through the page's permission check.
 */
public final class HighCertProcessDialogAction implements Callback6 {
    public final HighCertProcessActivity activity;
    public final byte kind;

    public HighCertProcessDialogAction(HighCertProcessActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        switch (this.kind) {
            case 3:
                UserSession.preferences().putBoolean("HighCertFaceTipShown", true, false);
                this.activity.pickImage();
                break;
            case 4:
            case 6:
            case 8:
                this.activity.pickVideo();
                break;
            default:
                this.activity.pickImage();
                break;
        }
        return Unit.INSTANCE;
    }
}
