/*
 * Reacts to a save result for NearByPreferenceActivity: a non-null result closes the activity with
 * result -1 (RESULT_OK) and calls CancelUtils.post on the stored scope, and kind 0 also shows a
 * toast first.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import kotlin.Unit;

public final class SaveSettingsCallback implements Callback6
{
    public final byte kind;
    public final MutableLiveDataCompat scope;
    public final NearByPreferenceActivity activity;

    public SaveSettingsCallback(MutableLiveDataCompat coroutineScope, NearByPreferenceActivity nearByPreferenceActivity, byte b) {
        this.kind = b;
        this.scope = coroutineScope;
        this.activity = nearByPreferenceActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableLiveDataCompat coroutineScope = this.scope;
        NearByPreferenceActivity nearByPreferenceActivity = this.activity;
        switch (b) {
            case 0:
                // A null result does nothing at all; Unit is returned either way.
                if (obj != null) {
                    ToastUtils2.showToast(nearByPreferenceActivity, "已保存设置");
                    // The result is set before finish() so that the calling screen receives it.
                    nearByPreferenceActivity.setResult(-1);
                    nearByPreferenceActivity.finish();
                    CancelUtils.post(coroutineScope, null);
                    break;
                }
                break;
            // Any kind other than 0 takes the same steps without the toast.
            default:
                if (obj != null) {
                    nearByPreferenceActivity.setResult(-1);
                    nearByPreferenceActivity.finish();
                    CancelUtils.post(coroutineScope, null);
                    break;
                }
                break;
        }
        return unit;
    }
}
