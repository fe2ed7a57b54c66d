/*
 * Binds one picture row of the report form. An item whose source is "add-pic" is the add
 * placeholder: it shows the add icon and hides the remove icon, and every other item does the
 * opposite. The image view loads the item's data as a string, or is cleared when the data is null.
 */
package com.teltezo.aircraft.ui.features.user.report;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.http.request.SimpleFieldBody;
import com.teltezo.aircraft.databinding.ActivityReportItemBinding;

import unnamed.AdapterConfig;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * 举报照片适配器
 */
public final class ReportAdapter extends BaseQuickDiffBindingAdapter<SimpleFieldBody, ActivityReportItemBinding> {
    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, SimpleFieldBody obj, int i) {
        SimpleFieldBody simpleFieldBody = (SimpleFieldBody) obj;
        baseQuickBindingHolder.getClass();
        simpleFieldBody.getClass();
        View ivAdd = ((ActivityReportItemBinding) baseQuickBindingHolder.getBinding()).ivAdd;
        ivAdd.getClass();

        // 0 is View.VISIBLE and 8 is View.GONE. Only the "add-pic" placeholder shows the add icon.
        ivAdd.setVisibility(Intrinsics.areEqual(simpleFieldBody.getSource(), "add-pic") ? 0 : 8);
        View ivRemove = ((ActivityReportItemBinding) baseQuickBindingHolder.getBinding()).ivRemove;
        ivRemove.getClass();
        ivRemove.setVisibility(Intrinsics.areEqual(simpleFieldBody.getSource(), "add-pic") ? 8 : 0);
        // Clearing matters because a recycled holder could still show an earlier picture. The
        // placeholder made by ReportViewModel has null data, so it always takes this branch.
        if (simpleFieldBody.getData() == null) {
            ShapeableImageView ivPic = ((ActivityReportItemBinding) baseQuickBindingHolder.getBinding()).ivPic;
            ivPic.getClass();
            ImageLoader.clear(ivPic);
        } else {
            ShapeableImageView ivPic = ((ActivityReportItemBinding) baseQuickBindingHolder.getBinding()).ivPic;
            ivPic.getClass();
            ImageLoader.load(ivPic, String.valueOf(simpleFieldBody.getData()));
        }
    }

    public ReportAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig);
    }
}
