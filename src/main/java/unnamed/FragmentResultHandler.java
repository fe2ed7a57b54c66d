package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.Collections;
import java.util.List;

/**
 * Results of the chat page's launchers, and the insets of its bottom bar. kind: 0 picked gallery
 * media, 1 camera photo, 2 camera video, 3 quick answer, 4 bottom bar insets, 6 any other screen.
 */
public final class FragmentResultHandler<O> implements ActivityResultCallback<O>, OnApplyWindowInsetsListener {
    public final AbstractChatFragment fragment;
    public final byte kind;

    public FragmentResultHandler(AbstractChatFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
        switch (kind) {
            case 0: {
                List<?> media = (List<?>) result;
                if (!media.isEmpty()) {
                    fragment.sendPickedMedia(media, false);
                }
                return;
            }
            case 1:
            case 2: {
                // The camera wrote into the uri the view model handed it; the shot goes out as a
                // live capture, burnt after reading when the camera's burn switch was on.
                EBoxResult shot = (EBoxResult) result;
                Uri uri = shot.isVideo ? fragment.getChatViewModel().getThumbUri() : fragment.getChatViewModel().getMediaUri();
                if (shot.success && uri != null) {
                    fragment.getChatViewModel().setBurnMode(shot.isBurn);
                    fragment.sendPickedMedia(Collections.singletonList(uri), true);
                }
                return;
            }
            case 3: {
                // The quick-answer screen returns the picked reply's text under "String", its picture under "StringSecond"
                ActivityResult answer = (ActivityResult) result;
                String text = answer.getData() == null ? null : answer.getData().getStringExtra("String");
                String pic = answer.getData() == null ? null : answer.getData().getStringExtra("StringSecond");
                if (answer.getResultCode() == Activity.RESULT_OK && (text != null && !StringUtils4.isBlank(text) || pic != null && !StringUtils4.isBlank(pic))) {
                    fragment.sendQuickAnswer(pic == null ? "" : pic, text);
                }
                return;
            }
            default: {
                // A screen opened from the chat may have changed the peer (block, remark): reload it
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    fragment.updateCurrentUserInfo();
                }
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        fragment.applyBottomInsets(insets);
        return insets;
    }
}
