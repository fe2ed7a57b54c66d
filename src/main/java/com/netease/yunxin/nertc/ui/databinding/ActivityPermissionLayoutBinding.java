/*
 * Binds the permission layout: a LinearLayout root with an icon, a reason title and a reason text,
 * found by their snake_case ids. inflate builds R.layout.activity_permission_layout and passes the
 * root to bind, which reports the first missing id and returns null, or otherwise returns the
 * filled binding.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * callUiPermissionLayout is the root itself, the same object as rootView.
 */
public final class ActivityPermissionLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout callUiPermissionLayout;

    public final ImageView permissionIcon;

    public final TextView permissionReason;

    public final TextView permissionReasonTitle;

    private ActivityPermissionLayoutBinding(LinearLayout rootView,
            LinearLayout callUiPermissionLayout, ImageView permissionIcon,
            TextView permissionReason, TextView permissionReasonTitle) {
        this.rootView = rootView;
        this.callUiPermissionLayout = callUiPermissionLayout;
        this.permissionIcon = permissionIcon;
        this.permissionReason = permissionReason;
        this.permissionReasonTitle = permissionReasonTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with false; attachToParent true needs a non-null parent.
     */
    public static ActivityPermissionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPermissionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the root rather than the parent is returned; attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.activity_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, since it is cast before any lookup. The ids use underscores
     * while the fields use camelCase, so permission_icon maps to permissionIcon, and renaming an
     * id in the layout means changing the R.id reference here.
     */
    public static ActivityPermissionLayoutBinding bind(View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            LinearLayout callUiPermissionLayout = (LinearLayout) rootView;

            id = R.id.permission_icon;
            ImageView permissionIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (permissionIcon == null) {
                break missingId;
            }

            id = R.id.permission_reason;
            TextView permissionReason = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (permissionReason == null) {
                break missingId;
            }

            id = R.id.permission_reason_title;
            TextView permissionReasonTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (permissionReasonTitle == null) {
                break missingId;
            }

            // All three children were found, so no argument is null.
            return new ActivityPermissionLayoutBinding((LinearLayout) rootView,
                    callUiPermissionLayout, permissionIcon, permissionReason, permissionReasonTitle);
        }
        // id holds the last id tried, which is the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
