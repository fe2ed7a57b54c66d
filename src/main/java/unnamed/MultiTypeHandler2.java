/*
 * Groups unrelated callbacks behind one class whose variant byte, fixed at construction, picks the
 * behavior in each interface method that switches on it, while apply and onActivityResult ignore
 * it. The class also holds static helpers that never return normally: most build a message by
 * string concatenation, and each throws a fastjson2, fastjson or standard Java exception, so a
 * caller raises a formatted error in one call. No state exists beyond the final variant.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import android.view.View;

import com.alibaba.fastjson2.JSONException;
import com.blankj.utilcode.util.ClipboardUtils;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.repo.SettingRepo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.model.PluginAction;

import java.util.List;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class MultiTypeHandler2 implements StatusBarNotificationFilter, Id3Decoder.FramePredicate, PluginAction.OnClickListener, OnApplyWindowInsetsListener, Callback3 {
    /**
     * Selects the branch in evaluate, onApplyWindowInsets and onClick; a value without a case
     * takes the default branch.
     */
    public final byte variant;

    public MultiTypeHandler2(byte variant) {
        this.variant = variant;
    }

    /**
     * separator goes between length and size, so offset 3, length 5, separator ", size=" and size
     * 6 read "offset+length out of bounds: offset=3,length=5, size=6".
     */
    public static void throwOffsetLengthOutOfBounds(int offset, int length, int size, Object separator) {
        throw new IllegalStateException("offset+length out of bounds: offset=" + offset + ",length=" + length + separator + size);
    }

    /**
     * ch is printed as a character, so offset 7, ch 123 and prefix "error at " give "error at 7,
     * char {".
     */
    public static void throwAtOffsetWithChar(int offset, int ch, String prefix) {
        throw new JSONException(prefix + offset + ", char " + ((char) ch));
    }

    public static void throwUnexpectedChar(int ch, String prefix) {
        throw new JSONException(prefix + ((char) ch));
    }

    public static void throwIllegalArgumentWithChar(int ch, String prefix, Object value) {
        throw new IllegalArgumentException(prefix + value + ((char) ch));
    }

    /**
     * The builder is changed before the throw, so a caller still holding it sees both values
     * appended.
     */
    public static void appendPairAndThrow(Object first, Object second, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        throw new JSONException(sb.toString());
    }

    /**
     * Throws the older com.alibaba.fastjson JSONException, not the imported fastjson2 type, so a
     * catch for one type misses the other.
     */
    public static void throwLegacyJsonWithValue(Object value, String prefix) {
        throw new com.alibaba.fastjson.JSONException(prefix + value);
    }

    public static void throwNumberFormat(Object first, String prefix, Object second) {
        throw new NumberFormatException(prefix + first + second);
    }

    public static void appendAndThrow(Object value, StringBuilder sb) {
        sb.append(value);
        throw new JSONException(sb.toString());
    }

    public static void throwJson(String message) {
        throw new JSONException(message);
    }

    /**
     * separator sits between the two ints: prefix "Index: ", 4, ", Size: " and 3 give "Index: 4,
     * Size: 3".
     */
    public static void throwIndexOutOfBounds(String prefix, int first, Object separator, int second) {
        throw new IndexOutOfBoundsException(prefix + first + separator + second);
    }

    public static void throwJsonAtOffset(String prefix, Object value, int offset, int length) {
        throw new JSONException(prefix + value + ", offset " + offset + "/" + length);
    }

    public static void throwJsonWithIndex(String prefix, Object first, Object second, int index) {
        throw new JSONException(prefix + first + second + index);
    }

    /**
     * The cause is passed on, so the original stack trace stays inside the JSONException.
     */
    public static void rethrowAsJsonWithThreeValues(String prefix, Object first, Object second, Object third, Throwable cause) {
        throw new JSONException(prefix + first + second + third, cause);
    }

    public static void rethrowAsJsonWithTwoValues(String prefix, Object first, Object second, Throwable cause) {
        throw new JSONException(prefix + first + second, cause);
    }

    public static void rethrowAsJson(String message, Throwable cause) {
        throw new JSONException(message, cause);
    }

    public static void throwWithCharAtOffset(int ch, int offset, String prefix) {
        throw new JSONException(prefix + ((char) ch) + ", offset " + offset);
    }

    public static void throwJsonWithInt(int value, String prefix) {
        throw new JSONException(prefix + value);
    }

    public static void throwJsonWithValue(Object value, String prefix) {
        throw new JSONException(prefix + value);
    }

    /**
     * value lands between first and second in the message, not after second as the parameter order
     * suggests.
     */
    public static void throwIllegalState(String prefix, int first, int second, Object value) {
        throw new IllegalStateException(prefix + first + value + second);
    }

    public static void rethrowAsLegacyJson(String message, Throwable cause) {
        throw new com.alibaba.fastjson.JSONException(message, cause);
    }

    public static void throwJsonWithObject(Object value, String prefix) {
        throw new JSONException(prefix + value);
    }

    // Version 2 frame ids have three characters ("PIC"), later versions four ("APIC").
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // In media3 a true result means the frame is decoded. Variant 2 decodes nothing. Every
        // other variant decodes all frames except those whose id codes spell the picture ids.
        switch (this.variant) {
            case 2:
                return false;
            default:
                return majorVersion == 2
                        ? id0 != 80 || id1 != 73 || id2 != 67
                        : id0 != 65 || id1 != 80 || id2 != 73 || id3 != 67;
        }
    }

    @Override // com.netease.nimlib.sdk.StatusBarNotificationFilter
    public final StatusBarNotificationFilter.FilterPolicy apply(IMMessage message) {
        // Returns DEFAULT for every message and every variant.
        return StatusBarNotificationFilter.FilterPolicy.DEFAULT;
    }

    @Override
    public final void onActivityResult(Object result) {
        List list = (List) result;
        // getClass() forces a NullPointerException on a null result before isEmpty is reached.
        list.getClass();
        // An empty list leads to no navigation.
        if (!list.isEmpty()) {
            ActivityNavigator.navigateWithDefaults(false, list, null, 4);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Each branch replaces one padding edge with an inset size and keeps the other three. In
        // WindowInsetsCompat.Type, 8 is ime, 2 is navigationBars and 1 is statusBars. So 25 pads
        // the bottom for the keyboard, 26 the bottom for navigation bars, and other values the top
        // for status bars. The insets come back unconsumed.
        switch (this.variant) {
            case 25:
                view.getClass();
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getInsets(8).bottom);
                return insets;
            case 26:
                view.getClass();
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getInsets(2).bottom);
                return insets;
            default:
                view.getClass();
                view.setPadding(view.getPaddingLeft(), insets.getInsets(1).top, view.getPaddingRight(), view.getPaddingBottom());
                return insets;
        }
    }

    @Override // com.netease.yunxin.kit.corekit.model.PluginAction.OnClickListener
    public final void onClick(View view, Object obj) {
        switch (this.variant) {
            case 5:
                // Variant 5 expects obj to be a String; any other type fails the cast with
                // ClassCastException.
                String text = (String) obj;
                ClipboardUtils.copyText(text);
                ToastUtils2.showToast(ByteEncoder.getApp(), "已复制");
                return;
            default:
                ChatMessageBean chatMessageBean = (ChatMessageBean) obj;
                UserRepository userRepository = UserRepository.INSTANCE;
                // The value posted below is this one, read before the toggle, not the newly stored
                // mode.
                boolean handsetMode = SettingRepo.getHandsetMode();
                SettingRepo.setHandsetMode(!handsetMode);
                CancelUtils.post(UserRepository.handsfreeState, handsetMode);
                return;
        }
    }
}
