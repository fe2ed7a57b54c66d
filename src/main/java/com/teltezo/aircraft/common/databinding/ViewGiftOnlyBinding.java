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

/**
 * Nine children are required. If one is missing, bind produces no binding at all, not a partial
 * one.
 */
public final class ViewGiftOnlyBinding implements ViewBinding {
    public final AppCompatTextView btnBurnReset;
    public final AppCompatTextView btnOpen;
    public final AppCompatImageView itemOnlyGift;
    public final AppCompatImageView itemPresent;
    public final AppCompatTextView itemTip;
    private final View rootView;
    public final View space1;
    public final View space2;
    public final AppCompatImageView thumbImage;
    public final MaterialButton tvBurnState;

    private ViewGiftOnlyBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, View view2, View view3, AppCompatImageView appCompatImageView3, MaterialButton materialButton) {
        this.rootView = view;
        this.btnBurnReset = appCompatTextView;
        this.btnOpen = appCompatTextView2;
        this.itemOnlyGift = appCompatImageView;
        this.itemPresent = appCompatImageView2;
        this.itemTip = appCompatTextView3;
        this.space1 = view2;
        this.space2 = view3;
        this.thumbImage = appCompatImageView3;
        this.tvBurnState = materialButton;
    }

    /**
     * The lookups run in field order, and i tracks the current id. A miss at, say, item_tip skips
     * the remaining four lookups and reports item_tip.
     */
    public static ViewGiftOnlyBinding bind(View view) {
        int i = R.id.btn_burn_reset;
        AppCompatTextView appCompatTextView = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
        if (appCompatTextView != null) {
            i = R.id.btn_open;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
            if (appCompatTextView2 != null) {
                i = R.id.item_only_gift;
                AppCompatImageView appCompatImageView = (AppCompatImageView) CommonUtils.findChildViewById(i, view);
                if (appCompatImageView != null) {
                    i = R.id.item_present;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) CommonUtils.findChildViewById(i, view);
                    if (appCompatImageView2 != null) {
                        i = R.id.item_tip;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) CommonUtils.findChildViewById(i, view);
                        if (appCompatTextView3 != null) {
                            // space_1 and space_2 are not cast, so any View type satisfies them,
                            // but they must still be present.
                            i = R.id.space_1;
                            View findChildViewById = CommonUtils.findChildViewById(i, view);
                            if (findChildViewById != null) {
                                i = R.id.space_2;
                                View findChildViewById2 = CommonUtils.findChildViewById(i, view);
                                if (findChildViewById2 != null) {
                                    i = R.id.thumb_image;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) CommonUtils.findChildViewById(i, view);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.tv_burn_state;
                                        // tv_burn_state must be a MaterialButton, even though the
                                        // field name suggests a text view.
                                        MaterialButton materialButton = (MaterialButton) CommonUtils.findChildViewById(i, view);
                                        if (materialButton != null) {
                                            // The argument order matters: there are three
                                            // AppCompatTextViews (btnBurnReset, btnOpen, itemTip)
                                            // and three AppCompatImageViews (itemOnlyGift,
                                            // itemPresent, thumbImage). Swapping any two of the
                                            // same type compiles silently.
                                            return new ViewGiftOnlyBinding(view, appCompatTextView, appCompatTextView2, appCompatImageView, appCompatImageView2, appCompatTextView3, findChildViewById, findChildViewById2, appCompatImageView3, materialButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * The content is attached into viewGroup, and bind searches viewGroup. getRoot therefore
     * returns the parent passed in, and a parent is required.
     */
    public static ViewGiftOnlyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_gift_only, viewGroup);
            return bind(viewGroup);
        }
        // If fail returns, the caller receives null.
        ErrorReporter.report("parent");
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
