/*
 * Binds the view_dialog_verify_click layout to typed references: the ConstraintLayout root plus
 * five required children. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up each child in a fixed order and at the first null result reports that id through
 * ErrorReporter and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * This class holds a reference to the {@link ConstraintLayout} with the XML path: view_dialog_verify_click.xml.
 */
public final class ViewDialogVerifyClickBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView btn;

    public final AppCompatTextView tvMessage;

    public final View divider1;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvSelfCert;

    /**
     * Private, so a binding exists only after bind found all five children; stores them without
     * checks, in parameter order rather than field order.
     */
    private ViewDialogVerifyClickBinding(ConstraintLayout rootView, AppCompatTextView btn,
                                         View divider1, AppCompatImageView ivIcon,
                                         AppCompatTextView tvMessage,
                                         AppCompatTextView tvSelfCert) {
        this.rootView = rootView;
        this.btn = btn;
        this.divider1 = divider1;
        this.ivIcon = ivIcon;
        this.tvMessage = tvMessage;
        this.tvSelfCert = tvSelfCert;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container, so its XML layout_*
     * attributes are not applied until it is added somewhere.
     */
    public static ViewDialogVerifyClickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so bind always gets the layout root. Attachment happens
     * by hand and needs a non-null parent when attachToParent is true.
     */
    public static ViewDialogVerifyClickBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dialog_verify_click, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind returns null, an attached root stays in parent anyway.
        return bind(root);
    }

    /**
     * If btn and iv_icon are both missing, the lookup of btn breaks out first and only btn is
     * reported.
     */
    public static ViewDialogVerifyClickBinding bind(View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.btn;
            AppCompatTextView btn = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btn == null) {
                break missingId;
            }

            id = R.id.divider_1;
            // Kept as plain View without a cast, so any view class at divider_1 satisfies the
            // lookup.
            View divider1 = CommonUtils.findChildViewById(id, rootView);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_self_cert;
            AppCompatTextView tvSelfCert = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvSelfCert == null) {
                break missingId;
            }

            // The root cast happens only after every child is found, so a root of another class
            // throws ClassCastException here.
            return new ViewDialogVerifyClickBinding((ConstraintLayout) rootView, btn, divider1, ivIcon,
                    tvMessage, tvSelfCert);
        }
        // The numeric id is turned into its resource name to make the report readable.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
