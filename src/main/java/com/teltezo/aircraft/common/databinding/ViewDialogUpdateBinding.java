/*
 * Binds the view_dialog_update layout to typed references: the ConstraintLayout root plus eleven
 * required child views. The inflate overloads inflate the layout and pass its root to bind, or a
 * caller can call bind on a root it already inflated. bind looks up each child by resource id in a
 * fixed order. At the first null lookup it hands that id to ErrorReporter and returns null instead
 * of a binding. A returned binding holds final references set once in the private constructor, so
 * its views never change for its lifetime.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * This class holds a reference to the {@link ConstraintLayout} with the XML path: view_dialog_update.xml.
 */
public final class ViewDialogUpdateBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed ConstraintLayout because bind casts the
     * root to that class before building the binding.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView btnDone;

    public final AppCompatTextView tvProgress;

    public final AppCompatTextView btnCancel;

    public final AppCompatTextView btnMarket;

    public final View dividerCancel;

    public final View dividerH;

    public final LinearLayoutCompat llDownload;

    public final ProgressBar pbProgress;

    public final AppCompatTextView tvMessage;

    public final AppCompatTextView tvSubtitle;

    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, and only after every child lookup succeeded.
     * Arguments are stored as given without checks. Their order differs from the field declaration
     * order, so edits must match parameters by position.
     */
    private ViewDialogUpdateBinding(ConstraintLayout rootView,
                                    AppCompatTextView btnCancel, AppCompatTextView btnDone,
                                    AppCompatTextView btnMarket, View dividerCancel,
                                    View dividerH, LinearLayoutCompat llDownload,
                                    ProgressBar pbProgress, AppCompatTextView tvMessage,
                                    AppCompatTextView tvProgress, AppCompatTextView tvSubtitle,
                                    AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.btnMarket = btnMarket;
        this.dividerCancel = dividerCancel;
        this.dividerH = dividerH;
        this.llDownload = llDownload;
        this.pbProgress = pbProgress;
        this.tvMessage = tvMessage;
        this.tvProgress = tvProgress;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no ViewGroup to derive layout params from, so the root's own
     * layout_* attributes are dropped and it stays detached.
     */
    public static ViewDialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view here; attaching is done by hand only when
     * attachToParent is true, so bind receives the layout root rather than the parent.
     * attachToParent true needs a non-null parent, because addView is called on it.
     */
    public static ViewDialogUpdateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from
        // parent's type without adding the root to it.
        View root = inflater.inflate(R.layout.view_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required child is missing this returns null, yet the root stays attached to parent
        // when attachToParent was true.
        return bind(root);
    }

    /**
     * The order of the lookups decides which id gets reported. With btn_done and tv_title both
     * absent, btn_cancel succeeds, btn_done breaks out, and only btn_done is named. A child of the
     * wrong class throws ClassCastException at its cast instead of being reported.
     */
    public static ViewDialogUpdateBinding bind(View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path after it;
        // the only normal exit is the return at its end.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_done;
            AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_market;
            AppCompatTextView btnMarket = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnMarket == null) {
                break missingId;
            }

            id = R.id.divider_cancel;
            // Dividers are held as plain View with no cast, so any view class under this id is
            // accepted.
            View dividerCancel = CommonUtils.findChildViewById(id, rootView);
            if (dividerCancel == null) {
                break missingId;
            }

            id = R.id.divider_h;
            View dividerH = CommonUtils.findChildViewById(id, rootView);
            if (dividerH == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayoutCompat llDownload = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = (ProgressBar) CommonUtils.findChildViewById(id, rootView);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView tvMessage = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            AppCompatTextView tvSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found, so a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ViewDialogUpdateBinding((ConstraintLayout) rootView, btnCancel, btnDone,
                    btnMarket, dividerCancel, dividerH, llDownload, pbProgress, tvMessage, tvProgress,
                    tvSubtitle, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers must handle a null binding, which is the result of every missing-view path once
        // the report call returns.
        return null;
    }
}
