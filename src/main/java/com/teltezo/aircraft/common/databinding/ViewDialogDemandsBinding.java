/*
 * Inflates or wraps a dialog layout holding a done button, a divider, a list and a title, and
 * exposes them as public final fields. Both inflate overloads build the tree from
 * R.layout.view_dialog_demands and pass its root to bind. bind finds all four children by id
 * before constructing an instance. If one is absent, it reports that id's resource name and
 * returns null, which inflate passes on.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * The constructor is private and reached only after every lookup succeeds, so no field of an
 * instance is null.
 */
public final class ViewDialogDemandsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView btnDone;

    /**
     * A plain View with no cast in bind, so any view class is accepted under divider_h.
     */
    public final View dividerH;

    public final RecyclerView rvItems;

    public final AppCompatTextView tvTitle;

    private ViewDialogDemandsBinding(ConstraintLayout rootView,
            AppCompatTextView btnDone, View dividerH,
            RecyclerView rvItems, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.dividerH = dividerH;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDialogDemandsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDialogDemandsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; attachToParent true then
        // needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.view_dialog_demands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDialogDemandsBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order btn_done, divider_h, rv_items, tv_title, and id keeps the first
        // one that fails. With rv_items and tv_title both absent, only rv_items is reported.
        missingId: {
            id = R.id.btn_done;
            AppCompatTextView btnDone = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.divider_h;
            View dividerH = CommonUtils.findChildViewById(id, rootView);
            if (dividerH == null) {
                break missingId;
            }

            id = R.id.rv_items;
            // The cast precedes the null check, so a view of another class under rv_items throws
            // ClassCastException rather than being reported.
            RecyclerView rvItems = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewDialogDemandsBinding((ConstraintLayout) rootView, btnDone, dividerH,
                    rvItems, tvTitle);
        }
        // getResourceName expands the failing id to its full package:type/entry name for the
        // report; the method then returns null.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
