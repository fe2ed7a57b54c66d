package unnamed;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;


/**
 * Posts a state or event to a LiveData from any thread.
 */
public final class CancelUtils {

    private CancelUtils() {
    }

    // On the main thread the value is set at once, so two quick posts (loading started, then
    // finished) both reach the observers; elsewhere it goes through postValue.
    public static void post(MutableLiveData liveData, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }
}
