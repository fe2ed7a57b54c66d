package unnamed;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.teltezo.aircraft.common.views.expandlayout.ExpandableTextView;

/**
 * Posted by ExpandableTextView.setExpandAction (kind 9) so it runs once the comment text has been
 * laid out with the new line limit. Text longer than the limit is cut at the end of the last
 * allowed line and closed with the view's "… " suffix (the mark isEllipsized reads). The expand
 * toggle (ClickDispatcher2 7) shows only for text longer than the collapsed limit: "展开" while
 * cut, "收起" while shown in full.
 */
public final class EllipsizeRunnable implements Runnable {
    public final int maxLines;
    public final ExpandableTextView view;
    public final byte kind;

    public EllipsizeRunnable(int maxLines, ExpandableTextView view, byte kind) {
        this.maxLines = maxLines;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TextView content = view.binding.tvComment;
        Layout layout = content.getLayout();
        CharSequence text = content.getText();
        if (layout == null || text == null) {
            return;
        }
        int lineCount = layout.getLineCount();
        boolean cut = lineCount > maxLines;
        if (cut) {
            String suffix = view.ellipsisSuffix;
            int end = Math.max(0, layout.getLineEnd(maxLines - 1) - suffix.length());
            // A line break right before the cut would push the suffix onto a line of its own.
            while (end > 0 && text.charAt(end - 1) == '\n') {
                end--;
            }
            content.setText(new StringBuilder(text.subSequence(0, end)).append(suffix));
        }
        boolean longText = lineCount > view.getCollapseLines();
        view.binding.tvExpanded.setVisibility(longText ? View.VISIBLE : View.GONE);
        view.binding.tvExpanded.setText(cut ? "\u5c55\u5f00" : "\u6536\u8d77");
    }
}
