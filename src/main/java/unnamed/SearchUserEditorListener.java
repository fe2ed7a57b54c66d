/*
 * Handles editor actions on the search-user dialog's text field: on the search action it reads the
 * field text and, if it is not blank, passes it with the activity and binding to the search
 * handler.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.databinding.ViewDialogSearchUserBinding;

public final class SearchUserEditorListener implements TextView.OnEditorActionListener {
    public final ViewDialogSearchUserBinding binding;
    public final SearchHandler searchHandler;
    public final BaseActivity activity;

    public SearchUserEditorListener(ViewDialogSearchUserBinding viewDialogSearchUserBinding, SearchHandler searchHandler, BaseActivity baseActivity) {
        this.binding = viewDialogSearchUserBinding;
        this.searchHandler = searchHandler;
        this.activity = baseActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; other action ids start no search.
        if (actionId == 3) {
            ViewDialogSearchUserBinding viewDialogSearchUserBinding = this.binding;
            String text = StringFormatter.textOf(viewDialogSearchUserBinding.etSearch);
            if (!StringUtils4.isBlank(text)) {
                this.searchHandler.search(this.activity, text, viewDialogSearchUserBinding);
            }
            return true;
        }
        // Returning true here and above marks every editor action as consumed, including blank
        // searches and other action ids.
        return true;
    }
}
