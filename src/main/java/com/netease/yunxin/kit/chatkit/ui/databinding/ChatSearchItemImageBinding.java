/*
 * Binds one image-search grid cell: the image, a video icon, a duration label and a progress
 * indicator with its inner icon and container. bind takes the FrameLayout root itself as
 * itemLayout and then resolves six child ids in order. If any id is missing, it reports that id
 * and returns null. Otherwise the constructor stores the final view references, and getRoot and
 * itemLayout return the same object.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * 图片搜索结果页面中图片列表的item
 */
public final class ChatSearchItemImageBinding implements ViewBinding {
    /**
     * Same object as itemLayout. Both come from the single cast of the root view in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 图片列表 item
     */
    @NonNull
    public final FrameLayout itemLayout;

    /**
     * 图片
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * 视频icon
     */
    @NonNull
    public final ImageView ivVideoIcon;

    /**
     * 进度条
     */
    @NonNull
    public final CircularProgressIndicator progressBar;

    /**
     * 进度条中间的icon
     */
    @NonNull
    public final AppCompatImageView progressBarInsideIcon;

    /**
     * 进度条的父布局
     */
    @NonNull
    public final FrameLayout progressFl;

    /**
     * 视频播放时长
     */
    @NonNull
    public final TextView tvDuration;

    /**
     * rootView and itemLayout receive the same FrameLayout from bind, so changes through either
     * field affect one view.
     */
    private ChatSearchItemImageBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemLayout, @NonNull ImageView ivImage,
            @NonNull ImageView ivVideoIcon, @NonNull CircularProgressIndicator progressBar,
            @NonNull AppCompatImageView progressBarInsideIcon, @NonNull FrameLayout progressFl,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ivImage = ivImage;
        this.ivVideoIcon = ivVideoIcon;
        this.progressBar = progressBar;
        this.progressBarInsideIcon = progressBarInsideIcon;
        this.progressFl = progressFl;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSearchItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSearchItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching. The manual addView then
        // runs only for attachToParent, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_search_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatSearchItemImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-FrameLayout root throws
            // ClassCastException before any id is checked. No lookup is needed for itemLayout
            // because it is the root.
            FrameLayout view = (FrameLayout) rootView;

            // Order is iv_image, iv_video_icon, progress_bar, progress_bar_inside_icon,
            // progress_fl, tv_duration. For example, if progress_bar is absent, the block breaks
            // on the third check and the last three ids are not looked up.
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            ImageView ivVideoIcon = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivVideoIcon == null) {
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

            id = R.id.progress_fl;
            FrameLayout progressFl = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (progressFl == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvDuration == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as itemLayout via view.
            return new ChatSearchItemImageBinding((FrameLayout) rootView, view, ivImage, ivVideoIcon,
                    progressBar, progressBarInsideIcon, progressFl, tvDuration);
        }
        // id still holds the failed lookup, so the message carries that resource's full name. null
        // is then returned to the caller.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
