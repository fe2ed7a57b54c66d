package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.veldavan.face.api.IDTFragment;

/**
 * The logic of one face-scan page, driven by the hosting activity's lifecycle.
 */
public interface FaceWish {
    void onCreate(IDTFragment fragment, Activity activity);

    void onViewAttach(IDTFragment fragment, Activity activity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    /** True when the press was consumed. */
    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
