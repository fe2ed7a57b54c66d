/*
 * Binds the emoji panel whose views view_emoji_list inflates straight into a caller-supplied
 * parent. The only inflate overload requires a non-null parent. It lets the inflater add the
 * layout's views to that parent and then binds the parent itself, so the binding's root is the
 * caller's ViewGroup, not a new view. bind looks up five required children in a fixed order and,
 * at the first null result, reports that id and returns null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * This class holds a reference to the {@link View} with the XML path: view_emoji_list.xml.
 */
public final class ViewEmojiListBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container bind receives; no cast to a
     * layout class is applied.
     */
    private final View rootView;

    public final RecyclerView rvEmoji;

    public final ViewPager scrPlugin;

    public final AppCompatImageView tvEmojiDelete;

    public final TextView tvEmojiSend;

    public final TextView tvEmojiTitle;

    private ViewEmojiListBinding(View rootView, RecyclerView rvEmoji,
                                 ViewPager scrPlugin, AppCompatImageView tvEmojiDelete,
                                 TextView tvEmojiSend, TextView tvEmojiTitle) {
        this.rootView = rootView;
        this.rvEmoji = rvEmoji;
        this.scrPlugin = scrPlugin;
        this.tvEmojiDelete = tvEmojiDelete;
        this.tvEmojiSend = tvEmojiSend;
        this.tvEmojiTitle = tvEmojiTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload without a parent exists, because the layout's views must be inflated into an
     * existing container. A null parent is reported with the text "parent" and gives null.
     */
    public static ViewEmojiListBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            ErrorReporter.report("parent");
            return null;
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
        // they become parent's children.
        inflater.inflate(R.layout.view_emoji_list, parent);
        // parent is bound because the new views now live under it, and getRoot of the result
        // returns parent itself.
        return bind(parent);
    }

    /**
     * Accepts any View as root with no cast. If rv_emoji and tv_emoji_send are both missing, only
     * rv_emoji is reported, since it is checked first.
     */
    public static ViewEmojiListBinding bind(View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.rv_emoji;
            RecyclerView rvEmoji = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvEmoji == null) {
                break missingId;
            }

            id = R.id.scrPlugin;
            ViewPager scrPlugin = (ViewPager) CommonUtils.findChildViewById(id, rootView);
            if (scrPlugin == null) {
                break missingId;
            }

            id = R.id.tv_emoji_delete;
            // Despite its prefix this field is cast to AppCompatImageView, so the layout must
            // declare an image view at tv_emoji_delete or the cast throws.
            AppCompatImageView tvEmojiDelete = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (tvEmojiDelete == null) {
                break missingId;
            }

            id = R.id.tv_emoji_send;
            TextView tvEmojiSend = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvEmojiSend == null) {
                break missingId;
            }

            id = R.id.tv_emoji_title;
            TextView tvEmojiTitle = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvEmojiTitle == null) {
                break missingId;
            }

            // rootView is passed through uncast, so unlike ConstraintLayout-rooted bindings this
            // step cannot fail on the root's class.
            return new ViewEmojiListBinding(rootView, rvEmoji, scrPlugin, tvEmojiDelete, tvEmojiSend, tvEmojiTitle);
        }
        // Only a break reaches here, so id names the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
