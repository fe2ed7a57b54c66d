/*
 * Adds emoji support to a TextView by routing each call to an EmojiTextHelper, but only when
 * InputMonitor.instance is set. With no instance, filters and transformation methods pass through
 * unchanged and setAllCaps is ignored.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewEmojiDelegate extends AppRestarter {
    public final EmojiTextHelper helper;

    public TextViewEmojiDelegate(TextView textView) {
        this.helper = new EmojiTextHelper(textView);
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (InputMonitor.instance == null) {
            return;
        }
        this.helper.setAllCaps(z);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        if (InputMonitor.instance == null) {
            // With no instance, the value is still written to the helper's field, so isEnabled
            // reports it, but the helper's setEnabled is not called.
            this.helper.enabled = z;
            return;
        }
        this.helper.setEnabled(z);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return InputMonitor.instance == null ? inputFilterArr : this.helper.getFilters(inputFilterArr);
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return InputMonitor.instance == null ? transformationMethod : this.helper.wrapTransformationMethod(transformationMethod);
    }
}
