/*
 * Wraps a View as a BaseViewHolder2 that is also a ViewCallback.
 */
package unnamed;

import android.view.View;

public final class ViewHolder extends BaseViewHolder2 implements ViewCallback {
    public ViewHolder(View view) {
        super(view);
    }
}
