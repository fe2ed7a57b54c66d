/*
 * Holds typed references to the views of the p2p call activity layout, so callers can reach them
 * without repeated lookups. Instances come only from inflate or bind. inflate builds
 * R.layout.activity_p2_pcall, attaches it if asked, and hands the root to bind. bind finds each
 * required child by id in a fixed order and passes them all to the private constructor. If any
 * child is absent, bind reports the resource name of that id through ErrorReporter and returns
 * null instead of a binding, so callers must handle a null result. The root ConstraintLayout is
 * held twice: as the private rootView returned by getRoot and as the public clRoot.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;
import com.netease.yunxin.nertc.ui.view.P2PVideoCallLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to; the state of the views themselves is left to the caller.
 */
public final class ActivityP2PcallBinding implements ViewBinding {
    /**
     * The root returned by getRoot; it is the same object as clRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * This field, the other Group fields and switchTypeTipGroup are ConstraintLayout Group
     * helpers, which apply visibility changes to every view they reference, so one call shows or
     * hides a set of controls together.
     */
    public final Group calledOperationGroup;

    public final Group calledSwitchGroup;

    public final Group callerAudioOperationGroup;

    public final Group callerOperationGroup;

    public final Group callerSwitchGroup;

    /**
     * bind gets this by casting the root, not by an id lookup, so it can never be the view named
     * in a missing-view report.
     */
    public final ConstraintLayout clRoot;

    public final ImageView ivAccept;

    public final ImageView ivCallChannelTypeChange;

    public final ImageView ivCallMuteAudio;

    public final ImageView ivCallSpeaker;

    public final ImageView ivCallSwitchType;

    public final ImageView ivCancel;

    public final ImageView ivHangUp;

    public final ImageView ivMuteAudio;

    public final ImageView ivMuteSpeaker;

    public final ImageView ivMuteVideo;

    public final ImageView ivReject;

    public final ImageView ivSwitchCamera;

    public final ImageView ivSwitchType;

    public final LinearLayout llOnTheCallOperation;

    /**
     * A custom view type from this module; bind casts the found view to it, so a layout that puts
     * a different class under this id fails with ClassCastException rather than producing a
     * missing-view report.
     */
    public final P2PVideoCallLayout singleVideoCallLayout;

    public final Group switchTypeTipGroup;

    public final TextView tvAcceptTip;

    public final TextView tvCallMuteAudioTip;

    public final TextView tvCallSpeakerTip;

    public final TextView tvCallSwitchTypeDesc;

    public final TextView tvCancelTip;

    public final TextView tvConnectingTip;

    public final TextView tvCountdown;

    public final TextView tvRejectDesc;

    public final TextView tvSwitchTip;

    /**
     * Declared as ImageView despite its tv prefix, matching the cast in bind; changing its type
     * here also requires the layout element and that cast to change.
     */
    public final ImageView tvSwitchTipClose;

    public final TextView tvSwitchTypeDesc;

