/*
 * Gathers several unrelated callbacks and static throw helpers in one class, with the kind byte
 * choosing the behavior. As an insets listener, kind 0 sets the view's bottom padding from the
 * inset named imeInsets, falling back to barInsets, while any other kind sets the top padding. As
 * a transform callback, each listed kind maps its input through a single SDK call, and unlisted
 * kinds fall to a message conversion. The static helpers all throw and never return normally,
 * building their messages by string concatenation.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import com.netease.nimlib.amazonaws.AmazonClientException;
import com.netease.nimlib.o.a_2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.yunxin.artemis.Artemis.YXArtemis;
import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;

import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class MultiTypeHandler3 implements OnApplyWindowInsetsListener, YXArtemisRunTaskCallback, com.netease.nimlib.o.f.b, a_2.a {
    public final byte kind;

    public MultiTypeHandler3(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalArgument(int value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * The index is appended to the caller's own builder, so that builder is changed before the
     * exception is thrown.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder sb) {
        sb.append(index);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwInvalidKeySpec(Object detail) throws InvalidKeySpecException {
        throw new InvalidKeySpecException(detail.toString());
    }

    public static void throwIOException(Object value, String prefix) throws IOException {
        throw new IOException(prefix + value);
    }

    /**
     * The message joins prefix, value and suffix in that order, with each value turned to text by
     * string concatenation.
     */
    public static void throwIOException(Object value, String prefix, Object suffix) throws IOException {
        throw new IOException(prefix + value + suffix);
    }

    public static void throwIllegalState(Object value, StringBuilder sb) {
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwAssertionError(String prefix, Object first, Object second, Object third) {
        throw new AssertionError(prefix + first + second + third);
    }

    public static void throwAmazonClientException(String message, Throwable cause) {
        throw new AmazonClientException(message, cause);
    }

    public static void throwInvalidKeySpec(Object key, String prefix) throws InvalidKeySpecException {
        // Example: key "abc" with prefix "Bad key " gives the message "Bad key abc.".
        throw new InvalidKeySpecException(prefix + key + ".");
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat snapshot) {
        switch (this.kind) {
            case 0:
                view.getClass();
                Insets barInsets = snapshot.getInsets(519);
                barInsets.getClass();
                Insets imeInsets = snapshot.getInsets(8);
                imeInsets.getClass();
                int bottom = imeInsets.bottom;
                // If imeInsets.bottom is zero or less, barInsets.bottom is added to it. So 0 and
                // 48 give a padding of 48, while an IME bottom of 300 gives 300 and ignores the
                // bar inset.
                if (bottom <= 0) {
                    bottom += barInsets.bottom;
                }
                // Only the bottom padding changes; the other three sides keep their current
                // values, and the insets are returned as received.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                return snapshot;
            default:
                view.getClass();
                // Any kind other than 0 replaces only the top padding with the top edge of the
                // type-1 inset, dropping any earlier top padding.
                int top = snapshot.getInsets(1).top;
                view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
                return snapshot;
        }
    }

    @Override // com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback
    public void onCompleted(String str) {
        YXArtemis.a(str);
    }

    @Override
    public Object transform(Object obj) {
        // Unlisted kinds such as 15, 19 to 21 and 25 to 27 reach the default branch and are cast
        // to IMMessage, so input of any other type throws ClassCastException.
        switch (this.kind) {
            case 10:
                return ((com.netease.nimlib.user.b) obj).d();
            case 11:
                return ((com.netease.nimlib.h.a.a) obj).a();
            case 12:
                return com.netease.nimlib.v2.f.a_2.a((V2NIMFriendAddApplicationStatus) obj);
            case 13:
                return com.netease.nimlib.lucene.b.a.b((com.netease.nimlib.v2.l.b.d) obj);
            case 14:
                return com.netease.nimlib.friend.a.c((SystemMessage) obj);
            case 16:
                return com.netease.nimlib.database.a.b.e((String) obj);
            case 17:
                return com.netease.nimlib.database.a.b.m((String) obj);
            case 18:
                return com.netease.nimlib.database.a.b.l(obj);
            case 22:
                return ((com.netease.nimlib.session.r) obj).j();
            case 23:
                return ((com.netease.nimlib.team.i) obj).toString();
            case 24:
                return ((com.netease.nimlib.superteam.d) obj).toString();
            case 28:
                return new MsgDeleteSelfOption((com.netease.nimlib.push.packet.b.c) obj);
            default:
                return com.netease.nimlib.session.b.d.d((IMMessage) obj);
        }
    }
}
