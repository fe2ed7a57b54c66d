/*
 * Binds a layout with a ConstraintLayout root holding a duration label, a play icon, a thumbnail
 * and a circular progress indicator with an inner icon. bind looks up five child ids in a fixed
 * order and constructs the binding only when every one is present. Otherwise it reports the
 * missing id and returns null.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Fields are final, public and set once by the private constructor. Instances come only from the
 * static inflate and bind methods.
 */
public final class ChatThumbnailPinViewHolderBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a different root type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final AppCompatImageView progressBarInsideIcon;

    @NonNull
    public final AppCompatImageView thumbnail;

    /**
     * Receives only views that bind has already null-checked. It just stores them.
     */
    private ChatThumbnailPinViewHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView duration, @NonNull AppCompatImageView playIcon,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull AppCompatImageView progressBarInsideIcon, @NonNull AppCompatImageView thumbnail) {
        this.rootView = rootView;
        this.duration = duration;
        this.playIcon = playIcon;
        this.progressBar = progressBar;
        this.progressBarInsideIcon = progressBarInsideIcon;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatThumbnailPinViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatThumbnailPinViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false. The addView that
        // follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.chat_thumbnail_pin_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatThumbnailPinViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // Order is duration, play_icon, progress_bar, progress_bar_inside_icon, thumbnail. For
        // example, if play_icon is absent, id holds that resource at the break, and progress_bar
        // and the later ids are never checked.
        missingId: {
            id = R.id.duration;
            TextView duration = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (duration == null) {
                break missingId;
            }

            id = R.id.play_icon;
            AppCompatImageView playIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) CommonUtils.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_inside_icon;
            AppCompatImageView progressBarInsideIcon = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (progressBarInsideIcon == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            AppCompatImageView thumbnail = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (thumbnail == null) {
                break missingId;
            }

            // Every argument here passed a null check above, apart from the cast root.
            return new ChatThumbnailPinViewHolderBinding((ConstraintLayout) rootView, duration,
                    playIcon, progressBar, progressBarInsideIcon, thumbnail);
        }
        // The report uses the full name of the resource that failed, and the method then returns
        // null.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
