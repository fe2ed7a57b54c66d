/*
 * Binds the activity_emoji_manager_item layout: inflate creates the item view from its layout
 * resource, attaches it to a parent only on request, and passes it to bind. bind resolves four
 * image views by id, three AppCompatImageView and one ShapeableImageView, and stores them with the
 * root ConstraintLayout. A missing id is reported through ErrorReporter, and bind then returns
 * null.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Instances exist only through bind; each field is final and refers to a view inside the root.
 */
public final class ActivityEmojiManagerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final ShapeableImageView ivAlbumItem;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivSelf;

    private ActivityEmojiManagerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivAdd, @NonNull ShapeableImageView ivAlbumItem,
            @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivSelf) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.ivAlbumItem = ivAlbumItem;
        this.ivDelete = ivDelete;
        this.ivSelf = ivSelf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmojiManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmojiManagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout params from parent
        // and leaves attaching to the attachToParent flag.
        View root = inflater.inflate(R.layout.activity_emoji_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmojiManagerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view
        int id;
        // The order is iv_add, iv_album_item, iv_delete, iv_self; the first null among them
        // decides which id is reported.
        missingId: {
            id = R.id.iv_add;
            AppCompatImageView ivAdd = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_album_item;
            // Cast to ShapeableImageView, unlike the other three lookups; the view with this id
            // must be that class or the cast throws ClassCastException.
            ShapeableImageView ivAlbumItem = (ShapeableImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivAlbumItem == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            AppCompatImageView ivDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_self;
            AppCompatImageView ivSelf = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivSelf == null) {
                break missingId;
            }

            // Reached only when all four views were found.
            return new ActivityEmojiManagerItemBinding((ConstraintLayout) rootView, ivAdd, ivAlbumItem, ivDelete, ivSelf);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Null goes back to the caller here, and inflate passes it through unchanged.
        return null;
    }
}
