/*
 * Binds the activity_emoji_manager layout: inflate builds the view from the layout resource and
 * passes the root to bind, which looks up a RecyclerView, a TopBar and a text view by id and
 * stores them with the root ConstraintLayout. When a lookup yields null, bind reports that id's
 * resource name through ErrorReporter and returns null instead of a binding.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Created only through bind; all fields are final.
 */
public final class ActivityEmojiManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvEmojis;

    @NonNull
    public final TopBar toolbar;

    @NonNull
    public final AppCompatTextView tvManage;

    private ActivityEmojiManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvEmojis, @NonNull TopBar toolbar,
            @NonNull AppCompatTextView tvManage) {
        this.rootView = rootView;
        this.rvEmojis = rvEmojis;
        this.toolbar = toolbar;
        this.tvManage = tvManage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmojiManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmojiManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root gets layout params from parent;
        // it is added only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_emoji_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks rv_emojis, toolbar and tv_manage in that order, so when two are missing only the
     * first is reported.
     */
    @NonNull
    public static ActivityEmojiManagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view
        int id;
        missingId: {
            id = R.id.rv_emojis;
            RecyclerView rvEmojis = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvEmojis == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_manage;
            AppCompatTextView tvManage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvManage == null) {
                break missingId;
            }

            // All three lookups succeeded; rootView must be a ConstraintLayout for this cast.
            return new ActivityEmojiManagerBinding((ConstraintLayout) rootView, rvEmojis, toolbar,
                    tvManage);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // After reporting, null is returned rather than thrown, so callers of bind and of both
        // inflate overloads receive null when the layout lacks one of these ids.
        return null;
    }
}
