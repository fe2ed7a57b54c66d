/*
 * Gives typed access to the thirteen child views of the fragment_complete_avatar layout: the next
 * button, two verify controls, the avatar frame and image, the add icon, three LinearLayoutCompat
 * containers and the title and tip texts. inflate builds the tree from the layout and passes its
 * root to bind. bind resolves each id in turn and constructs the binding only when every view was
 * found. When a lookup comes up empty, the resource name of that id is sent to ErrorReporter and
 * no binding is constructed.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteAvatarBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ConstraintLayout, so this layout must keep that root class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AircraftButton btnNext;

    /**
     * Typed as AppCompatTextView despite its btn prefix; the cast in bind requires the layout to
     * declare it that way.
     */
    @NonNull
    public final AppCompatTextView btnVerifyNoface;

    /**
     * A Material button, unlike btnNext, which uses the app's own AircraftButton type.
     */
    @NonNull
    public final MaterialButton btnVerifySelf;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivVerifySuccess;

    /**
     * llNofaceVerifying, llNotVerify and llVerifySuccess are LinearLayoutCompat containers, so
     * each can be shown or hidden as one unit together with its children.
     */
    @NonNull
    public final LinearLayoutCompat llNofaceVerifying;

    /**
     * An image view, not a LinearLayoutCompat as the ll prefix shared with its siblings would
     * suggest.
     */
    @NonNull
    public final AppCompatImageView llNofaceVerifyingTop;

    @NonNull
    public final LinearLayoutCompat llNotVerify;

    @NonNull
    public final LinearLayoutCompat llVerifySuccess;

    @NonNull
    public final AppCompatTextView tipAvatarEmpty;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Called only by bind, after all thirteen lookups returned views; the argument order must
     * match the order in which the fields are assigned.
     */
    private FragmentCompleteAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AircraftButton btnNext, @NonNull AppCompatTextView btnVerifyNoface,
            @NonNull MaterialButton btnVerifySelf, @NonNull FrameLayout flAvatar,
            @NonNull AppCompatImageView ivAdd, @NonNull ShapeableImageView ivAvatar,
            @NonNull AppCompatImageView ivVerifySuccess, @NonNull LinearLayoutCompat llNofaceVerifying,
            @NonNull AppCompatImageView llNofaceVerifyingTop, @NonNull LinearLayoutCompat llNotVerify,
            @NonNull LinearLayoutCompat llVerifySuccess, @NonNull AppCompatTextView tipAvatarEmpty,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnVerifyNoface = btnVerifyNoface;
        this.btnVerifySelf = btnVerifySelf;
        this.flAvatar = flAvatar;
        this.ivAdd = ivAdd;
        this.ivAvatar = ivAvatar;
        this.ivVerifySuccess = ivVerifySuccess;
        this.llNofaceVerifying = llNofaceVerifying;
        this.llNofaceVerifyingTop = llNofaceVerifyingTop;
        this.llNotVerify = llNotVerify;
        this.llVerifySuccess = llVerifySuccess;
        this.tipAvatarEmpty = tipAvatarEmpty;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, leaving the root detached.
     */
    @NonNull
    public static FragmentCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false makes the inflater return the layout's own root instead of parent, which
     * bind needs; parent is still passed so its layout params apply, and the root is added
     * afterwards only on request.
     */
    @NonNull
    public static FragmentCompleteAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_avatar, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, not only one produced by inflate here.
     */
    @NonNull
    public static FragmentCompleteAvatarBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in declaration order, so if fl_avatar and tv_title are both absent,
            // id still holds fl_avatar's value when the block is left, and that name is reported.
            id = R.id.btn_next;
            AircraftButton btnNext = (AircraftButton) CommonUtils.findChildViewById(id, rootView);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_verify_noface;
            AppCompatTextView btnVerifyNoface = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnVerifyNoface == null) {
                break missingId;
            }

            id = R.id.btn_verify_self;
            MaterialButton btnVerifySelf = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
            if (btnVerifySelf == null) {
                break missingId;
            }

            id = R.id.fl_avatar;
            FrameLayout flAvatar = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_add;
            AppCompatImageView ivAdd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_verify_success;
            AppCompatImageView ivVerifySuccess = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivVerifySuccess == null) {
                break missingId;
            }

            id = R.id.ll_noface_verifying;
            LinearLayoutCompat llNofaceVerifying = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llNofaceVerifying == null) {
                break missingId;
            }

            id = R.id.ll_noface_verifying_top;
            AppCompatImageView llNofaceVerifyingTop = (AppCompatImageView) CommonUtils.findChildViewById(id,
                    rootView);
            if (llNofaceVerifyingTop == null) {
                break missingId;
            }

            id = R.id.ll_not_verify;
            LinearLayoutCompat llNotVerify = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llNotVerify == null) {
                break missingId;
            }

            id = R.id.ll_verify_success;
            LinearLayoutCompat llVerifySuccess = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llVerifySuccess == null) {
                break missingId;
            }

            id = R.id.tip_avatar_empty;
            AppCompatTextView tipAvatarEmpty = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tipAvatarEmpty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if none of the thirteen checks broke out of the block.
            return new FragmentCompleteAvatarBinding((ConstraintLayout) rootView, btnNext,
                    btnVerifyNoface, btnVerifySelf, flAvatar, ivAdd, ivAvatar, ivVerifySuccess,
                    llNofaceVerifying, llNofaceVerifyingTop, llNotVerify, llVerifySuccess,
                    tipAvatarEmpty, tvTitle);
        }
        // Runs only after a break, since the success path returns from inside the labeled block;
        // id still holds the value of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package:id/name form, so a missing title is reported as the app
        // package followed by :id/tv_title.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
