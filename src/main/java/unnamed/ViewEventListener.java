package unnamed;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Told the soft keyboard's height when it opens or closes (0 when closed): blankj's soft-input
 * listener under the name its implementers use, so they can be handed to
 * KeyboardUtils.registerSoftInputChangedListener.
 */
public interface ViewEventListener extends KeyboardUtils.OnSoftInputChangedListener {
    void scrollTo(int height);

    @Override
    default void onSoftInputChanged(int height) {
        scrollTo(height);
    }
}
