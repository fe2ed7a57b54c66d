package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Piece of MediaInputConnection (rule 4): its mode 1 copied androidx.core's InputConnectionCompat
 * commitContent wrapper (content insertion through ContentInfoCompat builders). No constructor of
 * the app's MediaInputConnection sets mode 1 from app code, so the case is kept here unchanged.
 */
final class MediaInputConnectionLibrary extends InputConnectionWrapper {
    public final Object target;

    MediaInputConnectionLibrary(InputConnection inputConnection, DispatchAdapter dispatchAdapter) {
        super(inputConnection, false);
        this.target = dispatchAdapter;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
                DispatchAdapter dispatchAdapter = (DispatchAdapter) this.target;
                TaggedDelegate taggedDelegate = inputContentInfo == null ? null : new TaggedDelegate(new TypedHolder(inputContentInfo, (byte) 13), (byte) 16);
                AppCompatEditText appCompatEditText = (AppCompatEditText) dispatchAdapter.target;
                Bundle bundle2 = bundle;
                // Bit 1 of the flags asks for read permission on the content first. If that
                // request fails, nothing is inserted here and the call falls back to the wrapped
                // connection.
                if ((i & 1) != 0) {
                    try {
                        ((InputContentInfo) ((TypedHolder) taggedDelegate.target).target).requestPermission();
                    }
                    catch (Exception e) {
                        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                        return super.commitContent(inputContentInfo, i, bundle);
                    }
                    InputContentInfo inputContentInfo2 = (InputContentInfo) ((TypedHolder) taggedDelegate.target).target;
                    // The caller's bundle is copied rather than modified. The copy carries the
                    // InputContentInfo under the androidx extra key so the receiver can reach it.
                    bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
                    bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
                }
                final InputContentInfo inputContentInfo2 = (InputContentInfo) ((TypedHolder) taggedDelegate.target).target;
                ClipData clipData = new ClipData(inputContentInfo2.getDescription(), new ClipData.Item(inputContentInfo2.getContentUri()));
                IntentBuilder setData;
                // API 31 and later use ClipBuilder31, and older levels use LegacyClipBuilder. Both
                // get the same clip and the flag value 2.
                if (Build.VERSION.SDK_INT >= 31) {
                    setData = new ClipBuilder31(clipData, 2);
                } else {
                    LegacyClipBuilder legacyClipBuilder = new LegacyClipBuilder();
                    legacyClipBuilder.clipData = clipData;
                    legacyClipBuilder.flags = 2;
                    setData = legacyClipBuilder;
                }
                setData.setData(inputContentInfo2.getLinkUri());
                setData.setExtras(bundle2);
                // A null result from receiveContent means the content was consumed, so the method
                // returns true. A non-null remainder falls back to the wrapped connection.
                return ContentInsertions.receiveContent(appCompatEditText, setData.build()) == null || super.commitContent(inputContentInfo, i, bundle);
    }
}
