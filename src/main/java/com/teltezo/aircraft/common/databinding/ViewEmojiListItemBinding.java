/*
 * Binds one emoji grid cell from view_emoji_list_item: a ConstraintLayout root, also exposed as
 * clEmojiGrid, and one required image view. The inflate overloads inflate the cell and call bind,
 * which reports a missing iv_emoji_grid through ErrorReporter and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * This class holds a reference to the {@link ConstraintLayout} with the XML path: view_emoji_list_item.xml.
 */
public final class ViewEmojiListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root rather than looking it up by id.
     */
    public final ConstraintLayout clEmojiGrid;

    public final AppCompatImageView ivEmojiGrid;

    /**
     * Private, so instances come only from bind, which passes the root both as rootView and
     * clEmojiGrid.
     */
    private ViewEmojiListItemBinding(ConstraintLayout rootView, ConstraintLayout clEmojiGrid,
                                     AppCompatImageView ivEmojiGrid) {
        this.rootView = rootView;
        this.clEmojiGrid = clEmojiGrid;
        this.ivEmojiGrid = ivEmojiGrid;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewEmojiListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it after the
     * inflater returns the unattached cell root.
     */
    public static ViewEmojiListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_emoji_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout before any lookup, so a root of another class throws
     * ClassCastException before iv_emoji_grid is checked.
     */
    public static ViewEmojiListItemBinding bind(View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            // No lookup is needed, because this reference is the root itself.
            ConstraintLayout clEmojiGrid = (ConstraintLayout) rootView;

            id = R.id.iv_emoji_grid;
            AppCompatImageView ivEmojiGrid = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivEmojiGrid == null) {
                break missingId;
            }

            return new ViewEmojiListItemBinding((ConstraintLayout) rootView, clEmojiGrid, ivEmojiGrid);
        }
        // iv_emoji_grid is the only lookup, so it is the only id that can be reported here.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
