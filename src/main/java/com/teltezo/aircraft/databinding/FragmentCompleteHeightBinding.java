/*
 * Binds the fragment_complete_height layout, whose LinearLayoutCompat root contains a
 * NestedScrollView, a title and seven HeightView entries. inflate creates the tree and passes its
 * root to bind. bind resolves the seven height ids, then nsc_scroll and tv_title, and builds the
 * binding only when all nine lookups succeed. The first id with no view is reported through
 * ErrorReporter by its resource name.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.tag.height.HeightView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteHeightBinding implements ViewBinding {
    /**
     * The root is a LinearLayoutCompat rather than a ConstraintLayout, so both bind's cast and
     * getRoot's return type depend on that root class.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Each HeightView field is bound from the id with the same digits, e.g. height150M from
     * R.id.height_150_m and height200 from R.id.height_200.
     */
    @NonNull
    public final HeightView height150;

    @NonNull
    public final HeightView height150M;

    @NonNull
    public final HeightView height160;

    @NonNull
    public final HeightView height170;

    @NonNull
    public final HeightView height180;

    @NonNull
    public final HeightView height190;

    @NonNull
    public final HeightView height200;

    /**
     * The scroll container is a child found by id, separate from the root, so it can be reached
     * directly through this reference.
     */
    @NonNull
    public final NestedScrollView nscScroll;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Arguments follow field order: the root, the seven HeightViews from 150 upward, nscScroll,
     * then tvTitle.
     */
    private FragmentCompleteHeightBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull HeightView height150, @NonNull HeightView height150M,
            @NonNull HeightView height160, @NonNull HeightView height170,
            @NonNull HeightView height180, @NonNull HeightView height190,
            @NonNull HeightView height200, @NonNull NestedScrollView nscScroll,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.height150 = height150;
        this.height150M = height150M;
        this.height160 = height160;
        this.height170 = height170;
        this.height180 = height180;
        this.height190 = height190;
        this.height200 = height200;
        this.nscScroll = nscScroll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompleteHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the return value as the layout's root, which bind needs; the root
     * is added to parent by hand, so parent cannot be null when attachToParent is true.
     */
    @NonNull
    public static FragmentCompleteHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all nine ids; a lookup that returns a view of another
     * class fails at its cast.
     */
    @NonNull
    public static FragmentCompleteHeightBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The seven height ids are checked first, so a missing height_170 is reported even if
            // tv_title is also absent.
            id = R.id.height_150;
            HeightView height150 = (HeightView) CommonUtils.findChildViewById(id, rootView);
            if (height150 == null) {
                break missingId;
            }

            id = R.id.height_150_m;
            HeightView height150M = (HeightView) CommonUtils.findChildViewById(id, rootView);
            if (height150M == null) {
                break missingId;
            }

            id = R.id.height_160;
            HeightView height160 = (HeightView) CommonUtils.findChildViewById(id, rootView);
            if (height160 == null) {
                break missingId;
            }

            id = R.id.height_170;
            HeightView height170 = (HeightView) CommonUtils.findChildViewById(id, rootView);
            if (height170 == null) {
                break missingId;
            }

            id = R.id.height_180;
            HeightView height180 = (HeightView) CommonUtils.findChildViewById(id, rootView);
            if (height180 == null) {
                break missingId;
            }

            id = R.id.height_190;
            HeightView height190 = (HeightView) CommonUtils.findChildViewById(id, rootView);
            if (height190 == null) {
                break missingId;
            }

            id = R.id.height_200;
            HeightView height200 = (HeightView) CommonUtils.findChildViewById(id, rootView);
            if (height200 == null) {
                break missingId;
            }

            id = R.id.nsc_scroll;
            NestedScrollView nscScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
            if (nscScroll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached after all nine checks passed, so every argument is non-null.
            return new FragmentCompleteHeightBinding((LinearLayoutCompat) rootView, height150,
                    height150M, height160, height170, height180, height190, height200, nscScroll,
                    tvTitle);
        }
        // Reached only through a break, since the success path returns inside the block; id names
        // the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
