package unnamed;

import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final AppRestarter helper;

    public EmojiTextViewHelper(TextView view) {
        super();
        // The view is rejected before any delegate is created from it.
        StringUtils5.checkNotNull(view, "textView cannot be null");
        this.helper = new TextViewEmojiDelegate(view);
    }
}
