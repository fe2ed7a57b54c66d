/*
 * Sends every editor action from a search field to the static BaseSearchActivity.K; its boolean
 * result tells the framework whether the action was handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return BaseSearchActivity.K(textView, actionId, keyEvent);
    }
}
