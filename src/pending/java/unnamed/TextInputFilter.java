/*
 * An InputFilter whose behavior depends on the load state reported by the shared InputMonitor.
 * States 0 and 3 register a handler tied to this view and let the text through; state 1 runs newly
 * inserted text through the monitor's process; any other state leaves the text untouched.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {
    public InputFilterHandler handler;
    public final TextView textView;

    public TextInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        // Layout editor previews bypass the monitor entirely.
        if (textView.isInEditMode()) {
            return source;
        }
        int loadState = InputMonitor.getInstance().getLoadState();
        if (loadState != 0) {
            if (loadState != 1) {
                if (loadState != 3) {
                    return source;
                }
            } else if ((dend != 0 || dstart != 0 || dest.length() != 0 || source != textView.getText()) && source != null) {
                if (!(start == 0 && end == source.length())) {
                    // Only the inserted range is processed; for example, start 2 and end 5 on
                    // "abcdef" send "cde".
                    source = source.subSequence(start, end);
                }
                return InputMonitor.getInstance().process(source, 0, source.length());
            } else {
                return source;
            }
        }
        InputMonitor monitor = InputMonitor.getInstance();
        InputFilterHandler inputFilterHandler = this.handler;
        // The handler is created on first need and reused, so every later call registers the same
        // instance.
        if (inputFilterHandler == null) {
            inputFilterHandler = new InputFilterHandler(textView, this);
            this.handler = inputFilterHandler;
        }
        monitor.registerCallback(inputFilterHandler);
        return source;
    }
}
