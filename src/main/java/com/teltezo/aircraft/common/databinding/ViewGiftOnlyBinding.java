/*
 * Binds the view_gift_only layout, nine children inflated straight into a caller-supplied parent
 * that then serves as the root. inflate rejects a null parent by reporting parent and returning
 * null; otherwise it inflates into the parent and hands the parent to bind. bind looks up the nine
 * children in a nested chain and either builds the binding from all of them or reports the id that
 * failed and returns null. Every field except the root is a looked-up child, so a non-null binding
 * has all nine set.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.teltezo.aircraft.common.R;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class ViewGiftOnlyBinding implements ViewBinding {
    public final AppCompatTextView btnBurnReset;
    public final AppCompatTextView btnOpen;
    public final AppCompatImageView itemOnlyGift;
    public final AppCompatImageView itemPresent;
    public final AppCompatTextView itemTip;
    private final View rootView;
    /**
     * space1 and space2 are typed as plain View, so their lookups in bind need no cast and accept
     * any view type under those ids.
     */
    public final View space1;
    public final View space2;
    public final AppCompatImageView thumbImage;
    /**
     * bind casts the tv_burn_state lookup to MaterialButton, so a view of another class under that
     * id throws ClassCastException instead of being reported.
     */
    public final MaterialButton tvBurnState;

    /**
     * Parameters carry the field names, and the argument order must match bind's call, with view
     * first as the root.
     */
    private ViewGiftOnlyBinding(View rootView, AppCompatTextView btnBurnReset, AppCompatTextView btnOpen, AppCompatImageView itemOnlyGift, AppCompatImageView itemPresent, AppCompatTextView itemTip, View space1, View space2, AppCompatImageView thumbImage, MaterialButton tvBurnState) {
        this.rootView = rootView;
        this.btnBurnReset = btnBurnReset;
        this.btnOpen = btnOpen;
        this.itemOnlyGift = itemOnlyGift;
        this.itemPresent = itemPresent;
        this.itemTip = itemTip;
        this.space1 = space1;
        this.space2 = space2;
        this.thumbImage = thumbImage;
        this.tvBurnState = tvBurnState;
    }

    /**
     * The lookups run in field order, and id tracks the current lookup. A miss at, say, item_tip skips
     * the remaining four lookups and reports item_tip.
     */
    public static ViewGiftOnlyBinding bind(View view) {
        int id = R.id.btn_burn_reset;
        AppCompatTextView btnBurnReset = (AppCompatTextView) CommonUtils.findChildViewById(id, view);
        if (btnBurnReset != null) {
            id = R.id.btn_open;
            AppCompatTextView btnOpen = (AppCompatTextView) CommonUtils.findChildViewById(id, view);
            if (btnOpen != null) {
                id = R.id.item_only_gift;
                AppCompatImageView itemOnlyGift = (AppCompatImageView) CommonUtils.findChildViewById(id, view);
                if (itemOnlyGift != null) {
                    id = R.id.item_present;
                    AppCompatImageView itemPresent = (AppCompatImageView) CommonUtils.findChildViewById(id, view);
                    if (itemPresent != null) {
                        id = R.id.item_tip;
                        AppCompatTextView itemTip = (AppCompatTextView) CommonUtils.findChildViewById(id, view);
                        if (itemTip != null) {
                            id = R.id.space_1;
                            View space1 = CommonUtils.findChildViewById(id, view);
                            if (space1 != null) {
                                id = R.id.space_2;
                                View space2 = CommonUtils.findChildViewById(id, view);
                                if (space2 != null) {
                                    id = R.id.thumb_image;
                                    AppCompatImageView thumbImage = (AppCompatImageView) CommonUtils.findChildViewById(id, view);
                                    if (thumbImage != null) {
                                        id = R.id.tv_burn_state;
                                        MaterialButton tvBurnState = (MaterialButton) CommonUtils.findChildViewById(id, view);
                                        if (tvBurnState != null) {
                                            // Reached only when all nine lookups return non-null.
                                            // view is stored as the root without a cast.
                                            return new ViewGiftOnlyBinding(view, btnBurnReset, btnOpen, itemOnlyGift, itemPresent, itemTip, space1, space2, thumbImage, tvBurnState);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a miss. id then holds the failing lookup's id, which getResourceName
        // turns into a readable resource name for the report.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * The two-argument inflate attaches the layout's content to viewGroup, so the lookups in bind
     * run beneath the parent itself.
     */
    public static ViewGiftOnlyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_gift_only, viewGroup);
            return bind(viewGroup);
        }
        ErrorReporter.report("parent");
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