    /**
     * Private, so instances come only from bind, which passes no null argument. The parameter
     * order must match the call at the end of bind exactly, and because many neighbours share a
     * type, a swap would compile but wire the wrong view.
     */
    private ActivityP2PcallBinding(ConstraintLayout rootView, Group calledOperationGroup,
            Group calledSwitchGroup, Group callerAudioOperationGroup, Group callerOperationGroup,
            Group callerSwitchGroup, ConstraintLayout clRoot, ImageView ivAccept,
            ImageView ivCallChannelTypeChange, ImageView ivCallMuteAudio, ImageView ivCallSpeaker,
            ImageView ivCallSwitchType, ImageView ivCancel, ImageView ivHangUp,
            ImageView ivMuteAudio, ImageView ivMuteSpeaker, ImageView ivMuteVideo,
            ImageView ivReject, ImageView ivSwitchCamera, ImageView ivSwitchType,
            LinearLayout llOnTheCallOperation, P2PVideoCallLayout singleVideoCallLayout,
            Group switchTypeTipGroup, TextView tvAcceptTip, TextView tvCallMuteAudioTip,
            TextView tvCallSpeakerTip, TextView tvCallSwitchTypeDesc, TextView tvCancelTip,
            TextView tvConnectingTip, TextView tvCountdown, TextView tvRejectDesc,
            TextView tvSwitchTip, ImageView tvSwitchTipClose, TextView tvSwitchTypeDesc) {
        this.rootView = rootView;
        this.calledOperationGroup = calledOperationGroup;
        this.calledSwitchGroup = calledSwitchGroup;
        this.callerAudioOperationGroup = callerAudioOperationGroup;
        this.callerOperationGroup = callerOperationGroup;
        this.callerSwitchGroup = callerSwitchGroup;
        this.clRoot = clRoot;
        this.ivAccept = ivAccept;
        this.ivCallChannelTypeChange = ivCallChannelTypeChange;
        this.ivCallMuteAudio = ivCallMuteAudio;
        this.ivCallSpeaker = ivCallSpeaker;
        this.ivCallSwitchType = ivCallSwitchType;
        this.ivCancel = ivCancel;
        this.ivHangUp = ivHangUp;
        this.ivMuteAudio = ivMuteAudio;
        this.ivMuteSpeaker = ivMuteSpeaker;
        this.ivMuteVideo = ivMuteVideo;
        this.ivReject = ivReject;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivSwitchType = ivSwitchType;
        this.llOnTheCallOperation = llOnTheCallOperation;
        this.singleVideoCallLayout = singleVideoCallLayout;
        this.switchTypeTipGroup = switchTypeTipGroup;
        this.tvAcceptTip = tvAcceptTip;
        this.tvCallMuteAudioTip = tvCallMuteAudioTip;
        this.tvCallSpeakerTip = tvCallSpeakerTip;
        this.tvCallSwitchTypeDesc = tvCallSwitchTypeDesc;
        this.tvCancelTip = tvCancelTip;
        this.tvConnectingTip = tvConnectingTip;
        this.tvCountdown = tvCountdown;
        this.tvRejectDesc = tvRejectDesc;
        this.tvSwitchTip = tvSwitchTip;
        this.tvSwitchTipClose = tvSwitchTipClose;
        this.tvSwitchTypeDesc = tvSwitchTypeDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent together with false, the only combination where a null parent is
     * allowed, because attachToParent true calls addView on the parent.
     */
    public static ActivityP2PcallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityP2PcallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so the layout root itself is returned; with true
        // the inflater would return the parent. The parent is still passed so that its layout
        // params are generated for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_p2_pcall, parent, false);
        // parent must be non-null here; a null parent with attachToParent true throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // A null from bind is passed through to the caller, even though the root has already been
        // added to parent in that case.
        return bind(root);
    }

    /**
     * Also works on a view tree inflated elsewhere. rootView must be a ConstraintLayout, or the
     * cast for clRoot throws ClassCastException, and it must contain every required id.
     */
    public static ActivityP2PcallBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each step writes its id into id before the lookup, so after a break id still names the
        // view that failed. For example, if the five groups are found but ivAccept is absent, the
        // break happens with id equal to R.id.ivAccept and no later id is checked. The label and
        // the String missingId below can share a name because Java keeps labels in their own
        // namespace.
        missingId: {
            id = R.id.calledOperationGroup;
            // A null result is treated as a missing view; a view of the wrong class under this id
            // instead fails the cast with ClassCastException.
            Group calledOperationGroup = (Group) CommonUtils.findChildViewById(id, rootView);
            if (calledOperationGroup == null) {
                break missingId;
            }

            id = R.id.calledSwitchGroup;
            Group calledSwitchGroup = (Group) CommonUtils.findChildViewById(id, rootView);
            if (calledSwitchGroup == null) {
                break missingId;
            }

            id = R.id.callerAudioOperationGroup;
            Group callerAudioOperationGroup = (Group) CommonUtils.findChildViewById(id, rootView);
            if (callerAudioOperationGroup == null) {
                break missingId;
            }

            id = R.id.callerOperationGroup;
            Group callerOperationGroup = (Group) CommonUtils.findChildViewById(id, rootView);
            if (callerOperationGroup == null) {
                break missingId;
            }

            id = R.id.callerSwitchGroup;
            Group callerSwitchGroup = (Group) CommonUtils.findChildViewById(id, rootView);
            if (callerSwitchGroup == null) {
                break missingId;
            }

            // The root itself serves as clRoot, so there is no lookup and no null check here; this
            // cast is where a root that is not a ConstraintLayout fails.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.ivAccept;
            ImageView ivAccept = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivAccept == null) {
                break missingId;
            }

