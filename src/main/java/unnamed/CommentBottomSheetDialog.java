package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The comment sheet's dialog (CommentBottomSheetFragment): it opens fully expanded at the
 * window's height, so the comment page's list fills the space below its input, and closes without
 * stopping half-way.
 */
public final class CommentBottomSheetDialog extends BottomSheetDialog {

    public CommentBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(R.id.design_bottom_sheet);
        if (sheet != null) sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
