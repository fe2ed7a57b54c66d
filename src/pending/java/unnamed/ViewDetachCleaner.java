/*
 * Cleans up Markwon scheduling state when a TextView leaves the window. It then unregisters
 * itself, so it acts once per registration. The drawables variant clears drawable callbacks and
 * its tag. The tables variant unhooks the callback of every table span and clears its tag.
 * Attaching does nothing.
 */
package unnamed;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import io.noties.markwon.R;

public final class ViewDetachCleaner implements View.OnAttachStateChangeListener {
    // 0: drawables scheduler, anything else: tables scheduler
    public final byte type;
    public final TextView view;

    public ViewDetachCleaner(TextView view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (type) {
            case 0:
                AppUtils.clearDrawableCallbacks(view) ;
                v.removeOnAttachStateChangeListener(this);
                v.setTag(R.id.markwon_drawables_scheduler, null);
                return;
            default:
                {
                    CharSequence text = view.getText();
                    Object[] spans = null;
                    // Only non-empty Spanned text can carry table spans, so plain or empty text
                    // skips the loop.
                    if (!TextUtils.isEmpty(text) && text instanceof Spanned) {
                        spans = ((Spanned) text).getSpans(0, text.length(), MarkdownTableSpan.class);
                    }
                    if (spans != null && spans.length > 0) {
                        for (Object span : spans) {
                            ((MarkdownTableSpan) span).callback = null;
                        }
                    }
                    view.removeOnAttachStateChangeListener(this);
                    view.setTag(io.noties.markwon.ext.tables.R.id.markwon_tables_scheduler, null);
                    return;
                }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }
}
