/*
 * Rejects a null TextView through Guava's checkNotNull, which throws NullPointerException with the
 * given message, then wraps the view in a TextViewEmojiDelegate kept in helper.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final AppRestarter helper;

    public EmojiTextViewHelper(TextView view) {
        super();
        Preconditions.checkNotNull(view, "textView cannot be null");
        this.helper = new TextViewEmojiDelegate(view);
    }
}
