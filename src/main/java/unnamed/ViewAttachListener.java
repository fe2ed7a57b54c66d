/*
 * Callback pair invoked with a view when it is attached or detached.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
