/*
 * Inflates or wraps a dialog layout with four text buttons, four dividers, an icon, a message and
 * a title, and exposes those eleven children as public final fields. Both inflate overloads build
 * the tree from R.layout.view_dialog_confirm_btn_3 and hand the root to bind. bind searches for
 * every child by id and builds an instance only when all eleven are present. When one is absent,
 * it reports that id's resource name and returns null, and the inflate overloads pass that null
 * on.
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
 * The constructor is private and reached only from bind after every lookup succeeded, so no field
 * of an instance is null.
 */
public final class ViewDialogConfirmBtn3Binding implements ViewBinding {
    /**
     * bind casts the root it receives to ConstraintLayout, so this cast fails with
     * ClassCastException if the layout's top view is of a different class.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView btn1;

    public final AppCompatTextView btn2;

    public final AppCompatTextView btn3;

    public final AppCompatTextView btn4;

    /**
     * The four divider fields are typed as plain View because bind does not cast them, so any view
     * class is accepted for these ids.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final ShapeableImageView ivIcon;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvTitle;

    private ViewDialogConfirmBtn3Binding(ConstraintLayout rootView,
            AppCompatTextView btn1, AppCompatTextView btn2,
            AppCompatTextView btn3, AppCompatTextView btn4,
            View divider1, View divider2, View divider3,
            View divider4, ShapeableImageView ivIcon,
            AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDialogConfirmBtn3Binding inflate(LayoutInflater inflater) {
        // Supplies a null parent and no attach, so the root is inflated without a container's
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    public static ViewDialogConfirmBtn3Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root itself; attaching
        // happens by hand afterwards. That means attachToParent true requires a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.view_dialog_confirm_btn_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // May return null when bind reports a missing child; with attachToParent true the root is
        // already inside the parent at that point.
        return bind(root);
    }

    public static ViewDialogConfirmBtn3Binding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order btn_1 to btn_4, divider_1 to divider_4, iv_icon, tv_message,
        // tv_title, and the first null breaks out of this labeled block. id still holds the
        // failing id afterwards: if divider_2 and tv_title are both absent, only divider_2 is
        // reported.
        missingId: {
            id = R.id.btn_1;
            // The cast comes before the null test; null passes through the cast, but a view of
            // another class under this id throws ClassCastException rather than being reported.
            AppCompatTextView btn1 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            AppCompatTextView btn2 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn_3;
            AppCompatTextView btn3 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn_4;
            AppCompatTextView btn4 = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.divider_1;
            View divider1 = CommonUtils.findChildViewById(id, rootView);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider_2;
            View divider2 = CommonUtils.findChildViewById(id, rootView);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.divider_3;
            View divider3 = CommonUtils.findChildViewById(id, rootView);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider_4;
            View divider4 = CommonUtils.findChildViewById(id, rootView);
            if (divider4 == null) {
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

            return new ViewDialogConfirmBtn3Binding((ConstraintLayout) rootView, btn1, btn2, btn3,
                    btn4, divider1, divider2, divider3, divider4, ivIcon, tvMessage, tvTitle);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // report; the method then returns null in place of a binding.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
