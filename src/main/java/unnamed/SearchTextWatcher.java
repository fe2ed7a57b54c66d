/*
 * Copies the text into the static MediaUtils2.defaultText after each edit; the other two callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null editable is stored as the string "null".
        MediaUtils2.defaultText = String.valueOf(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
