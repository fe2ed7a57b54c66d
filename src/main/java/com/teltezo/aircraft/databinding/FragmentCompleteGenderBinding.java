/*
 * Exposes typed references to the nine views of the fragment_complete_gender layout: a name input
 * with a delete icon, male and female images, the iv_right image, error, nickname and title texts,
 * and the next button. The static inflate methods create the view tree and delegate to bind. bind
 * resolves each id in a fixed order and returns a new instance only after every lookup found a
 * view. A failed lookup sends the missing id's resource name to ErrorReporter instead of
 * constructing the binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteGenderBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; bind's cast means the layout's outermost view must
     * be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AircraftButton btnNext;

    /**
     * The only editable view in this binding, an AppCompatEditText.
     */
    @NonNull
    public final AppCompatEditText etName;

    @NonNull
    public final AppCompatImageView ivDelete;

    /**
     * ivFemale and ivMale are separate plain image views, and this binding stores no choice
     * between them; any selection state lives outside it.
     */
    @NonNull
    public final AppCompatImageView ivFemale;

    @NonNull
    public final AppCompatImageView ivMale;

    @NonNull
    public final AppCompatImageView ivRight;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView tvNickname;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Takes the root followed by the nine children in field order; private, so every instance
     * comes from bind.
     */
    private FragmentCompleteGenderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AircraftButton btnNext, @NonNull AppCompatEditText etName,
            @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivFemale,
            @NonNull AppCompatImageView ivMale, @NonNull AppCompatImageView ivRight,
            @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvNickname,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etName = etName;
        this.ivDelete = ivDelete;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.ivRight = ivRight;
        this.tvError = tvError;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and no attachment.
     */
    @NonNull
    public static FragmentCompleteGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the inflated root, while passing parent
     * still lets its layout params be generated; attachToParent then decides whether the root is
     * added to parent, which must be non-null in that case.
     */
    @NonNull
    public static FragmentCompleteGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view waits in a local until the single constructor call, so a partly built
     * binding is never created.
     */
    @NonNull
    public static FragmentCompleteGenderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookup order decides what is reported: with et_name and tv_error both missing, only
            // et_name is named, because the block is left at the first failure.
            id = R.id.btn_next;
            AircraftButton btnNext = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_name;
            AppCompatEditText etName = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_female;
            AppCompatImageView ivFemale = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivFemale == null) {
                break missingId;
            }

            id = R.id.iv_male;
            AppCompatImageView ivMale = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivMale == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView ivRight = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_error;
            AppCompatTextView tvError = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // All nine locals are non-null here.
            return new FragmentCompleteGenderBinding((ConstraintLayout) rootView, btnNext, etName,
                    ivDelete, ivFemale, ivMale, ivRight, tvError, tvNickname, tvTitle);
        }
        // The success path returns inside the block, so only a break leads here, with id set to
        // the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
