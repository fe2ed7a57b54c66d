package unnamed;

import android.view.View;

/** The OCR page's bottom button section: it takes the listener for its button. */
public interface BottomBtnHost {
    void setOnClickListener(View.OnClickListener listener);
}
