/*
 * Shows the comment screen inside a custom bottom-sheet dialog. The dialog is created first, then
 * the layout binding is inflated. Once the view exists, a child CommentFragment is added into the
 * container with this fragment's arguments, and the header is wired so that dragging it moves the
 * sheet.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.R;
import com.teltezo.aircraft.databinding.FragmentCommentDialogBinding;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;

import java.util.Objects;

public final class CommentBottomSheetFragment extends BaseBottomSheetFragment {

    /**
     * Set in onCreateView and read in onViewCreated, so it is only usable once the view has been
     * created.
     */
    public FragmentCommentDialogBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = Objects.requireNonNull(requireContext());
        return new CommentBottomSheetDialog(context, getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommentDialogBinding fragmentDialogBinding = FragmentCommentDialogBinding.inflate(inflater, container, false);
        this.binding = fragmentDialogBinding;
        return fragmentDialogBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The tag lookup stops a second comment fragment from being stacked on top when the child
        // fragment manager has already restored one, for example after a configuration change.
        if (childFragmentManager.findFragmentByTag("CommentFragment") == null) {
            FragmentTransaction tx = childFragmentManager.beginTransaction();
            CommentFragment commentFragment = new CommentFragment();
            // The same arguments bundle is handed on, so the child sees whatever the caller gave
            // this sheet.
            commentFragment.setArguments(getArguments());
            tx.add(binding.clContainer.getId(), commentFragment, "CommentFragment");
            tx.commit();
        }

        // dragging the header moves the bottom sheet of the dialog
        BottomSheetDialog dialog = (BottomSheetDialog) requireDialog();
        // Finds the sheet container by the material library's standard bottom-sheet id; the touch
        // listener moves this view.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        binding.vHeader.setOnTouchListener(new BottomSheetTouchListener(bottomSheet, dialog));
    }
}
