/*
 * Inflates or wraps a dialog layout that has two text buttons, and exposes its seven child views
 * as public final fields. Both inflate overloads build the tree from
 * R.layout.view_dialog_confirm_btn_2 and pass its root to bind. bind looks up every child by id
 * and calls the private constructor only when all of them are found. If any child is absent, bind
 * reports the missing id's resource name and returns null, so callers of either inflate must also
 * handle a null result.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Instances can only come from bind through the private constructor, and bind passes no null
 * views, so every field is non-null once an instance exists.
 */
public final class ViewDialogConfirmBtn2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to ConstraintLayout, so a layout whose top
     * view is another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView btnCancel;

    public final AppCompatTextView btnDone;

    /**
     * Held as a plain View because bind applies no cast, so any view type works under this id.
     */
    public final View dividerH;

    public final View dividerV;

    public final ShapeableImageView ivIcon;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvTitle;

    private ViewDialogConfirmBtn2Binding(ConstraintLayout rootView,
            AppCompatTextView btnCancel, AppCompatTextView btnDone,
            View dividerH, View dividerV, ShapeableImageView ivIcon,
            AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.dividerH = dividerH;
        this.dividerV = dividerV;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDialogConfirmBtn2Binding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    public static ViewDialogConfirmBtn2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the layout's own root rather than the
        // parent; a non-null parent still supplies LayoutParams. Attaching is done by hand below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_dialog_confirm_btn_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Null here when bind finds a missing child, although with attachToParent true the root
        // has already been added to the parent.
        return bind(root);
    }

    public static ViewDialogConfirmBtn2Binding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its id before searching, and a null result breaks out of this labeled
        // block past the constructor. id then names the first missing view in lookup order: if
        // both btn_done and tv_title are absent, only btn_done is reported.
        missingId: {
            id = R.id.btn_cancel;
            // The cast runs before the null check; a null result casts without error, but a found
            // view of another class throws ClassCastException.
            AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.divider_h;
            View dividerH = CommonUtils.findChildViewById(id, rootView);
            if (dividerH == null) {
                break missingId;
            }

            id = R.id.divider_v;
            View dividerV = CommonUtils.findChildViewById(id, rootView);
            if (dividerV == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ShapeableImageView ivIcon = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewDialogConfirmBtn2Binding((ConstraintLayout) rootView, btnCancel,
                    btnDone, dividerH, dividerV, ivIcon, tvMessage, tvTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing id, which goes
        // into the reported message; the method then yields null instead of a binding.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
