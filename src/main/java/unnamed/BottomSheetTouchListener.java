package unnamed;

import android.app.Dialog;
import android.view.View;

/** The comment sheet's header drag (CommentBottomSheetFragment): the sheet follows it as the gift sheet follows its title. */
public final class BottomSheetTouchListener extends TitleScrollManager {

    public BottomSheetTouchListener(View sheet, Dialog dialog) {
        super(sheet, dialog);
    }
}
