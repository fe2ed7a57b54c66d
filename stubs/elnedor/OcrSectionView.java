// Stand-in for the face-verification SDK's OCR page section: a layout view.
package elnedor;

import android.content.Context;
import android.util.AttributeSet;

public abstract class OcrSectionView extends BaseLayoutView {
    public OcrSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
