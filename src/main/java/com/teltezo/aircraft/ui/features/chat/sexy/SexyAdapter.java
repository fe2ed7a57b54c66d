/*
 * Binds each quick-answer category (a QuickAnswerTypeResponse) to a row with a title and a
 * container that can expand. When a category is expanded, the container gets one inflated view per
 * reply stored in childItemsById under the category's id. Each reply view shows either text or an
 * image, plus a like count and like state, and has throttled click handlers on the image, the like
 * area and the send button. converted reads the map on every bind, so changes to it take effect
 * the next time a row is bound.
 */
package com.teltezo.aircraft.ui.features.chat.sexy;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.databinding.ActivitySexyItemBinding;
import com.teltezo.aircraft.databinding.ActivitySexyItemContentBinding;

import java.util.HashMap;
import java.util.List;

import unnamed.TaggedLambda;
import unnamed.StringUtils4;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import unnamed.AdapterConfig;
import kotlin.collections.CollectionsKt;
import unnamed.ActionLambda;
import unnamed.ViewClickUtils;
import unnamed.LikeCountClickAction;
import unnamed.Callback6;
import unnamed.ImageLoader;
import kotlin.jvm.functions.Function2;

public final class SexyAdapter extends BaseQuickDiffBindingAdapter<QuickAnswerTypeResponse, ActivitySexyItemBinding> {
    /**
     * Maps a category id to its reply list. A missing key counts as an empty list, but the map
     * itself must be assigned before the first bind, because converted reads it on every call.
     */
    public HashMap childItemsById;
    public Function2 onItemClickListener;
    public Callback6 onItemChildClickListener;

    @Override
    public final void converted(BaseQuickBindingHolder holder, QuickAnswerTypeResponse item, int i) {
        QuickAnswerTypeResponse quickAnswerTypeResponse = item;
        ((ActivitySexyItemBinding) holder.getBinding()).tvInfo.setText(quickAnswerTypeResponse.getContent());
        TextView appCompatTextView = ((ActivitySexyItemBinding) holder.getBinding()).tvInfo;
        // The position parameter i is reused to hold the title color resource: free-style
        // categories get color_ff1ca7ec, the others color_e6e6e8f2.
        if (quickAnswerTypeResponse.getFreeStyleTag()) {
            i = R.color.color_ff1ca7ec;
        } else {
            i = R.color.color_e6e6e8f2;
        }
        appCompatTextView.setTextColor(getContext().getColor(i));
        View llItems = ((ActivitySexyItemBinding) holder.getBinding()).llItems;
        llItems.setVisibility(quickAnswerTypeResponse.getExpanded() ? View.VISIBLE : View.GONE);
        ((ActivitySexyItemBinding) holder.getBinding()).llItems.removeAllViews();
        ((ActivitySexyItemBinding) holder.getBinding()).ivRight.setRotation(quickAnswerTypeResponse.getExpanded() ? 90.0f : 0.0f);
        List list = (List) this.childItemsById.get(quickAnswerTypeResponse.getId());
        // A type with no entry in childItemsById falls back to CollectionsKt.emptyList().
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        // Reply views are built only for expanded categories; a collapsed row keeps an empty,
        // hidden container and an arrow at 0 degrees.
        if (quickAnswerTypeResponse.getExpanded()) {
            for (final QuickAnswerTypeResponse reply : (List<QuickAnswerTypeResponse>) list) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // The view is inflated without a parent, so addView gives its root the container's
                // default layout params.
                ActivitySexyItemContentBinding inflateActivitySexyItemContentBinding = ActivitySexyItemContentBinding.inflate(inflater);
                ((ActivitySexyItemBinding) holder.getBinding()).llItems.addView(inflateActivitySexyItemContentBinding.getRoot());
                inflateActivitySexyItemContentBinding.tvContentTitle.setText(reply.getContent());
                TextView tvContentTitle = inflateActivitySexyItemContentBinding.tvContentTitle;
                String pic = reply.getPic();
                // Text and image exclude each other: a reply with a null or empty pic shows its
                // title and hides the image, and any other pic does the reverse.
                tvContentTitle.setVisibility(pic == null || StringUtils4.isEmpty(pic) ? View.VISIBLE : View.GONE);
                ShapeableImageView ivImage = inflateActivitySexyItemContentBinding.ivImage;
                String pic2 = reply.getPic();
                ivImage.setVisibility(pic2 == null || StringUtils4.isEmpty(pic2) ? View.GONE : View.VISIBLE);
                ShapeableImageView ivImage2 = inflateActivitySexyItemContentBinding.ivImage;
                // The loader is called even when pic is null or empty; in that case the image view
                // has already been hidden.
                ImageLoader.load(ivImage2, reply.getPic());
                ShapeableImageView ivImage3 = inflateActivitySexyItemContentBinding.ivImage;
                ViewClickUtils.setThrottledClick(ivImage3, 300L, new LikeCountClickAction(reply, (byte) 22));
                // Example: a praiseCount of 12 shows formatCount(12), while 0 or a negative count
                // shows the fixed like label.
                inflateActivitySexyItemContentBinding.tvContentLike.setText(reply.getPraiseCount() > 0 ? StageFragment.Companion.formatCount(reply.getPraiseCount()) : "点赞");
                TextView appCompatTextView2 = inflateActivitySexyItemContentBinding.tvContentLike;
                int likeColorRes;
                // A praised reply gets the primary text color and the ic_img_like_a icon;
                // otherwise the dimmer color and ic_img_like.
                if (reply.getPraised()) {
                    likeColorRes = R.color.md_theme_primary;
                } else {
                    likeColorRes = R.color.color_99e6e8f2;
                }
                appCompatTextView2.setTextColor(getContext().getColor(likeColorRes));
                inflateActivitySexyItemContentBinding.ivContentLike.setImageResource(reply.getPraised() ? R.drawable.ic_img_like_a : R.drawable.ic_img_like);
                View tvContentName = inflateActivitySexyItemContentBinding.tvContentName;
                // Whether the name label shows depends on the parent category's freeStyleTag, not
                // on the reply.
                tvContentName.setVisibility(quickAnswerTypeResponse.getFreeStyleTag() ? View.VISIBLE : View.GONE);
                LinearLayoutCompat llLike = inflateActivitySexyItemContentBinding.llLike;
                // The like area is hidden for replies without a user, though its click handler is
                // still attached.
                llLike.setVisibility(reply.getUser() != null ? View.VISIBLE : View.GONE);
                LinearLayoutCompat llLike2 = inflateActivitySexyItemContentBinding.llLike;
                // ActionLambda receives the adapter, the parent category and the reply, so the
                // handler can reach both levels of the row.
                ViewClickUtils.setThrottledClick(llLike2, 300L, new ActionLambda(this, quickAnswerTypeResponse, reply, (byte) 19));
                TextView tvContentSend = inflateActivitySexyItemContentBinding.tvContentSend;
                ViewClickUtils.setThrottledClick(tvContentSend, 300L, new TaggedLambda(this, reply, (byte) 28));
            }
        }
    }

    public SexyAdapter(AdapterConfig adapterConfig) {
        super(adapterConfig);
    }
}
