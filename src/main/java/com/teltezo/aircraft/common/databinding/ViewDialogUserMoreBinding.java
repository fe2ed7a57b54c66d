/*
 * Binds the view_dialog_user_more layout to typed references: its ConstraintLayout root and
 * fourteen required children, including a guideline, image and text views, row containers and a
 * custom switch. Both inflate overloads inflate the layout without letting the inflater attach it,
 * attach by hand on request, then delegate to bind. bind checks the children one by one in a fixed
 * order; the first null lookup is reported through ErrorReporter with its resource name, and null
 * is returned. When every lookup succeeds, the private constructor stores all references once and
 * getRoot exposes the root.
 */
package com.teltezo.aircraft.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftSwitchButton;

import unnamed.ErrorReporter;
import unnamed.CommonUtils;

/**
 * This class holds a reference to the {@link ConstraintLayout} with the XML path: view_dialog_user_more.xml.
 */
public final class ViewDialogUserMoreBinding implements ViewBinding {
    /**
     * Private and final; callers reach the root only through getRoot, typed ConstraintLayout
     * because bind casts the root to that class.
     */
    private final ConstraintLayout rootView;

    /**
     * A Guideline is a ConstraintLayout positioning helper that is not drawn, but it is still a
     * required child here. Removing it from the layout makes bind fail.
     */
    public final Guideline guidelineActions;

    public final AppCompatImageView ivBlock;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivReport;

    public final LinearLayoutCompat llBlock;

    public final LinearLayoutCompat llExitChat;

    public final LinearLayoutCompat llReport;

    public final LinearLayoutCompat llScoring;

    public final LinearLayoutCompat llSocialFear;

    /**
     * Typed as the app's AircraftSwitchButton, so the layout must declare that class or a subclass
     * at sw_social_fear, or the cast in bind throws.
     */
    public final AircraftSwitchButton swSocialFear;

    public final AppCompatTextView tvBlock;

    /**
     * Held as a plain TextView rather than AppCompatTextView; the cast in bind accepts either,
     * since AppCompatTextView extends TextView.
     */
    public final TextView tvId;

    public final AppCompatTextView tvName;

    public final AppCompatTextView tvReport;

    /**
     * Only bind calls this, after all fourteen lookups succeeded, so no argument is null.
     * Parameter order follows the bind call, not the field order, so additions must be matched by
     * position.
     */
    private ViewDialogUserMoreBinding(ConstraintLayout rootView,
                                      Guideline guidelineActions, AppCompatImageView ivBlock,
                                      AppCompatImageView ivClose, AppCompatImageView ivReport,
                                      LinearLayoutCompat llBlock,
                                      LinearLayoutCompat llExitChat,
                                      LinearLayoutCompat llReport,
                                      LinearLayoutCompat llScoring,
                                      LinearLayoutCompat llSocialFear,
                                      AircraftSwitchButton swSocialFear,
                                      AppCompatTextView tvBlock, TextView tvId,
                                      AppCompatTextView tvName, AppCompatTextView tvReport) {
        this.rootView = rootView;
        this.guidelineActions = guidelineActions;
        this.ivBlock = ivBlock;
        this.ivClose = ivClose;
        this.ivReport = ivReport;
        this.llBlock = llBlock;
        this.llExitChat = llExitChat;
        this.llReport = llReport;
        this.llScoring = llScoring;
        this.llSocialFear = llSocialFear;
        this.swSocialFear = swSocialFear;
        this.tvBlock = tvBlock;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvReport = tvReport;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's layout_* attributes have no ViewGroup to turn them into layout
     * params, so they are not applied until the caller adds the view somewhere.
     */
    public static ViewDialogUserMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it directly;
     * with false, parent only supplies layout params.
     */
    public static ViewDialogUserMoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root itself,
        // which bind expects.
        View root = inflater.inflate(R.layout.view_dialog_user_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment, when requested, has already happened, so a null return still leaves the
        // incomplete view inside parent.
        return bind(root);
    }

    /**
     * The first missing child in the listed order is the one reported. If ll_report and tv_name
     * are both absent, the lookups pass through ll_exit_chat and stop at ll_report, which alone is
     * named. A view of the wrong class throws ClassCastException at its cast rather than taking
     * the error path.
     */
    public static ViewDialogUserMoreBinding bind(View rootView) {
        // On the first missing view, id holds its resource id for the error message.
        int id;
        // Every null check breaks out of this labeled block to the shared error path below; the
        // return at its end is the only way out on success.
        missingId: {
            id = R.id.guideline_actions;
            Guideline guidelineActions = (Guideline) CommonUtils.findChildViewById(id, rootView);
            if (guidelineActions == null) {
                break missingId;
            }

            id = R.id.iv_block;
            AppCompatImageView ivBlock = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivBlock == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_report;
            AppCompatImageView ivReport = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.ll_block;
            LinearLayoutCompat llBlock = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llBlock == null) {
                break missingId;
            }

            id = R.id.ll_exit_chat;
            LinearLayoutCompat llExitChat = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llExitChat == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayoutCompat llReport = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_scoring;
            LinearLayoutCompat llScoring = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llScoring == null) {
                break missingId;
            }

            id = R.id.ll_social_fear;
            LinearLayoutCompat llSocialFear = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llSocialFear == null) {
                break missingId;
            }

            id = R.id.sw_social_fear;
            // The cast runs before the null check; a null result passes the cast, and the check
            // then breaks out.
            AircraftSwitchButton swSocialFear = (AircraftSwitchButton) CommonUtils.findChildViewById(id, rootView);
            if (swSocialFear == null) {
                break missingId;
            }

            id = R.id.tv_block;
            AppCompatTextView tvBlock = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvBlock == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_report;
            AppCompatTextView tvReport = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvReport == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another class throws
            // only after all fourteen children were found.
            return new ViewDialogUserMoreBinding((ConstraintLayout) rootView, guidelineActions, ivBlock, ivClose,
                    ivReport, llBlock, llExitChat, llReport, llScoring, llSocialFear, swSocialFear, tvBlock, tvId,
                    tvName, tvReport);
        }
        // getResourceName maps the numeric id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Reached only through a break, so a non-null result guarantees every field is set.
        return null;
    }
}
