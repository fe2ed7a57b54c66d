/*
 * Checks that an EditText is given and builds the internal helper around it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.widget.EditText;

public final class EditTextHelper {
    public final EditTextHelperInternal inputHelper;

    public EditTextHelper(EditText editText) {
        // Guava throws NullPointerException with this message on null.
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.inputHelper = new EditTextHelperInternal(editText);
    }
}
