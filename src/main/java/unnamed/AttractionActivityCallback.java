/*
 * Renders the attraction screen of an AttractionActivity from a UserScoreResponse, or reacts to a
 * star-flag click, depending on the mode byte. Mode 0 first resets the activity's overlay fields.
 * It then sets the heart progress and rank label from the overall score and rebuilds llContainer
 * with one inflated row per score item, styled and wired from a per-type ScoreUiConfig. Every row
 * gets a mode 1 instance of this same class as its star-flag handler, so both modes act on one
 * shared activity. The row matching the view model's expandedType is expanded, and its views are
 * stored back into the activity's overlay fields.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity;
import java.math.BigDecimal;

import kotlin.collections.CollectionsKt;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.UserScoreItem;
import com.teltezo.aircraft.common.http.response.UserScoreResponse;
import com.teltezo.aircraft.databinding.ActivityAttractionItemBinding;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;

import java.util.Arrays;
import java.util.List;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AttractionActivityCallback implements Callback6 {
   /**
    * Fixed at construction. Mode 0 instances are given a response, while the mode 1 instances
    * built per row below receive the clicked view.
    */
   public final byte mode;
   /**
    * Shared target of both modes: its binding, view model and overlay fields are read and
    * overwritten on each call.
    */
   public final AttractionActivity argument;

   public AttractionActivityCallback(AttractionActivity activity, byte mode) {
      this.mode = mode;
      this.argument = activity;
   }

   // Mode 0 renders the score response; any other mode handles a click on the star flag.
   @Override
   public final Object invoke(Object value) {
      byte callbackMode = this.mode;
      // Both branches return Unit only to satisfy the Callback6 return type.
      Unit result = Unit.INSTANCE;
      switch (callbackMode) {
         case 0:
            // A null response leaves the screen as it was, overlay fields included.
            if (value != null) {
               UserScoreResponse response = (UserScoreResponse) value;
               Boolean cardDataEntry = response.getCardDataEntry();
               boolean showCardData;
               // Intrinsics.areEqual treats a null flag as false, so card data is offered only
               // when the server says true and the current user lacks the AI attractive tag.
               if (Intrinsics.areEqual(cardDataEntry, true) && !UserEntityHelper.hasAiAttractiveTag(UserSession.currentUser())) {
                  showCardData = true;
               } else {
                  showCardData = false;
               }

               AttractionActivity activity = this.argument;
               // overlayShown is set before the rows are built because each row's verify button
               // reads it. The six view references are cleared so they stay null unless a later
               // row matches expandedType.
               activity.overlayShown = showCardData;
               activity.groupOverlay = null;
               activity.ivOverlayIcon = null;
               activity.tvOverlayTitle = null;
               activity.tvOverlayDesc = null;
               activity.tvBtnLabel1 = null;
               activity.tvBtnLabel2 = null;
               // The raw score is read as a percentage: 115 becomes 1.15. That fills the heart
               // and, being at least 1.1 and below 1.2, picks the middle above-100 band with
               // ic_attraction_text_11.
               float score = (float) response.getScore() / 100.0F;
               activity.getBinding().heartView.setProgress(score);
               int rankColor;
               if (score <= 1.0F) {
                  // BigDecimal built from String.valueOf keeps the printed digits.
                  // stripTrailingZeros with toPlainString turns 85.50 into 85.5 and 90.0 into 90,
                  // without exponent notation.
                  activity.getBinding().tvRank.setText(String.format("超越 %s%% 的用户",
                        Arrays.copyOf(new Object[]{new BigDecimal(String.valueOf(response.getBeatPercent())).stripTrailingZeros().toPlainString()}, 1)));
                  TextView rankText = activity.getBinding().tvRank;
                  rankColor = activity.getColor(R.color.color_e6e6e8f2);
                  rankText.setTextColor(rankColor);
                  // The rank background image belongs only to scores above 1.0, so it is hidden
                  // here; each band below makes it visible again.
                  ImageView rankBackground = activity.getBinding().tvRankBg;
                  rankBackground.getClass();
                  rankBackground.setVisibility(View.GONE);
               } else {
                  int rankBackgroundRes;
                  // The bands are half-open, so exactly 1.1 and exactly 1.2 fall into the higher
                  // band.
                  if (score > 1.0F && score < 1.1F) {
                     activity.getBinding().tvRank.setText("超频中");
                     TextView rankText = activity.getBinding().tvRank;
                     rankColor = activity.getColor(R.color.color_ffffbdf6);
                     rankText.setTextColor(rankColor);
                     ImageView rankBackground = activity.getBinding().tvRankBg;
                     rankBackground.getClass();
                     rankBackground.setVisibility(View.VISIBLE);
                     rankBackgroundRes = R.drawable.ic_attraction_text_10;
                     activity.getBinding().tvRankBg.setImageResource(rankBackgroundRes);
                  } else if (score >= 1.1F && score < 1.2F) {
                     activity.getBinding().tvRank.setText("魅力超载");
                     TextView rankText = activity.getBinding().tvRank;
                     rankColor = activity.getColor(R.color.color_ffffbdf6);
                     rankText.setTextColor(rankColor);
                     ImageView rankBackground = activity.getBinding().tvRankBg;
                     rankBackground.getClass();
                     rankBackground.setVisibility(View.VISIBLE);
                     rankBackgroundRes = R.drawable.ic_attraction_text_11;
                     activity.getBinding().tvRankBg.setImageResource(rankBackgroundRes);
                  } else if (score >= 1.2F) {
                     activity.getBinding().tvRank.setText("超吸引态");
                     TextView rankText = activity.getBinding().tvRank;
                     rankColor = activity.getColor(R.color.color_ffffbdf6);
                     rankText.setTextColor(rankColor);
                     ImageView rankBackground = activity.getBinding().tvRankBg;
                     rankBackground.getClass();
                     rankBackground.setVisibility(View.VISIBLE);
                     rankBackgroundRes = R.drawable.ic_attraction_text_12;
                     activity.getBinding().tvRankBg.setImageResource(rankBackgroundRes);
                  } else {
                     activity.getBinding().tvRank.setText("");
                  }
               }

               // Old rows are removed first because every response inflates a full new set into
               // the same container.
               activity.getBinding().llContainer.removeAllViews();
               List scoreItems = response.getScoreItems();
               // A null list is replaced by an empty one, so no rows are built and no row can
               // claim the overlay fields.
               if (scoreItems == null) {
                  scoreItems = CollectionsKt.emptyList();
               }

               java.util.Iterator iterator = scoreItems.iterator();

               while (iterator.hasNext()) {
                  UserScoreItem item = (UserScoreItem) iterator.next();
                  // With attachToParent true, the row joins llContainer at once, keeping response
                  // order.
                  ActivityAttractionItemBinding itemBinding = ActivityAttractionItemBinding.inflate(activity.getLayoutInflater(),
                        activity.getBinding().llContainer, true);
                  itemBinding.getClass();
                  item.getClass();
                  float progress = 0.0F;
                  // A non-positive full score leaves progress at 0 instead of dividing by it; a
                  // score of 3 out of fullScore 4 gives 0.75.
                  if (item.getFullScore() > 0) {
                     progress = (float) item.getScore() / (float) item.getFullScore();
                  }

                  String type = item.getType();
                  // A null type skips the detail setup but still reaches the star-flag and
                  // expansion steps after this block.
                  if (type != null) {
                     // Unknown item types skip the detail setup below.
                     configBlock:
                     {
                        ScoreUiConfig config;
                        String configType;
                        // Types match case-sensitively. album and icon get StartupTask actions,
                        // while dynamic, intro and profile get AttractionClickAction bound to the
                        // activity in modes 2, 1 and 0.
                        switch (type) {
                           case "album":
                              configType = item.getType();
                              config = new ScoreUiConfig(configType, progress, R.drawable.img_score_photo, R.drawable.shape_progress_score_album, Color.parseColor("#FF9F82FF"), "相册", "上传照片", new StartupTask((byte) 16));
                              break;
                           case "dynamic":
                              configType = item.getType();
                              config = new ScoreUiConfig(configType, progress, R.drawable.img_score_dynamic, R.drawable.shape_progress_score_dynamic, Color.parseColor("#E6E6E8F2"), "更新动态", "发布动态", new AttractionClickAction(activity, (byte) 2));
                              break;
                           case "icon":
                              configType = item.getType();
                              config = new ScoreUiConfig(configType, progress, R.drawable.img_score_avatar, R.drawable.shape_progress_score_avatar, Color.parseColor("#FFC961FF"), "头像", "修改头像", new StartupTask((byte) 15));
                              break;
                           case "intro":
                              configType = item.getType();
                              config = new ScoreUiConfig(configType, progress, R.drawable.img_score_introduction, R.drawable.shape_progress_score_intro, Color.parseColor("#FFF4A163"), "个人介绍", "修改资料", new AttractionClickAction(activity, (byte) 1));
                              break;
                           case "profile":
                              configType = item.getType();
                              config = new ScoreUiConfig(configType, progress, R.drawable.img_score_material, R.drawable.shape_progress_score_profile, Color.parseColor("#FF68A5FF"), "资料", "修改资料", new AttractionClickAction(activity, (byte) 0));
                              break;
                           default:
                              break configBlock;
                        }

                        AppCompatTextView verifyButton = itemBinding.btnIconVerify;
                        verifyButton.getClass();
                        boolean showData = activity.overlayShown;
                        // Both tasks are built for every configured row. The click picks one by
                        // the showData value captured at bind time, so a later change of
                        // overlayShown does not reach this listener.
                        StartupTask verifyAction = new StartupTask((byte) 14);
                        AttractionClickAction dataAction = new AttractionClickAction(activity, (byte) 3);
                        // showData switches text, background, text colour, typeface and leading
                        // badge together; passing 0 drops the badge when data is shown.
                        verifyButton.setText(showData ? "查看数据" : "实拍认证");
                        verifyButton.setBackgroundResource(showData ? R.drawable.shape_card_data_entry : R.drawable.shape_stroke_verify_icon);
                        verifyButton.setTextColor(verifyButton.getContext().getColor(showData ? R.color.md_theme_primary : R.color.card_data_certification));
                        verifyButton.setTypeface(null, showData ? Typeface.NORMAL : Typeface.BOLD);
                        verifyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(showData ? 0 : R.drawable.ic_shooting_badge, 0, 0, 0);
                        ViewClickUtils.setThrottledClick(verifyButton, 300L, (Callback6) v -> showData ? verifyAction.invoke() : dataAction.invoke());
                        AppCompatTextView aiFriend = itemBinding.tvAiFriend;
                        aiFriend.getClass();
                        // Opens AiTargetTagSwipeActivity through Navigator and ignores the clicked
                        // view.
                        ViewClickUtils.setThrottledClick(aiFriend, 300L, (Callback6) v -> { Navigator.startActivity(AiTargetTagSwipeActivity.class); return Unit.INSTANCE; });
                        AppCompatTextView cancelStageHide = itemBinding.btnCancelStageHide;
                        cancelStageHide.getClass();
                        // A fresh AttractionActionHandler is created on every click: mode 1 for
                        // the cancel-stage-hide button and mode 2 for the open-location button.
                        ViewClickUtils.setThrottledClick(cancelStageHide, 300L, (Callback6) v -> new AttractionActionHandler(activity, (byte) 1).invoke(v));
                        AppCompatTextView openLocation = itemBinding.btnOpenLocation;
                        openLocation.getClass();
                        ViewClickUtils.setThrottledClick(openLocation, 300L, (Callback6) v -> new AttractionActionHandler(activity, (byte) 2).invoke(v));
                        ConstraintLayout root = itemBinding.getRoot();
                        // Clamping a constant always gives 0.2, used later as alpha 51 (0.2 × 255,
                        // truncated) for the action button's tint.
                        float alpha = RangesKt.coerceIn(0.2F, 0.0F, 1.0F);
                        boolean stageHidden;
                        // Only the icon row can be stage-hidden, and only when a pending
                        // attractive tag and the user's stage-hide flag are both set. The root
                        // click handler receives this flag.
                        if (Intrinsics.areEqual(item.getType(), "icon") && UserEntityHelper.hasPendingAttractiveTag(UserSession.currentUser()) && UserSession.currentUser().getStageHide()) {
                           stageHidden = true;
                        } else {
                           stageHidden = false;
                        }

                        TextView content = itemBinding.tvContent;
                        String longDesc = item.getLongDesc();
                        // A null long description shows as empty text.
                        if (longDesc == null) {
                           longDesc = "";
                        }

                        content.setText(longDesc);
                        // Progress is clamped before scaling, so 1.3 draws a full bar of 100 and
                        // 0.756 passes 75.6 to roundFloatToInt.
                        float clampedProgress = RangesKt.coerceIn(progress, 0.0F, 1.0F);
                        itemBinding.pbProgress.setProgress(CommonUtils2.roundFloatToInt(clampedProgress * 100.0F));
                        ShapeableImageView icon = itemBinding.ivIcon;
                        icon.getClass();
                        ImageLoader.load(icon, config.icon);
                        int progressDrawableRes = config.progressDrawable;
                        // ContextCompat.getDrawable loads the type's progress drawable, using the
                        // activity as context.
                        itemBinding.pbProgress.setProgressDrawable(ContextCompat.getDrawable(activity, progressDrawableRes));
                        ImageView check = itemBinding.ivCheck;
                        int color = config.color;
                        check.setImageTintList(ColorStateUtils.toColorStateList(color));
                        ImageView checkView = itemBinding.ivCheck;
                        checkView.getClass();
                        int checkVisibility;
                        // Uses the unclamped progress, so the check shows once the score reaches
                        // fullScore, including scores above it.
                        if (config.progress >= 1.0F) {
                           checkVisibility = View.VISIBLE;
                        } else {
                           checkVisibility = View.GONE;
                        }

                        checkView.setVisibility(checkVisibility);
                        TextView tip = itemBinding.tvTip;
                        tip.setTextColor(color);
                        TextView tipView;
                        String tipText;
                        // The icon row's tip prefers the pending state. Next comes the review
                        // state, when isIconTagOne holds without any attractive tag, and only then
                        // the config's action text.
                        if (Intrinsics.areEqual(item.getType(), "icon")) {
                           if (UserEntityHelper.hasPendingAttractiveTag(UserSession.currentUser())) {
                              tipText = "评分中";
                           } else if (UserEntityHelper.isIconTagOne(UserSession.currentUser()) && !UserEntityHelper.hasAnyAttractiveTag(UserSession.currentUser())) {
                              tipText = "待审核";
                           } else {
                              tipText = config.actionText;
                           }

                           tipView = itemBinding.tvTip;
                           tipView.setText(tipText);
                        } else {
                           tipText = config.actionText;
                           tipView = itemBinding.tvTip;
                           tipView.setText(tipText);
                        }

                        itemBinding.tvTitle.setText((CharSequence) config.title);
                        AppCompatTextView actionButton = itemBinding.btnAction;
                        String shortDesc = item.getShortDesc();
                        actionButton.setText(shortDesc);
                        // The background tint is the accent colour at alpha 51, while the text
                        // keeps the same colour at full opacity.
                        actionButton.setBackgroundTintList(ColorStateUtils.toColorStateList(ColorUtils.setAlphaComponent(color, (int) (alpha * 255.0F))));
                        actionButton.setTextColor(color);
                        // The action click goes through a LambdaDispatcher built from this row's
                        // config, which holds the type's action object.
                        LambdaDispatcher action = new LambdaDispatcher(config, (byte) 5);
                        ViewClickUtils.setThrottledClick(actionButton, 300L, action);
                        root.getClass();
                        // The whole row passes 50 ms instead of 300 and hands VisibilityUpdater
                        // the binding, the item and stageHidden.
                        ViewClickUtils.setThrottledClick(root, 50L, new VisibilityUpdater((byte) 0, activity, itemBinding, item, stageHidden));
                     }
                  }

                  AppCompatImageView starFlag = itemBinding.ivStarFlag;
                  starFlag.getClass();
                  String itemType = item.getType();
                  activity.getViewModel().getClass();
                  // The preference is read once per row, and null becomes an empty string before
                  // it is compared with the row type.
                  String starType = UserSession.preferences().getString("AttractionOverlayStarType");
                  if (starType == null) {
                     starType = "";
                  }

                  int starVisibility;
                  // The flag shows only on the row whose type equals the stored star type, and
                  // only while shouldShowOverlay returns true.
                  if (Intrinsics.areEqual(itemType, starType) && AttractionActivity.shouldShowOverlay()) {
                     starVisibility = View.VISIBLE;
                  } else {
                     starVisibility = View.GONE;
                  }

                  starFlag.setVisibility(starVisibility);
                  AppCompatImageView starFlagView = itemBinding.ivStarFlag;
                  starFlagView.getClass();
                  // Each row gets its own mode 1 instance of this class, so a star click runs the
                  // overlay branch of invoke.
                  AttractionActivityCallback starAction = new AttractionActivityCallback(activity, (byte) 1);
                  ViewClickUtils.setThrottledClick(starFlagView, 300L, starAction);
                  // Only the row whose type equals the view model's expandedType is expanded.
                  // Other rows skip this block and never set the overlay fields.
                  if (Intrinsics.areEqual(activity.getViewModel().expandedType, item.getType())) {
                     ImageView right = itemBinding.ivRight;
                     int chevronRes = R.drawable.ic_chevron_down;
                     right.setImageResource(chevronRes);
                     Group contentGroup = itemBinding.gpContent;
                     contentGroup.getClass();
                     contentGroup.setVisibility(View.VISIBLE);
                     AppCompatTextView iconVerify = itemBinding.btnIconVerify;
                     iconVerify.getClass();
                     int visibility;
                     // On the expanded icon row, the verify button shows when card data is offered
                     // or the AI tag is already held; on other types it is hidden.
                     if (Intrinsics.areEqual(item.getType(), "icon") && (activity.overlayShown || UserEntityHelper.hasAiAttractiveTag(UserSession.currentUser()))) {
                        visibility = View.VISIBLE;
                     } else {
                        visibility = View.GONE;
                     }

                     iconVerify.setVisibility(visibility);
                     TextView openLocationView = itemBinding.btnOpenLocation;
                     openLocationView.getClass();
                     // The open-location button is hidden on every expanded row, whatever its
                     // type.
                     openLocationView.setVisibility(View.GONE);
                     TextView aiFriendView = itemBinding.tvAiFriend;
                     aiFriendView.getClass();
                     if (Intrinsics.areEqual(item.getType(), "icon") && UserEntityHelper.hasAiAttractiveTag(UserSession.currentUser())) {
                        visibility = View.VISIBLE;
                     } else {
                        visibility = View.GONE;
                     }

                     aiFriendView.setVisibility(visibility);
                     TextView cancelStageHideView = itemBinding.btnCancelStageHide;
                     cancelStageHideView.getClass();
                     // Same condition as stageHidden above, so the cancel button appears exactly
                     // on a stage-hidden icon row.
                     if (Intrinsics.areEqual(item.getType(), "icon") && UserEntityHelper.hasPendingAttractiveTag(UserSession.currentUser()) && UserSession.currentUser().getStageHide()) {
                        visibility = View.VISIBLE;
                     } else {
                        visibility = View.GONE;
                     }

                     cancelStageHideView.setVisibility(visibility);
                     // If several rows share the expanded type, the last one built keeps these
                     // references.
                     activity.groupOverlay = itemBinding.gpContent;
                     activity.ivOverlayIcon = itemBinding.ivRight;
                     activity.tvOverlayTitle = itemBinding.btnIconVerify;
                     activity.tvOverlayDesc = itemBinding.btnOpenLocation;
                     activity.tvBtnLabel1 = itemBinding.btnCancelStageHide;
                     activity.tvBtnLabel2 = itemBinding.tvAiFriend;
                  }
               }
            }

            return result;
         default:
            ((View) value).getClass();
            // In any non-zero mode the value is the clicked view. When shouldShowOverlay is false
            // the click has no effect; otherwise the overlay replaces the scroll view.
            if (AttractionActivity.shouldShowOverlay()) {
               View overlay = this.argument.getBinding().llOverlay;
               overlay.getClass();
               overlay.setVisibility(View.VISIBLE);
               View scroll = this.argument.getBinding().nsvScroll;
               scroll.getClass();
               scroll.setVisibility(View.GONE);
            }

            return result;
      }
   }
}
