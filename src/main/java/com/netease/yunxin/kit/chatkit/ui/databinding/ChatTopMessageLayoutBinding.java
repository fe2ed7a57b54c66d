/*
 * Binds a LinearLayout that is itself llyTopMessage and holds a close icon, a thumbnail and video
 * icon inside a RelativeLayout, a nickname and a content text. bind looks up six child ids and
 * takes llyTopMessage directly from the root without a lookup. If any lookup fails, it reports the
 * id and returns null. Otherwise the constructor stores the final references, and getRoot and
 * llyTopMessage are the same object.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Instances come only from the static factories, because the constructor is private.
 */
public final class ChatTopMessageLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTopClose;

    @NonNull
    public final ImageView ivTopThumb;

    @NonNull
    public final ImageView ivTopVideo;

    /**
     * Same object as the root view. bind assigns it from a cast rather than by id lookup.
     */
    @NonNull
    public final LinearLayout llyTopMessage;

    @NonNull
    public final RelativeLayout rlyTopThumb;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTopContent;

    /**
     * rootView and llyTopMessage receive the same LinearLayout from bind.
     */
    private ChatTopMessageLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTopClose, @NonNull ImageView ivTopThumb, @NonNull ImageView ivTopVideo,
            @NonNull LinearLayout llyTopMessage, @NonNull RelativeLayout rlyTopThumb,
            @NonNull TextView tvNickname, @NonNull TextView tvTopContent) {
        this.rootView = rootView;
        this.ivTopClose = ivTopClose;
        this.ivTopThumb = ivTopThumb;
        this.ivTopVideo = ivTopVideo;
        this.llyTopMessage = llyTopMessage;
        this.rlyTopThumb = rlyTopThumb;
        this.tvNickname = tvNickname;
        this.tvTopContent = tvTopContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatTopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTopMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout params. The addView below attaches the view
        // when asked and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.chat_top_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTopMessageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run ivTopClose, ivTopThumb, ivTopVideo, rlyTopThumb, tvNickname, tvTopContent.
        // For example, a missing ivTopVideo breaks on the third check, before the root cast and
        // the remaining lookups.
        missingId: {
            id = R.id.ivTopClose;
            ImageView ivTopClose = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivTopClose == null) {
                break missingId;
            }

            id = R.id.ivTopThumb;
            ImageView ivTopThumb = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivTopThumb == null) {
                break missingId;
            }

            id = R.id.ivTopVideo;
            ImageView ivTopVideo = (ImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivTopVideo == null) {
                break missingId;
            }

            // No lookup and no id assignment happen here. A root that is not a LinearLayout throws
            // ClassCastException at this point rather than being reported.
            LinearLayout llyTopMessage = (LinearLayout) rootView;

            id = R.id.rlyTopThumb;
            RelativeLayout rlyTopThumb = (RelativeLayout) CommonUtils.findChildViewById(id, rootView);
            if (rlyTopThumb == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tvTopContent;
            TextView tvTopContent = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTopContent == null) {
                break missingId;
            }

            // The root is cast again and passed alongside llyTopMessage, so both refer to one
            // view.
            return new ChatTopMessageLayoutBinding((LinearLayout) rootView, ivTopClose, ivTopThumb, ivTopVideo,
                    llyTopMessage, rlyTopThumb, tvNickname, tvTopContent);
        }
        // id holds the last lookup that failed, so the message names that resource in full. The
        // method then returns null.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
