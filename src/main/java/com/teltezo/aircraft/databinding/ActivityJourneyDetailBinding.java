/*
 * Binds the activity_journey_detail layout to typed fields, with one field per required child and
 * a nested binding for an included empty-state layout. inflate creates the view tree and forwards
 * its root to bind, and bind may also be called on a root inflated elsewhere. bind looks up
 * twenty-three ids in field order and stops at the first absent one. That id's resource name is
 * reported through ErrorReporter.report, and then an exception ends the call, so a caller never
 * gets an instance with unset fields.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.databinding.ViewEmptyBinding;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailCoordinatorLayout;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/** @noinspection AlibabaClassNamingShouldBeCamel, AlibabaUndefineMagicConstant */
public final class ActivityJourneyDetailBinding implements ViewBinding {
    /**
     * Cast to ConstraintLayout only when the instance is built, so a root of another class fails
     * after all child lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat actionComment;

    @NonNull
    public final LinearLayoutCompat actionGift;

    @NonNull
    public final LinearLayoutCompat actionLike;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final AppCompatTextView btnMask;

    /**
     * Typed as the project's JourneyDetailCoordinatorLayout, so the coord_content view must be
     * that class or a subclass.
     */
    @NonNull
    public final JourneyDetailCoordinatorLayout coordContent;

    @NonNull
    public final LinearLayoutCompat flAction;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final AppCompatImageView ivBarMore;

    @NonNull
    public final AppCompatImageView ivBottomLike;

    @NonNull
    public final AppCompatImageView ivComment;

    /**
     * Holds a binding rather than a view. It is built by ViewEmptyBinding.bind on the view found
     * under R.id.layout, and its own fields give access to the children of that included layout.
     */
    @NonNull
    public final ViewEmptyBinding layout;

    @NonNull
    public final LinearLayoutCompat llHeader;

    @NonNull
    public final ConstraintLayout llLikeUser;

    @NonNull
    public final RecyclerView rvLikes;

    @NonNull
    public final TopBar toolbar;

    /**
     * Typed as JourneyView. The same class is bound under the same travel_view id in the history
     * item binding.
     */
    @NonNull
    public final JourneyView travelView;

    @NonNull
    public final TextView tvActionComment;

    @NonNull
    public final TextView tvActionGift;

    @NonNull
    public final TextView tvActionLike;

