package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback. Each implementer decides the type of the value.
 */
public interface Callback3 extends ActivityResultCallback<Object> {
    @Override
    void onActivityResult(Object value);
}
