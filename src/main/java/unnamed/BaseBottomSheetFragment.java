package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom-sheet fragments (the comment sheet, the advanced-certification steps): a
 * material bottom sheet whose subclasses create their own dialog and content.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
