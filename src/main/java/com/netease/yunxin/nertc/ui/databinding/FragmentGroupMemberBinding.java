/*
 * Wraps a layout whose root is a RecyclerView with no children to look up, so bind only checks for
 * a null root and casts it.
 */
package com.netease.yunxin.nertc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.nertc.ui.R;

import unnamed.ErrorReporter;

/**
 * rootView and rvItemUserGroup hold the same RecyclerView.
 */
public final class FragmentGroupMemberBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView rvItemUserGroup;

    private FragmentGroupMemberBinding(RecyclerView rootView, RecyclerView rvItemUserGroup) {
        this.rootView = rootView;
        this.rvItemUserGroup = rvItemUserGroup;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentGroupMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the RecyclerView itself is returned.
        View root = inflater.inflate(R.layout.fragment_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGroupMemberBinding bind(View rootView) {
        // A null root is reported with the text rootView and gives a null binding; a non-null root
        // that is not a RecyclerView fails the cast with ClassCastException.
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }

        RecyclerView rvItemUserGroup = (RecyclerView) rootView;

        return new FragmentGroupMemberBinding((RecyclerView) rootView, rvItemUserGroup);
    }
}
