/*
 * Binds the view_dialog_weather_answer layout to typed references, including three libpag PAGView
 * animation views, a RecyclerView and content containers. The inflate overloads inflate the layout
 * without letting the inflater attach it and then call bind. bind looks up nine children by id in
 * a fixed order. clRootDialog is not looked up at all: it is taken from the root itself. The first
 * null lookup is reported through ErrorReporter by resource name and makes bind return null.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;

import org.libpag.PAGView;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * This class holds a reference to the {@link ConstraintLayout} with the XML path: view_dialog_weather_answer.xml.
 */
public final class ViewDialogWeatherAnswerBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the root; it is the same object stored in
     * clRootDialog.
     */
    private final ConstraintLayout rootView;

    public final PAGView animation;

    public final PAGView animationOverlay;

    public final PAGView animationSputtering;

    public final AppCompatTextView btnSend;

    public final ConstraintLayout clContent;

    /**
     * Same object as rootView. bind assigns it from the root instead of looking it up, so it
     * cannot be missing.
     */
    public final ConstraintLayout clRootDialog;

    public final AppCompatImageView ivClose;

    public final RecyclerView rvWeather;

    public final AppCompatTextView tvGiftContent;

    public final View vBottomMask;

    /**
     * Private, so a binding comes only from bind once all lookups succeeded. The root arrives
     * twice, as rootView and clRootDialog.
     */
    private ViewDialogWeatherAnswerBinding(ConstraintLayout rootView, PAGView animation,
            PAGView animationOverlay, PAGView animationSputtering,
            AppCompatTextView btnSend, ConstraintLayout clContent,
            ConstraintLayout clRootDialog, AppCompatImageView ivClose,
            RecyclerView rvWeather, AppCompatTextView tvGiftContent,
            View vBottomMask) {
        this.rootView = rootView;
        this.animation = animation;
        this.animationOverlay = animationOverlay;
        this.animationSputtering = animationSputtering;
        this.btnSend = btnSend;
        this.clContent = clContent;
        this.clRootDialog = clRootDialog;
        this.ivClose = ivClose;
        this.rvWeather = rvWeather;
        this.tvGiftContent = tvGiftContent;
        this.vBottomMask = vBottomMask;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent drops the root's layout_* attributes, since no ViewGroup is
     * available to build layout params from.
     */
    public static ViewDialogWeatherAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly
     * after inflation.
     */
    public static ViewDialogWeatherAnswerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so it returns the layout root for bind; parent
        // only shapes the layout params.
        View root = inflater.inflate(R.layout.view_dialog_weather_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A root attached above stays in parent even when bind returns null.
        return bind(root);
    }

    /**
     * Lookup order decides the reported id. With animation_overlay and rv_weather both absent, the
     * first lookup passes and animation_overlay is the one named. A child of the wrong class
     * throws ClassCastException instead of being reported.
     */
    public static ViewDialogWeatherAnswerBinding bind(View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path after it;
        // success leaves only through the return at its end.
        missingId: {
            id = R.id.animation;
            PAGView animation = (PAGView) CommonUtils.findChildViewById(id, rootView);
            if (animation == null) {
                break missingId;
            }

            id = R.id.animation_overlay;
            PAGView animationOverlay = (PAGView) CommonUtils.findChildViewById(id, rootView);
            if (animationOverlay == null) {
                break missingId;
            }

            id = R.id.animation_sputtering;
            PAGView animationSputtering = (PAGView) CommonUtils.findChildViewById(id, rootView);
            if (animationSputtering == null) {
                break missingId;
            }

            id = R.id.btn_send;
            AppCompatTextView btnSend = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
            if (clContent == null) {
                break missingId;
            }

            // No lookup happens here, so id is left unchanged. A root that is not a
            // ConstraintLayout throws ClassCastException at this cast, before iv_close is looked
            // up.
            ConstraintLayout clRootDialog = (ConstraintLayout) rootView;

            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_weather;
            RecyclerView rvWeather = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvWeather == null) {
                break missingId;
            }

            id = R.id.tv_gift_content;
            AppCompatTextView tvGiftContent = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvGiftContent == null) {
                break missingId;
            }

            id = R.id.v_bottom_mask;
            // Plain View with no cast; any view class with this id is accepted.
            View vBottomMask = CommonUtils.findChildViewById(id, rootView);
            if (vBottomMask == null) {
                break missingId;
            }

            return new ViewDialogWeatherAnswerBinding((ConstraintLayout) rootView, animation, animationOverlay,
                    animationSputtering, btnSend, clContent, clRootDialog, ivClose, rvWeather, tvGiftContent,
                    vBottomMask);
        }
        // Reached only by a break, so id holds the id of the failed lookup; getResourceName gives
        // its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
