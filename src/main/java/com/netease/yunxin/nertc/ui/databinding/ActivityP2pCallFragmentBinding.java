/*
 * Gives typed access to the views of the p2p call fragment layout. Its root is a FrameLayout
 * holding a nested FrameLayout, a GroupCallGridLayout, a LinearLayout and several image and text
 * views. inflate builds R.layout.activity_p2p_call_fragment and hands the root to bind. bind casts
 * the root to clRoot, then looks up each of the twelve required children in order and builds the
 * binding only if all of them are found. A missing child leads to a report naming that id and a
 * null result.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;
import com.netease.yunxin.nertc.ui.view.GroupCallGridLayout;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Fields are set once by the private constructor; rootView and clRoot refer to the same
 * FrameLayout.
 */
public final class ActivityP2pCallFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout clRoot;

    public final ImageView ivInviteUsers;

    public final ImageView ivSingleToGroupHangup;

    public final ImageView ivSingleToGroupMuteAudio;

    public final ImageView ivSingleToGroupMuteVideo;

    public final ImageView ivSingleToGroupSpeaker;

    public final ImageView ivSingleToGroupSwitchCamera;

    public final ImageView ivSingleToGroupSwitchType;

    public final ImageView ivSingleToGroupVirtualBlur;

    public final LinearLayout llSingleToGroupOperation;

    /**
     * A FrameLayout child distinct from the root. Because both are FrameLayout, mixing up clRoot
     * and this field in the constructor call would still compile.
     */
    public final FrameLayout p2pFragmentContainer;

    /**
     * A custom grid type from this module; a different class under this id fails the cast in bind
     * rather than being reported as missing.
     */
    public final GroupCallGridLayout singleToGroupGridLayout;

    public final TextView tvSingleToGroupCountdown;

    /**
     * Private, so only bind creates instances and no argument is null. The argument order must
     * match the call in bind.
     */
    private ActivityP2pCallFragmentBinding(FrameLayout rootView, FrameLayout clRoot,
            ImageView ivInviteUsers, ImageView ivSingleToGroupHangup,
            ImageView ivSingleToGroupMuteAudio, ImageView ivSingleToGroupMuteVideo,
            ImageView ivSingleToGroupSpeaker, ImageView ivSingleToGroupSwitchCamera,
            ImageView ivSingleToGroupSwitchType, ImageView ivSingleToGroupVirtualBlur,
            LinearLayout llSingleToGroupOperation, FrameLayout p2pFragmentContainer,
            GroupCallGridLayout singleToGroupGridLayout, TextView tvSingleToGroupCountdown) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivInviteUsers = ivInviteUsers;
        this.ivSingleToGroupHangup = ivSingleToGroupHangup;
        this.ivSingleToGroupMuteAudio = ivSingleToGroupMuteAudio;
        this.ivSingleToGroupMuteVideo = ivSingleToGroupMuteVideo;
        this.ivSingleToGroupSpeaker = ivSingleToGroupSpeaker;
        this.ivSingleToGroupSwitchCamera = ivSingleToGroupSwitchCamera;
        this.ivSingleToGroupSwitchType = ivSingleToGroupSwitchType;
        this.ivSingleToGroupVirtualBlur = ivSingleToGroupVirtualBlur;
        this.llSingleToGroupOperation = llSingleToGroupOperation;
        this.p2pFragmentContainer = p2pFragmentContainer;
        this.singleToGroupGridLayout = singleToGroupGridLayout;
        this.tvSingleToGroupCountdown = tvSingleToGroupCountdown;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Valid only because it passes the null parent together with false.
     */
    public static ActivityP2pCallFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityP2pCallFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root rather than the parent,
        // which only supplies layout params. With attachToParent true the parent must be non-null,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_p2p_call_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A null from bind is returned as is, even after the root was added to parent.
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout. It is cast as the first step of the block, so any other root
     * type fails with ClassCastException before any child is checked.
     */
    public static ActivityP2pCallFragmentBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // id is assigned before every lookup, so on a break it holds the id that failed. For
        // example, if ivInviteUsers is found but ivSingleToGroupHangup is not, the report names
        // ivSingleToGroupHangup and the remaining ten ids are never looked up.
        missingId: {
            FrameLayout clRoot = (FrameLayout) rootView;

            id = R.id.ivInviteUsers;
            ImageView ivInviteUsers = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivInviteUsers == null) {
                break missingId;
            }

            id = R.id.ivSingleToGroupHangup;
            ImageView ivSingleToGroupHangup = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSingleToGroupHangup == null) {
                break missingId;
            }

            id = R.id.ivSingleToGroupMuteAudio;
            ImageView ivSingleToGroupMuteAudio = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSingleToGroupMuteAudio == null) {
                break missingId;
            }

            id = R.id.ivSingleToGroupMuteVideo;
            ImageView ivSingleToGroupMuteVideo = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSingleToGroupMuteVideo == null) {
                break missingId;
            }

            id = R.id.ivSingleToGroupSpeaker;
            ImageView ivSingleToGroupSpeaker = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSingleToGroupSpeaker == null) {
                break missingId;
            }

            id = R.id.ivSingleToGroupSwitchCamera;
            ImageView ivSingleToGroupSwitchCamera = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSingleToGroupSwitchCamera == null) {
                break missingId;
            }

            id = R.id.ivSingleToGroupSwitchType;
            ImageView ivSingleToGroupSwitchType = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSingleToGroupSwitchType == null) {
                break missingId;
            }

            id = R.id.ivSingleToGroupVirtualBlur;
            ImageView ivSingleToGroupVirtualBlur = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSingleToGroupVirtualBlur == null) {
                break missingId;
            }

            id = R.id.llSingleToGroupOperation;
            LinearLayout llSingleToGroupOperation = (LinearLayout) CommonUtils.findChildViewById(id, rootView);
            if (llSingleToGroupOperation == null) {
                break missingId;
            }

            id = R.id.p2pFragmentContainer;
            FrameLayout p2pFragmentContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (p2pFragmentContainer == null) {
                break missingId;
            }

            id = R.id.singleToGroupGridLayout;
            GroupCallGridLayout singleToGroupGridLayout = (GroupCallGridLayout) CommonUtils.findChildViewById(id, rootView);
            if (singleToGroupGridLayout == null) {
                break missingId;
            }

            id = R.id.tvSingleToGroupCountdown;
            TextView tvSingleToGroupCountdown = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvSingleToGroupCountdown == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new ActivityP2pCallFragmentBinding((FrameLayout) rootView, clRoot, ivInviteUsers,
                    ivSingleToGroupHangup, ivSingleToGroupMuteAudio, ivSingleToGroupMuteVideo,
                    ivSingleToGroupSpeaker, ivSingleToGroupSwitchCamera, ivSingleToGroupSwitchType,
                    ivSingleToGroupVirtualBlur, llSingleToGroupOperation, p2pFragmentContainer,
                    singleToGroupGridLayout, tvSingleToGroupCountdown);
        }
        // Converts the failing id to its resource name for the report; bind then returns null
        // instead of a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
