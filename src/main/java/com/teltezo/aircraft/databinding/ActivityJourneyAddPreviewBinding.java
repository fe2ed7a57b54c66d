/*
 * Wraps the views of the activity_journey_add_preview layout in typed public fields so callers can
 * reach them without repeating lookups. A caller either inflates the layout through inflate, which
 * passes the new root to bind, or hands an existing root straight to bind. bind looks up thirteen
 * child ids in a fixed order. It builds an instance through the private constructor only when
 * every id is found. Otherwise the first absent id is turned into a resource name and passed to
 * ErrorReporter.report. The root itself is kept privately and exposed through getRoot.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.video.ZoomPlayerView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/** @noinspection AlibabaClassNamingShouldBeCamel, AlibabaUndefineMagicConstant */
public final class ActivityJourneyAddPreviewBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to ConstraintLayout, so a layout whose
     * top element is another class fails with a ClassCastException when the instance is built.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat clSelfAction;

    @NonNull
    public final ConstraintLayout flBottom;

    /**
     * Typed as the project's ZoomPlayerView, so the view under fl_player must be that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ZoomPlayerView flPlayer;

    @NonNull
    public final AppCompatImageView ivBurn;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivGif;

    /**
     * Typed as SubsamplingScaleImageView from the subsampling-scale-image-view library, so the
     * layout has to declare that class under iv_image.
     */
    @NonNull
    public final SubsamplingScaleImageView ivImage;

    @NonNull
    public final AppCompatImageView ivVideoMute;

    @NonNull
    public final LinearLayoutCompat llBurn;

    @NonNull
    public final CircularProgressIndicator pbProgress;

    @NonNull
    public final AppCompatTextView tvBurn;

    /**
     * The field type, MaterialButton, is what bind casts to, whatever the prefix of the id
     * suggests.
     */
    @NonNull
    public final MaterialButton tvPresent;

    @NonNull
    public final AppCompatTextView tvProgress;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so each final field
     * is set once and never changes.
     */
    private ActivityJourneyAddPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat clSelfAction, @NonNull ConstraintLayout flBottom,
            @NonNull ZoomPlayerView flPlayer, @NonNull AppCompatImageView ivBurn,
            @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivGif,
            @NonNull SubsamplingScaleImageView ivImage, @NonNull AppCompatImageView ivVideoMute,
            @NonNull LinearLayoutCompat llBurn, @NonNull CircularProgressIndicator pbProgress,
            @NonNull AppCompatTextView tvBurn, @NonNull MaterialButton tvPresent,
            @NonNull AppCompatTextView tvProgress) {
        this.rootView = rootView;
        this.clSelfAction = clSelfAction;
        this.flBottom = flBottom;
        this.flPlayer = flPlayer;
        this.ivBurn = ivBurn;
        this.ivDelete = ivDelete;
        this.ivGif = ivGif;
        this.ivImage = ivImage;
        this.ivVideoMute = ivVideoMute;
        this.llBurn = llBurn;
        this.pbProgress = pbProgress;
        this.tvBurn = tvBurn;
        this.tvPresent = tvPresent;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJourneyAddPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from a container and stays unattached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJourneyAddPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still supplies LayoutParams for the
        // root, and attaching is done separately so that bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.activity_journey_add_preview, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, because addView is called on it
            // directly and a null parent ends in a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJourneyAddPreviewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; a break leaves the block with id still set to the failing
        // lookup, which the code after the block turns into a name.
        int id;
        // Lookups run in field order and the first null ends the block, so only the first absent
        // view is reported even when several are missing. For example, if cl_self_action is found
        // but fl_bottom is not, id is left as R.id.fl_bottom and the remaining eleven lookups
        // never run.
        missingId: {
            id = R.id.cl_self_action;
            // A view that is present under this id but of another class makes the cast throw a
            // ClassCastException instead of taking the missing-view path.
            LinearLayoutCompat clSelfAction = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (clSelfAction == null) {
                break missingId;
            }

            id = R.id.fl_bottom;
            ConstraintLayout flBottom = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.fl_player;
            ZoomPlayerView flPlayer = (ZoomPlayerView) CommonUtils.findChildViewById(id, rootView);
            if (flPlayer == null) {
                break missingId;
            }

            id = R.id.iv_burn;
            AppCompatImageView ivBurn = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivBurn == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            AppCompatImageView ivGif = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.iv_image;
            SubsamplingScaleImageView ivImage = (SubsamplingScaleImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_video_mute;
            AppCompatImageView ivVideoMute = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivVideoMute == null) {
                break missingId;
            }

            id = R.id.ll_burn;
            LinearLayoutCompat llBurn = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llBurn == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            CircularProgressIndicator pbProgress = (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_burn;
            AppCompatTextView tvBurn = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvBurn == null) {
                break missingId;
            }

            id = R.id.tv_present;
            MaterialButton tvPresent = (MaterialButton) CommonUtils.findChildViewById(id, rootView);
            if (tvPresent == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvProgress == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view. The cast of rootView happens
            // here, after the children were found.
            return new ActivityJourneyAddPreviewBinding((ConstraintLayout) rootView, clSelfAction,
                    flBottom, flPlayer, ivBurn, ivDelete, ivGif, ivImage, ivVideoMute, llBurn,
                    pbProgress, tvBurn, tvPresent, tvProgress);
        }
        // The resource name has the form "package:type/entry", for example
        // "com.teltezo.aircraft:id/iv_gif", so the report names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the full name, so an absent tv_progress
        // gives "Missing required view with ID: com.teltezo.aircraft:id/tv_progress".
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
