/*
 * Holds typed references to the views of the fragment_complete_age layout, so callers can reach
 * the next button, the day, month and year inputs, the invite views and the avatar without
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and constructs the binding only once all sixteen are
 * found. If an id yields no view, its resource name is reported through ErrorReporter and a
 * NullPointerException is raised, so no instance ever holds a null field.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.checkbox.AircraftCheckButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteAgeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, private and exposed only through getRoot; bind casts the passed
     * view to ConstraintLayout, so a layout with another root class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AircraftButton btnNext;

    @NonNull
    public final AppCompatEditText etDay;

    /**
     * Despite its et prefix this is a read-only AppCompatTextView, not an edit field, and bind
     * casts it as such.
     */
    @NonNull
    public final AppCompatTextView etInvite;

    @NonNull
    public final AppCompatEditText etMonth;

    @NonNull
    public final AppCompatEditText etYear;

    /**
     * A ConstraintLayout Group, which lets the visibility of all the views it references be set in
     * one call.
     */
    @NonNull
    public final Group gpInvite;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AircraftCheckButton ivCheckbox;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatTextView tvDay;

    @NonNull
    public final AppCompatTextView tvInvite;

    /**
     * The only plain TextView here, while the other text views are AppCompatTextView; the cast in
     * bind must match the class declared in the layout.
     */
    @NonNull
    public final TextView tvInviteTip;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYear;

    /**
     * Private, so only bind can create an instance, and only after every lookup returned a view;
     * it just stores the references in field order.
     */
    private FragmentCompleteAgeBinding(@NonNull ConstraintLayout rootView, @NonNull AircraftButton btnNext,
            @NonNull AppCompatEditText etDay, @NonNull AppCompatTextView etInvite,
            @NonNull AppCompatEditText etMonth, @NonNull AppCompatEditText etYear, @NonNull Group gpInvite,
            @NonNull ShapeableImageView ivAvatar, @NonNull AircraftCheckButton ivCheckbox,
            @NonNull AppCompatImageView ivRight, @NonNull AppCompatTextView tvDay,
            @NonNull AppCompatTextView tvInvite, @NonNull TextView tvInviteTip,
            @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvTip,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYear) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etDay = etDay;
        this.etInvite = etInvite;
        this.etMonth = etMonth;
        this.etYear = etYear;
        this.gpInvite = gpInvite;
        this.ivAvatar = ivAvatar;
        this.ivCheckbox = ivCheckbox;
        this.ivRight = ivRight;
        this.tvDay = tvDay;
        this.tvInvite = tvInvite;
        this.tvInviteTip = tvInviteTip;
        this.tvMonth = tvMonth;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }

    /**
     * Returns the root with its narrower ConstraintLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentCompleteAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the root's layout attributes be resolved against it, while attachToRoot
     * stays false so the inflater returns the layout's own root rather than parent; that root is
     * added by hand only when attachToParent is true, and bound either way.
     */
    @NonNull
    public static FragmentCompleteAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_age, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of an already inflated root; on success the root and all
     * sixteen views go to the constructor in its parameter order.
     */
    @NonNull
    public static FragmentCompleteAgeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Setting id before each lookup is what lets the error path name the failing view; because
        // the success return sits inside this block, the code after it runs only after a break.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported: with both et_day and tv_year missing, the message names et_day.
            id = R.id.btn_next;
            // The cast follows the lookup, so a view with the right id but another class fails
            // with ClassCastException instead of taking the missing-id path.
            AircraftButton btnNext = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_day;
            AppCompatEditText etDay = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
            if (etDay == null) {
                break missingId;
            }

            id = R.id.et_invite;
            AppCompatTextView etInvite = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (etInvite == null) {
                break missingId;
            }

            id = R.id.et_month;
            AppCompatEditText etMonth = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
            if (etMonth == null) {
                break missingId;
            }

            id = R.id.et_year;
            AppCompatEditText etYear = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
            if (etYear == null) {
                break missingId;
            }

            id = R.id.gp_invite;
            Group gpInvite = (Group) CommonUtils.findChildViewById(id, rootView);
            if (gpInvite == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_checkbox;
            AircraftCheckButton ivCheckbox = (AircraftCheckButton) CommonUtils.findChildViewById(id, rootView);
            if (ivCheckbox == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_day;
            AppCompatTextView tvDay = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            AppCompatTextView tvInvite = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_invite_tip;
            TextView tvInviteTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvInviteTip == null) {
                break missingId;
            }

            id = R.id.tv_month;
            AppCompatTextView tvMonth = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_year;
            AppCompatTextView tvYear = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvYear == null) {
                break missingId;
            }

            // Reaching this point means all sixteen references are non-null, matching the NonNull
            // fields.
            return new FragmentCompleteAgeBinding((ConstraintLayout) rootView, btnNext, etDay, etInvite,
                    etMonth, etYear, gpInvite, ivAvatar, ivCheckbox, ivRight, tvDay, tvInvite,
                    tvInviteTip, tvMonth, tvTip, tvTitle, tvYear);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // resolved from the root's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported before the exception is thrown, so it is recorded even if a
        // caller catches the exception.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Thrown with the same text as the report, so bind never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
