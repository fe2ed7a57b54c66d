// Stand-in for the face-verification SDK's OCR view base: inflates the subclass's layout into itself.
package elnedor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseLayoutView extends FrameLayout {
    /** The inflated section, where the subclass looks up its views. */
    public View contentView;

    public BaseLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater.from(context).inflate(getLayoutID(), this, true);
    }

    public abstract int getLayoutID();
}
