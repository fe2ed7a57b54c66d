/*
 * Base callback whose eight hooks are all empty, so subclasses override only the events they care
 * about; nothing here fixes an order of calls.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public abstract class TextStyleCallback {
    public void onAttachedToView(TextView textView) {}

    public void onEvent(EglHolder eglHolder) {}

    public void onAction(ActionData actionData) {}

    public void onData(RequestCacheManager requestCacheManager) {}

    public void onReset() {}

    public void onNotice(NoticeData noticeData) {}

    public void onStyleText(TextView textView, SpannableStringBuilder spannableStringBuilder) {}

    public void onLayout(CodecListener codecListener) {}
}
