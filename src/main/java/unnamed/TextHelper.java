package unnamed;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class TextHelper {
    public static ViewBinding applyTextVisibility(AppCompatTextView appCompatTextView, int i, BaseQuickBindingHolder baseQuickBindingHolder) {
        // getClass() throws on a null view; the binding is returned so calls can chain.
        appCompatTextView.getClass();
        appCompatTextView.setVisibility(i);
        return baseQuickBindingHolder.getBinding();
    }

    public static ViewBinding applyLayoutVisibility(LinearLayoutCompat linearLayoutCompat, int i, BaseQuickBindingHolder baseQuickBindingHolder) {
        linearLayoutCompat.getClass();
        linearLayoutCompat.setVisibility(i);
        return baseQuickBindingHolder.getBinding();
    }

    public static V2NIMMessageAttachment getAttachment2(ChatMessageBean chatMessageBean) {
        return chatMessageBean.getMessageData().getMessage().getAttachment();
    }

    /**
     * Order is str, i, str2, i2: (3, 4, "w=", ",h=") gives "w=3,h=4".
     */
    public static String joinIntsAndStrings(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Only one int: str, i, str2, str3, e.g. (5, "x", "y", "z") gives "x5yz".
     */
    public static String joinIntAndStrings(int i, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    /**
     * Like the other append helpers, this mutates sb and returns all its text. No "0x" prefix; -1
     * gives "ffffffff".
     */
    public static String appendHex(int i, StringBuilder sb) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String appendClassName(Object obj, StringBuilder sb, String str) {
        sb.append(obj.getClass());
        sb.append(str);
        return sb.toString();
    }

    public static String appendFragment(String str, androidx.fragment.app.Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * A null argument becomes the text "null" rather than throwing.
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendEncoded(String str, String str2, StringBuilder sb) {
        sb.append(com.netease.nimlib.database.a.d.a(str));
        sb.append(str2);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendErrorMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    /**
     * The int goes fourth: (7, "a", "b", "c", "d") gives "abc7d".
     */
    public static StringBuilder newFormattedBuilder(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithPair(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * The map is mutable and keeps insertion order.
     */
    public static LinkedHashMap newSingletonMap(String str, String str2) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(str, str2);
        return linkedHashMap;
    }

    /**
     * Arguments are reordered: str2 and str3 go first, and str followed by i goes last.
     */
    public static void logDebug(int i, String str, String str2, String str3) {
        ALog.d(str2, str3, new StringBuilder(str).append(i).toString());
    }

    public static void logBoolean(String str, StringBuilder sb, boolean z) {
        sb.append(z);
        com.netease.nimlib.log.c.b.a.d(str, sb.toString());
    }

    public static String appendIntString(int i, StringBuilder sb) {
        sb.append(Integer.toString(i));
        return sb.toString();
    }

    /**
     * Codes outside 1..10 return the text "null", not a null reference.
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }
}