    /**
     * Kept as a plain View with no cast, so any view class declared under v_divider is accepted.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDividerGift;

    /**
     * Only bind calls this, after every lookup succeeded. The layout argument is the nested
     * ViewEmptyBinding, not the raw included view.
     */
    private ActivityJourneyDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat actionComment, @NonNull LinearLayoutCompat actionGift,
            @NonNull LinearLayoutCompat actionLike, @NonNull AppBarLayout appBar,
            @NonNull AppCompatTextView btnMask,
            @NonNull JourneyDetailCoordinatorLayout coordContent,
            @NonNull LinearLayoutCompat flAction, @NonNull FrameLayout flContainer,
            @NonNull FrameLayout flEmpty, @NonNull AppCompatImageView ivBarMore,
            @NonNull AppCompatImageView ivBottomLike, @NonNull AppCompatImageView ivComment,
            @NonNull ViewEmptyBinding layout, @NonNull LinearLayoutCompat llHeader,
            @NonNull ConstraintLayout llLikeUser, @NonNull RecyclerView rvLikes,
            @NonNull TopBar toolbar, @NonNull JourneyView travelView,
            @NonNull TextView tvActionComment, @NonNull TextView tvActionGift,
            @NonNull TextView tvActionLike, @NonNull View vDivider, @NonNull View vDividerGift) {
        this.rootView = rootView;
        this.actionComment = actionComment;
        this.actionGift = actionGift;
        this.actionLike = actionLike;
        this.appBar = appBar;
        this.btnMask = btnMask;
        this.coordContent = coordContent;
        this.flAction = flAction;
        this.flContainer = flContainer;
        this.flEmpty = flEmpty;
        this.ivBarMore = ivBarMore;
        this.ivBottomLike = ivBottomLike;
        this.ivComment = ivComment;
        this.layout = layout;
        this.llHeader = llHeader;
        this.llLikeUser = llLikeUser;
        this.rvLikes = rvLikes;
        this.toolbar = toolbar;
        this.travelView = travelView;
        this.tvActionComment = tvActionComment;
        this.tvActionGift = tvActionGift;
        this.tvActionLike = tvActionLike;
        this.vDivider = vDivider;
        this.vDividerGift = vDividerGift;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJourneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJourneyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root and not the
        // parent. A non-null parent still provides LayoutParams.
        View root = inflater.inflate(R.layout.activity_journey_detail, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, because addView is called on
            // it directly and a null parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJourneyDetailBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress. After a break it still names the view that was not
        // found, and the code after the block reports it.
        int id;
        // Any null lookup breaks out of this block, skipping every later lookup. If action_comment
        // and action_gift are both found but action_like is not, id ends as R.id.action_like and
        // only that name is reported.
        missingId: {
            id = R.id.action_comment;
            // A view that is present under this id but of another class throws a
            // ClassCastException here instead of reaching the report below.
            LinearLayoutCompat actionComment = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (actionComment == null) {
                break missingId;
            }

            id = R.id.action_gift;
            LinearLayoutCompat actionGift = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (actionGift == null) {
                break missingId;
            }

            id = R.id.action_like;
            LinearLayoutCompat actionLike = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (actionLike == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = (AppBarLayout) CommonUtils.findChildViewById(id, rootView);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btn_mask;
            AppCompatTextView btnMask = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnMask == null) {
                break missingId;
            }

            id = R.id.coord_content;
            JourneyDetailCoordinatorLayout coordContent = (JourneyDetailCoordinatorLayout) CommonUtils.findChildViewById(id, rootView);
            if (coordContent == null) {
                break missingId;
            }

            id = R.id.fl_action;
            LinearLayoutCompat flAction = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (flAction == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.fl_empty;
            FrameLayout flEmpty = (FrameLayout) CommonUtils.findChildViewById(id, rootView);
            if (flEmpty == null) {
                break missingId;
            }

            id = R.id.iv_bar_more;
            AppCompatImageView ivBarMore = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivBarMore == null) {
                break missingId;
            }

            id = R.id.iv_bottom_like;
            AppCompatImageView ivBottomLike = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivBottomLike == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            AppCompatImageView ivComment = (AppCompatImageView) CommonUtils.findChildViewById(id, rootView);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.layout;
            // Fetched as a plain View with no cast, because its children are bound through
            // ViewEmptyBinding instead of being stored as a field of this class.
            View layout = CommonUtils.findChildViewById(id, rootView);
            if (layout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, in the middle of the sequence.
            // Whatever ViewEmptyBinding.bind does with a missing child happens before ll_header is
            // looked up.
            ViewEmptyBinding layoutBinding = ViewEmptyBinding.bind(layout);

            id = R.id.ll_header;
            LinearLayoutCompat llHeader = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.ll_like_user;
            ConstraintLayout llLikeUser = (ConstraintLayout) CommonUtils.findChildViewById(id, rootView);
            if (llLikeUser == null) {
                break missingId;
            }

            id = R.id.rv_likes;
            RecyclerView rvLikes = (RecyclerView) CommonUtils.findChildViewById(id, rootView);
            if (rvLikes == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.travel_view;
            JourneyView travelView = (JourneyView) CommonUtils.findChildViewById(id, rootView);
            if (travelView == null) {
                break missingId;
            }

            id = R.id.tv_action_comment;
            TextView tvActionComment = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvActionComment == null) {
                break missingId;
            }

            id = R.id.tv_action_gift;
            TextView tvActionGift = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvActionGift == null) {
                break missingId;
            }

            id = R.id.tv_action_like;
            TextView tvActionLike = (TextView) CommonUtils.findChildViewById(id, rootView);
            if (tvActionLike == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // Like v_divider_gift below, this is stored as a plain View, so a null check is the
            // only condition applied.
            View vDivider = CommonUtils.findChildViewById(id, rootView);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_divider_gift;
            View vDividerGift = CommonUtils.findChildViewById(id, rootView);
            if (vDividerGift == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned a view and the nested binding
            // was created. The cast of rootView happens here.
            return new ActivityJourneyDetailBinding((ConstraintLayout) rootView, actionComment,
                    actionGift, actionLike, appBar, btnMask, coordContent, flAction, flContainer,
                    flEmpty, ivBarMore, ivBottomLike, ivComment, layoutBinding, llHeader, llLikeUser,
                    rvLikes, toolbar, travelView, tvActionComment, tvActionGift, tvActionLike,
                    vDivider, vDividerGift);
        }
        // The reported name has the form "package:id/entry", for example
        // "com.teltezo.aircraft:id/rv_likes".
        String missingId = rootView.getResources().getResourceName(id);
        // The same text goes to the report and to the exception below, for example "Missing
        // required view with ID: com.teltezo.aircraft:id/toolbar".
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // After the report, an exception is thrown in place of returning a partially built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
