package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * A StartActivityForResult callback under its first-commit method name: the activity result API
 * calls onActivityResult, which hands the result to accept2.
 */
public interface ActivityResultReceiver extends ActivityResultCallback<ActivityResult> {
    void accept2(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        accept2(result);
    }
}
