/*
 * Routes chat-page callbacks back to one ChatBaseFragment. Read notices always go to the same
 * static helper, while activity results are dispatched by the kind byte fixed at construction.
 * Each kind casts the result to a different type, so an instance must be registered only with a
 * launcher whose result type matches its kind.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;

import java.util.Map;

public final class ChatFragmentCallback implements ActivityResultCallback, IMessageReader {
    /**
     * Chooses the branch in onActivityResult: 0 and 1 expect a Uri, 2 and 3 a Boolean, 4 to 6 an
     * ActivityResult, and any other value a Map.
     */
    public final byte kind;
    public final ChatBaseFragment fragment;

    public ChatFragmentCallback(ChatBaseFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }


    @Override
    public final void messageRead(IMMessageInfo message) {
        ChatBaseFragment.W(fragment, message);
    }

    @Override
    public final void onActivityResult(Object obj) {
        byte currentKind = this.kind;
        // A result of the wrong type, such as a Boolean reaching kind 0, fails that branch's cast
        // with ClassCastException.
        switch (currentKind) {
            case 0:
                Uri imageUri = (Uri) obj;
                ChatBaseFragment.O(fragment, imageUri);
                return;
            case 1:
                Uri fileUri = (Uri) obj;
                fragment.onPickFile(fileUri);
                return;
            case 2:
                Boolean pictureTaken = (Boolean) obj;
                fragment.onTakePicture(pictureTaken);
                return;
            case 3:
                Boolean videoCaptured = (Boolean) obj;
                fragment.onCaptureVideo(videoCaptured);
                return;
            case 4:
                ActivityResult forwardResult = (ActivityResult) obj;
                fragment.onForwardMessage(forwardResult);
                return;
            case 5:
                ActivityResult locationResult = (ActivityResult) obj;
                fragment.onSelectLocation(locationResult);
                return;
            case 6:
                ActivityResult activityResult = (ActivityResult) obj;
                ChatBaseFragment.T(fragment, activityResult);
                return;
            case 7:
            default:
                Map permissions = (Map) obj;
                ChatBaseFragment.R(fragment, permissions);
        }
    }

}