            id = R.id.ivCallChannelTypeChange;
            ImageView ivCallChannelTypeChange = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivCallChannelTypeChange == null) {
                break missingId;
            }

            id = R.id.ivCallMuteAudio;
            ImageView ivCallMuteAudio = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivCallMuteAudio == null) {
                break missingId;
            }

            id = R.id.ivCallSpeaker;
            ImageView ivCallSpeaker = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivCallSpeaker == null) {
                break missingId;
            }

            id = R.id.ivCallSwitchType;
            ImageView ivCallSwitchType = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivCallSwitchType == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivHangUp;
            ImageView ivHangUp = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivHangUp == null) {
                break missingId;
            }

            id = R.id.ivMuteAudio;
            ImageView ivMuteAudio = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivMuteAudio == null) {
                break missingId;
            }

            id = R.id.ivMuteSpeaker;
            ImageView ivMuteSpeaker = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivMuteSpeaker == null) {
                break missingId;
            }

            id = R.id.ivMuteVideo;
            ImageView ivMuteVideo = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivMuteVideo == null) {
                break missingId;
            }

            id = R.id.ivReject;
            ImageView ivReject = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivReject == null) {
                break missingId;
            }

            id = R.id.ivSwitchCamera;
            ImageView ivSwitchCamera = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSwitchCamera == null) {
                break missingId;
            }

            id = R.id.ivSwitchType;
            ImageView ivSwitchType = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSwitchType == null) {
                break missingId;
            }

            id = R.id.llOnTheCallOperation;
            LinearLayout llOnTheCallOperation = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
            if (llOnTheCallOperation == null) {
                break missingId;
            }

            id = R.id.singleVideoCallLayout;
            P2PVideoCallLayout singleVideoCallLayout = (P2PVideoCallLayout) CommonUtils.findChildViewById(id, rootView);
            if (singleVideoCallLayout == null) {
                break missingId;
            }

            id = R.id.switchTypeTipGroup;
            Group switchTypeTipGroup = (Group) CommonUtils.findChildViewById(id, rootView);
            if (switchTypeTipGroup == null) {
                break missingId;
            }

            id = R.id.tvAcceptTip;
            TextView tvAcceptTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvAcceptTip == null) {
                break missingId;
            }

            id = R.id.tvCallMuteAudioTip;
            TextView tvCallMuteAudioTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvCallMuteAudioTip == null) {
                break missingId;
            }

            id = R.id.tvCallSpeakerTip;
            TextView tvCallSpeakerTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvCallSpeakerTip == null) {
                break missingId;
            }

            id = R.id.tvCallSwitchTypeDesc;
            TextView tvCallSwitchTypeDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvCallSwitchTypeDesc == null) {
                break missingId;
            }

            id = R.id.tvCancelTip;
            TextView tvCancelTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvCancelTip == null) {
                break missingId;
            }

            id = R.id.tvConnectingTip;
            TextView tvConnectingTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvConnectingTip == null) {
                break missingId;
            }

            id = R.id.tvCountdown;
            TextView tvCountdown = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvRejectDesc;
            TextView tvRejectDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvRejectDesc == null) {
                break missingId;
            }

            id = R.id.tvSwitchTip;
            TextView tvSwitchTip = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvSwitchTip == null) {
                break missingId;
            }

            id = R.id.tvSwitchTipClose;
            ImageView tvSwitchTipClose = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (tvSwitchTipClose == null) {
                break missingId;
            }

            id = R.id.tvSwitchTypeDesc;
            TextView tvSwitchTypeDesc = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvSwitchTypeDesc == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so no argument is null; rootView is cast
            // again for the first parameter and is the same object as clRoot.
            return new ActivityP2PcallBinding((ConstraintLayout) rootView, calledOperationGroup,
                    calledSwitchGroup, callerAudioOperationGroup, callerOperationGroup,
                    callerSwitchGroup, clRoot, ivAccept, ivCallChannelTypeChange, ivCallMuteAudio,
                    ivCallSpeaker, ivCallSwitchType, ivCancel, ivHangUp, ivMuteAudio,
                    ivMuteSpeaker, ivMuteVideo, ivReject, ivSwitchCamera, ivSwitchType,
                    llOnTheCallOperation, singleVideoCallLayout, switchTypeTipGroup, tvAcceptTip,
                    tvCallMuteAudioTip, tvCallSpeakerTip, tvCallSwitchTypeDesc, tvCancelTip,
                    tvConnectingTip, tvCountdown, tvRejectDesc, tvSwitchTip, tvSwitchTipClose,
                    tvSwitchTypeDesc);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the report reads Missing required view with ID: followed by
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // When ErrorReporter.report returns, callers of bind and inflate get null rather than a
        // partly filled binding.
        return null;
    }
}
