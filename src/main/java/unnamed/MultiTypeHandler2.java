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
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;

import java.util.List;
import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * One instance serves several callback interfaces. variant is fixed at construction and picks the
 * behaviour wherever a method switches on it.
 */
public final class MultiTypeHandler2 implements StatusBarNotificationFilter, Id3Decoder.FramePredicate, PluginAction.OnClickListener, OnApplyWindowInsetsListener, Callback3 {
    public final byte variant;

    public MultiTypeHandler2(byte b) {
        this.variant = b;
    }

    /**
     * Every helper below always throws despite its void return, so callers need their own return
     * or throw after the call. Here separator sits between length and size.
     */
    public static void throwOffsetLengthOutOfBounds(int offset, int length, int size, Object separator) {
        throw new IllegalStateException("offset+length out of bounds: offset=" + offset + ",length=" + length + separator + size);
    }

    /**
     * ch is cast to char, so values above 0xFFFF keep only their low 16 bits.
     */
    public static void throwAtOffsetWithChar(int offset, int ch, String str) {
        throw new JSONException(str + offset + ", char " + ((char) ch));
    }

    public static void throwUnexpectedChar(int ch, String str) {
        throw new JSONException(str + ((char) ch));
    }

    public static void throwIllegalArgumentWithChar(int ch, String str, Object obj) {
        throw new IllegalArgumentException(str + obj + ((char) ch));
    }

    public static void appendPairAndThrow(Object first, Object second, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        throw new JSONException(sb.toString());
    }

    /**
     * Throws the com.alibaba.fastjson exception, not the fastjson2 one used by most helpers here,
     * so catch sites must match it.
     */
    public static void throwLegacyJsonWithValue(Object obj, String str) {
        throw new com.alibaba.fastjson.JSONException(str + obj);
    }

    public static void throwNumberFormat(Object first, String str, Object second) {
        throw new NumberFormatException(str + first + second);
    }

    /**
     * The caller's builder is changed before the throw.
     */
    public static void appendAndThrow(Object obj, StringBuilder sb) {
        sb.append(obj);
        throw new JSONException(sb.toString());
    }

    public static void throwJson(String str) {
        throw new JSONException(str);
    }

    public static void throwIndexOutOfBounds(String str, int first, Object obj, int second) {
        throw new IndexOutOfBoundsException(str + first + obj + second);
    }

    public static void throwJsonAtOffset(String str, Object obj, int offset, int length) {
        throw new JSONException(str + obj + ", offset " + offset + "/" + length);
    }

    public static void throwJsonWithIndex(String str, Object obj, Object obj2, int index) {
        throw new JSONException(str + obj + obj2 + index);
    }

    public static void rethrowAsJsonWithThreeValues(String str, Object obj, Object obj2, Object obj3, Throwable th) {
        throw new JSONException(str + obj + obj2 + obj3, th);
    }

    public static void rethrowAsJsonWithTwoValues(String str, Object obj, Object obj2, Throwable th) {
        throw new JSONException(str + obj + obj2, th);
    }

    public static void rethrowAsJson(String str, Throwable th) {
        throw new JSONException(str, th);
    }

    public static void throwWithCharAtOffset(int ch, int offset, String str) {
        throw new JSONException(str + ((char) ch) + ", offset " + offset);
    }

    public static void throwJsonWithInt(int value, String str) {
        throw new JSONException(str + value);
    }

    public static void throwJsonWithValue(Object obj, String str) {
        throw new JSONException(str + obj);
    }

    /**
     * obj lands between first and second in the message, not after second as the parameter order
     * suggests.
     */
    public static void throwIllegalState(String str, int first, int second, Object obj) {
        throw new IllegalStateException(str + first + obj + second);
    }

    public static void rethrowAsLegacyJson(String str, Throwable th) {
        throw new com.alibaba.fastjson.JSONException(str, th);
    }

    public static void throwJsonWithObject(Object obj, String str) {
        throw new JSONException(str + obj);
    }

    // Version 2 frame ids have three characters ("PIC"), later versions four ("APIC").
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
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
        return StatusBarNotificationFilter.FilterPolicy.DEFAULT;
    }

    @Override
    public final void onActivityResult(Object obj) {
        List list = (List) obj;
        list.getClass();
        if (!list.isEmpty()) {
            ActivityNavigator.navigateWithDefaults(false, list, null, 4);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.variant) {
            case 25:
                int i = JourneyAddActivity.INITIAL_STATE;
                view.getClass();
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getInsets(8).bottom);
                return insets;
            case 26:
                int i2 = JourneyDetailActivity.DEFAULT_FLAGS;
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
                String str = (String) obj;
                ClipboardUtils.copyText(str);
                ToastUtils2.showToast(ByteEncoder.getApp(), "已复制");
                return;
            default:
                ChatMessageBean chatMessageBean = (ChatMessageBean) obj;
                UserRepository imManager = UserRepository.INSTANCE;
                boolean handsetMode = SettingRepo.getHandsetMode();
                SettingRepo.setHandsetMode(!handsetMode);
                CancelUtils.post(UserRepository.handsfreeState, handsetMode);
                return;
        }
    }
}
