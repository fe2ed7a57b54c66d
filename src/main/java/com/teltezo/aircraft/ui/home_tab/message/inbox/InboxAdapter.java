/*
 * Renders one inbox message row by copying a MessageResponse into the views of a
 * FragmentInboxItemBinding inside a diff-based list adapter. converted first sets up the unread
 * badge, the text, the time, the avatar or type icon, the photo and the burn mask, and the thanks,
 * regards and weather buttons. It then hides the gift status rows and turns parts of them back on.
 * Which parts depends on whether the current user sent the gift (getInitiator), on the numeric
 * status, and on the message type. Last, it picks one of four states for the SMS row from
 * smsStatus, which can start or free a PAG animation.
 */
package com.teltezo.aircraft.ui.home_tab.message.inbox;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.MessageResponse;
import com.teltezo.aircraft.common.views.image.BurnMaskView;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.databinding.FragmentInboxItemBinding;

import java.util.Arrays;

import org.libpag.PAGView;

import unnamed.AdapterConfig;
import unnamed.ColorStateUtils;
import unnamed.GiftMessageTypes;
import unnamed.ImageLoader;
import unnamed.BindingHolderUtils;
import unnamed.Navigator;
import unnamed.StringUtils4;
import unnamed.KotlinIntrinsics;
import unnamed.TextFormatter;
import unnamed.TimeFormatUtils;
import unnamed.ViewUtils2;

/**
 * A list adapter whose rows are MessageResponse items. Diffing and holder creation come from
 * BaseQuickDiffBindingAdapter, and this class only fills in the views.
 */
public final class InboxAdapter extends BaseQuickDiffBindingAdapter<MessageResponse, FragmentInboxItemBinding> {
  /**
   * Passes the adapter configuration unchanged to the base adapter.
   */
  public InboxAdapter(AdapterConfig config) {
      super(config);
  }

  /**
   * Runs for every row that is bound or rebound, so every view whose state varies is set on each
   * call. The first block presets the thanks and regards buttons from ext. A value of 1 in thanks
   * or missBack disables the button, dims its tint and text color, switches to the alternate
   * flower icon, and shows "已感谢" or "已致意" instead of "谢谢" or "向<name>致意". A null ext counts as not
   * yet done, so the button stays enabled. The visibility of these buttons is decided later in the
   * method.
   */
  @Override
  public final void converted(BaseQuickBindingHolder holder, MessageResponse item, int position) {
      // The cast is a no-op because item is already a MessageResponse. Everything below reads from
      // response.
      MessageResponse response = (MessageResponse) item;
      UserEntity userInfo = response.getDisplayUser();
      // The avatar path needs both a display user and the needShowAvatar flag. A null user with
      // the flag set still falls back to the type icon. In the unread badge that follows, counts
      // above 99 read "99+" (150 shows "99+") and a count of 0 hides the badge. The weather button
      // is shown only when ext exists and its giftId equals 6065, because a null ext yields null
      // and the equals check fails. A weatherAnswer of 0, or a missing ext, keeps the "回应天气" label
      // and the sun icon. Read rows get a transparent (0) background and unread rows a highlight
      // color.
      boolean isShowAvatar = userInfo != null && response.getNeedShowAvatar();
      ((FragmentInboxItemBinding) holder.getBinding()).ivUnread.setText(response.getUnreadCount() > 99 ? "99+" : String.valueOf(response.getUnreadCount()));
      ((FragmentInboxItemBinding) holder.getBinding()).ivUnread.setVisibility(response.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionThanks.setEnabled(!(response.getExt() != null && response.getExt().getThanks() == 1));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionThanks.setBackgroundTintList(response.getExt() != null && response.getExt().getThanks() == 1 ? ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_0ee6e8f2)) : ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_1ae6e8f2)));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionThanks.setText(response.getExt() != null && response.getExt().getThanks() == 1 ? "已感谢" : "谢谢");
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionThanks.setTextColor(getContext().getColor(response.getExt() != null && response.getExt().getThanks() == 1 ? R.color.color_66e6e8f2 : R.color.color_e6e6e8f2));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionThanks.setCompoundDrawablesWithIntrinsicBounds(response.getExt() != null && response.getExt().getThanks() == 1 ? R.drawable.ic_flower_a : R.drawable.ic_flower, 0, 0, 0);
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionSorry.setEnabled(!(response.getExt() != null && response.getExt().getMissBack() == 1));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionSorry.setBackgroundTintList(response.getExt() != null && response.getExt().getMissBack() == 1 ? ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_0ee6e8f2)) : ColorStateUtils.toColorStateList(getContext().getColor(R.color.color_1ae6e8f2)));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionSorry.setText(response.getExt() != null && response.getExt().getMissBack() == 1 ? "已致意" : String.format("向%s致意", Arrays.copyOf(new Object[]{UserEntityHelper.getDisplayName(userInfo)}, 1)));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionSorry.setTextColor(getContext().getColor(response.getExt() != null && response.getExt().getMissBack() == 1 ? R.color.color_66e6e8f2 : R.color.color_e6e6e8f2));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionSorry.setCompoundDrawablesWithIntrinsicBounds(response.getExt() != null && response.getExt().getMissBack() == 1 ? R.drawable.ic_flower_a : R.drawable.ic_flower, 0, 0, 0);
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionWeather.setVisibility(Long.valueOf(6065L).equals(response.getExt() == null ? null : Long.valueOf(response.getExt().getGiftId())) ? View.VISIBLE : View.GONE);
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionWeather.setText((response.getExt() != null ? response.getExt().getWeatherAnswer() : 0L) == 0 ? "回应天气" : "已回应");
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionWeather.setTextColor(getContext().getColor((response.getExt() != null ? response.getExt().getWeatherAnswer() : 0L) == 0 ? R.color.color_e6e6e8f2 : R.color.color_66e6e8f2));
      ((FragmentInboxItemBinding) holder.getBinding()).btnActionWeather.setCompoundDrawablesWithIntrinsicBounds((response.getExt() != null ? response.getExt().getWeatherAnswer() : 0L) == 0 ? R.drawable.ic_sun : R.drawable.ic_sun_a, 0, 0, 0);
      ((FragmentInboxItemBinding) holder.getBinding()).getRoot().setBackgroundColor(response.getRead() ? 0 : getContext().getColor(R.color.color_ff202740));
      ((FragmentInboxItemBinding) holder.getBinding()).tvTitle.setText(response.getTitle());
      // The message body prefers getContentDisplay. If that is null, it falls back to the raw
      // content, and if that is also null, to an empty string, so setText never receives null.
      CharSequence charSequence = response.getContentDisplay();
      if (charSequence == null) {
          String content = response.getContent();
          if (content == null) {
              content = "";
          }
          charSequence = content;
      }
      TextView tvMessage = ((FragmentInboxItemBinding) holder.getBinding()).tvMessage;
      if (CollectionsKt.contains(GiftMessageTypes.giftTypes, response.getType())) {
          response.getDisplayUser();
      }
      // Shows whichever text the fallback chain above settled on.
      tvMessage.setText(charSequence);
      ((FragmentInboxItemBinding) holder.getBinding()).tvTime.setText(TimeFormatUtils.formatRelativeTime(Long.valueOf(response.getT())));
      // Clears the recycled image before the asynchronous load, so the previous row's picture is
      // not shown while the avatar loads.
      if (isShowAvatar) {
          ((FragmentInboxItemBinding) holder.getBinding()).ivIcon.setImageResource(0);
          ShapeableImageView shapeableImageView = ((FragmentInboxItemBinding) holder.getBinding()).ivIcon;
          ImageLoader.load(shapeableImageView, UserEntityHelper.getAvatarUrl(userInfo));
          LevelImageView levelImageView = ((FragmentInboxItemBinding) holder.getBinding()).ivVipBadge;
          // Sets the VIP badge from the user's VIP level. The else branch hides the badge for rows
          // with no avatar.
          levelImageView.updateLevel(UserEntityHelper.getVipLevel(userInfo), true, true);
      } else {
          ((FragmentInboxItemBinding) holder.getBinding()).ivIcon.setImageResource(response.getTypeIconResId());
          View ivVipBadge = ((FragmentInboxItemBinding) holder.getBinding()).ivVipBadge;
          ivVipBadge.setVisibility(View.GONE);
      }
      // A null ext or a null photo becomes an empty string. This lets the blank check and the
      // "burn" substring check below run without null tests.
      String photoUrl = response.getExt() == null ? null : response.getExt().getPhoto();
      if (photoUrl == null) {
          photoUrl = "";
      }
      // A non-blank URL shows and loads the thumbnail. A blank one hides it and cancels or clears
      // any earlier load, so a recycled view does not keep an old photo.
      if (!StringUtils4.isBlank(photoUrl)) {
          View ivImage = ((FragmentInboxItemBinding) holder.getBinding()).ivImage;
          ivImage.setVisibility(View.VISIBLE);
          ShapeableImageView shapeableImageView3 = ((FragmentInboxItemBinding) holder.getBinding()).ivImage;
          ImageLoader.load(shapeableImageView3, photoUrl);
      } else {
          View ivImage = ((FragmentInboxItemBinding) holder.getBinding()).ivImage;
          ivImage.setVisibility(View.GONE);
          ShapeableImageView shapeableImageView5 = ((FragmentInboxItemBinding) holder.getBinding()).ivImage;
          ImageLoader.clear(shapeableImageView5);
      }
      // A photo URL containing "burn" gets the burn mask bound with that URL. Any other URL,
      // including an empty one, hides the mask.
      if (StringUtils4.contains(photoUrl, "burn", true)) {
          BurnMaskView burnMaskView = ((FragmentInboxItemBinding) holder.getBinding()).burnMask;
          BurnMaskView.bindBurnState(burnMaskView, true, false, false, photoUrl, false, true, null, false, 2000);
      } else {
          ((FragmentInboxItemBinding) holder.getBinding()).burnMask.hide();
      }
      ((FragmentInboxItemBinding) holder.getBinding()).btnTaskOpen.setText(response.getExt() != null && response.getExt().getGiftId() == 6064 ? String.format("wink%s并收下礼物", Arrays.copyOf(new Object[]{UserEntityHelper.getDisplayName(userInfo)}, 1)) : "收下礼物");
      // The visibility helpers return the holder's binding
      FragmentInboxItemBinding binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llThanks, View.GONE, holder);
      // Together with the previous line, this hides the thanks row, the accepted text, the
      // countdown and the task action row before branching. Each branch below turns back on only
      // what it needs, so a row reused from another state never keeps stale views.
      binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.tvAccepted, View.GONE, holder);
      binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.idDealTime, View.GONE, holder);
      View llTaskAction = binding.llTaskAction;
      llTaskAction.setVisibility(View.GONE);
      // Weather-and-answer messages show the thanks row with only the chat button. The thanks,
      // regards and weather buttons are hidden no matter how they were preset above.
      if (response.isWeatherAndAnswer()) {
          binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llThanks, View.VISIBLE, holder);
          binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionSorry, View.GONE, holder);
          binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionThanks, View.GONE, holder);
          binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionWeather, View.GONE, holder);
          View btnActionChat = binding.btnActionChat;
          btnActionChat.setVisibility(View.VISIBLE);
      } else if (response.getInitiator()) {
          // Initiator side, meaning texts that describe what the other party did with the gift.
          // Statuses 0 and 5, 1 and 6, and 2 and 7 share handling. Status 3 is a timeout, and any
          // other value leaves the reset state.
          switch (response.getStatus()) {
              case 0:
              case 5:
                  View tvAccepted = ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted;
                  // The "waiting for the other party to accept" text appears only for the
                  // giftFrUser and giftFrDynamic types. Other gift types with status 0 or 5 show
                  // nothing here.
                  tvAccepted.setVisibility(KotlinIntrinsics.areEqual(response.getType(), "giftFrUser") || KotlinIntrinsics.areEqual(response.getType(), "giftFrDynamic") ? View.VISIBLE : View.GONE);
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setText("正在等待对方收礼");
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setTextColor(getContext().getColor(R.color.color_ff787ff6));
                  View idDealTime = ((FragmentInboxItemBinding) holder.getBinding()).idDealTime;
                  // The countdown is shown only while leftSeconds is positive. Its text is still
                  // formatted when hidden. For example, with leftSeconds 0 the view is GONE but
                  // still holds the formatted duration plus the "auto-returned on timeout" suffix.
                  idDealTime.setVisibility(response.getLeftSeconds() > 0 ? View.VISIBLE : View.GONE);
                  TextFormatter.setFormattedText(new Object[]{TimeFormatUtils.formatDurationSeconds(response.getLeftSeconds())}, 1, "%s（超时未收礼自动退回）", ((FragmentInboxItemBinding) holder.getBinding()).idDealTime);
                  break;
              case 1:
              case 6:
                  // The other party accepted the gift. The accepted text is shown in the normal
                  // text color.
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).tvAccepted, View.VISIBLE, holder);
                  binding.tvAccepted.setText("对方已收下礼物");
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setTextColor(getContext().getColor(R.color.color_e6e6e8f2));
                  break;
              case 2:
              case 7:
                  // The other party declined the gift. The text says the diamonds went back to the
                  // wallet and uses the dimmed color.
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).tvAccepted, View.VISIBLE, holder);
                  binding.tvAccepted.setText("对方不要礼物，钻石已退回钱包");
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setTextColor(getContext().getColor(R.color.color_66e6e8f2));
                  break;
              // The other party let the gift time out, and the diamonds were returned. It uses the
              // same dimmed color as a decline.
              case 3:
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).tvAccepted, View.VISIBLE, holder);
                  binding.tvAccepted.setText("对方超时未处理，钻石已退回钱包");
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setTextColor(getContext().getColor(R.color.color_66e6e8f2));
                  break;
              default:
                  break;
          }
      } else {
          // Receiver side, with the same status pairs as above. Here the texts and buttons address
          // the current user, who can accept the gift, thank the sender or send regards.
          switch (response.getStatus()) {
              case 0:
              case 5:
                  // A null type skips the type switch and hides the thanks row.
                  String type = response.getType();
                  if (type != null) {
                      switch (type) {
                          case "giftFrDynamic":
                          case "giftFrBurn":
                          case "giftFrUser":
                          case "giftFrAlbum":
                          case "giftFrPhoto":
                              View llThanks = ((FragmentInboxItemBinding) holder.getBinding()).llThanks;
                              // For these five gift types, the thanks row appears only when the
                              // status is 5, and status 0 keeps it hidden. The buttons inside are
                              // still set to thanks and chat, so they are ready if the row shows.
                              llThanks.setVisibility(response.getStatus() == 5 ? View.VISIBLE : View.GONE);
                              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).btnActionSorry, View.GONE, holder);
                              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionWeather, View.GONE, holder);
                              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionThanks, View.VISIBLE, holder);
                              View btnActionChat2 = binding.btnActionChat;
                              btnActionChat2.setVisibility(View.VISIBLE);
                              break;
                          case "starGift":
                              // starGift always shows the thanks row with the thanks and chat
                              // buttons, for both status 0 and status 5.
                              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llThanks, View.VISIBLE, holder);
                              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionSorry, View.GONE, holder);
                              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionWeather, View.GONE, holder);
                              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionThanks, View.VISIBLE, holder);
                              View btnActionChat3 = binding.btnActionChat;
                              btnActionChat3.setVisibility(View.VISIBLE);
                              break;
                          default:
                              // Any other type hides the thanks row entirely.
                              View llThanks7 = ((FragmentInboxItemBinding) holder.getBinding()).llThanks;
                              llThanks7.setVisibility(View.GONE);
                              break;
                      }
                  } else {
                      View llThanks8 = ((FragmentInboxItemBinding) holder.getBinding()).llThanks;
                      llThanks8.setVisibility(View.GONE);
                  }
                  View llTaskAction1 = ((FragmentInboxItemBinding) holder.getBinding()).llTaskAction;
                  // The accept action row needs both a giftFrUser or giftFrDynamic type and time
                  // left. For example, giftFrUser with leftSeconds 0 keeps it hidden.
                  boolean z = KotlinIntrinsics.areEqual(response.getType(), "giftFrUser") || KotlinIntrinsics.areEqual(response.getType(), "giftFrDynamic");
                  llTaskAction1.setVisibility(z && response.getLeftSeconds() > 0 ? View.VISIBLE : View.GONE);
                  // Pending gifts show no accepted text. The countdown below follows the same
                  // leftSeconds rule as on the initiator side.
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).tvAccepted, View.GONE, holder);
                  View idDealTime2 = binding.idDealTime;
                  idDealTime2.setVisibility(response.getLeftSeconds() > 0 ? View.VISIBLE : View.GONE);
                  TextFormatter.setFormattedText(new Object[]{TimeFormatUtils.formatDurationSeconds(response.getLeftSeconds())}, 1, "%s（超时未收礼自动退回）", ((FragmentInboxItemBinding) holder.getBinding()).idDealTime);
                  break;
              case 1:
              case 6:
                  // After acceptance, the thanks row shows thanks and chat. The weather button
                  // returns only for gift 6065, and the regards button stays hidden.
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llThanks, View.VISIBLE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionSorry, View.GONE, holder);
                  View btnActionWeather2 = binding.btnActionWeather;
                  btnActionWeather2.setVisibility(Long.valueOf(6065L).equals(response.getExt() == null ? null : Long.valueOf(response.getExt().getGiftId())) ? View.VISIBLE : View.GONE);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).btnActionThanks, View.VISIBLE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionChat, View.VISIBLE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.tvAccepted, View.VISIBLE, holder);
                  binding.tvAccepted.setText("你已收下礼物，可在钱包查看");
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setTextColor(getContext().getColor(R.color.color_ff787ff6));
                  break;
              case 2:
              case 7:
                  // The user returned the gift themselves. Only the dimmed status text is shown,
                  // and the thanks row stays hidden from the reset.
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).tvAccepted, View.VISIBLE, holder);
                  binding.tvAccepted.setText("你已退回礼物");
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setTextColor(getContext().getColor(R.color.color_66e6e8f2));
                  break;
              case 3:
                  // A gift not accepted within 24 hours leaves only the regards button visible,
                  // preset earlier as "向<name>致意" or "已致意". The status text uses its own warning
                  // color.
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llThanks, View.VISIBLE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionSorry, View.VISIBLE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionWeather, View.GONE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionThanks, View.GONE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.btnActionChat, View.GONE, holder);
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(binding.tvAccepted, View.VISIBLE, holder);
                  binding.tvAccepted.setText("超过24小时未收礼，已自动退回");
                  ((FragmentInboxItemBinding) holder.getBinding()).tvAccepted.setTextColor(getContext().getColor(R.color.color_ffed7b2f));
                  break;
              default:
                  break;
          }
      }
      // Selects the SMS row state. A null value, or any value other than 0, 1, 2 and -1, hides the
      // row. The values 1, 2 and -1 return early, so the pending animation at the end of the
      // method runs only for 0.
      Integer smsStatus = response.getSmsStatus();
      if (smsStatus == null || smsStatus.intValue() != 0) {
          if (smsStatus == null || smsStatus.intValue() != 1) {
              // Covers 2 and -1. For -1, the checks at 233 and 234 pass, this check is true, and
              // the check at 243 is false, which picks the "could not receive the SMS" text.
              if ((smsStatus != null && smsStatus.intValue() == 2) || (smsStatus != null && smsStatus.intValue() == -1)) {
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llSms, View.VISIBLE, holder);
                  PAGView pAGView = binding.pvSmsState;
                  pAGView.setVisibility(View.GONE);
                  PAGView pAGView2 = ((FragmentInboxItemBinding) holder.getBinding()).pvSmsState;
                  // The static icon replaces the animation, so the animation is stopped and freed
                  // rather than only hidden.
                  ViewUtils2.stopAndFreePag(pAGView2);
                  binding = (FragmentInboxItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((FragmentInboxItemBinding) holder.getBinding()).ivSmsState, View.VISIBLE, holder);
                  binding.tvSmsState.setTextColor(getContext().getColor(R.color.color_fff74266));
                  // Since only 2 or -1 reach this point, "not -1" means 2. That shows the "SMS
                  // reminder turned off" text with the close icon, worded for the other party or
                  // for the user depending on the initiator flag.
                  if (smsStatus == null || smsStatus.intValue() != -1) {
                      ((FragmentInboxItemBinding) holder.getBinding()).tvSmsState.setText(response.getInitiator() ? "对方关闭了手机短信提醒" : "你关闭了手机短信提醒");
                      ((FragmentInboxItemBinding) holder.getBinding()).ivSmsState.setImageResource(R.drawable.ic_close_circle);
                      return;
                  } else {
                      ((FragmentInboxItemBinding) holder.getBinding()).tvSmsState.setText(response.getInitiator() ? "对方手机未能接收到短信" : "你的手机未能接收到短信");
                      ((FragmentInboxItemBinding) holder.getBinding()).ivSmsState.setImageResource(R.drawable.ic_info_circle_filled);
                      return;
                  }
              } else {
                  // Null or unrecognized statuses hide the SMS row and free any animation a
                  // recycled row may still be playing.
                  binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llSms, View.GONE, holder);
                  PAGView pAGView4 = binding.pvSmsState;
                  ViewUtils2.stopAndFreePag(pAGView4);
                  return;
              }
          } else {
              // Status 1 means the SMS was received. It shows the success icon in place of the
              // animation, with a muted text color.
              binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llSms, View.VISIBLE, holder);
              PAGView pAGView5 = binding.pvSmsState;
              pAGView5.setVisibility(View.GONE);
              PAGView pAGView6 = ((FragmentInboxItemBinding) holder.getBinding()).pvSmsState;
              ViewUtils2.stopAndFreePag(pAGView6);
              binding = (FragmentInboxItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((FragmentInboxItemBinding) holder.getBinding()).ivSmsState, View.VISIBLE, holder);
              binding.ivSmsState.setImageResource(R.drawable.ic_invite_success);
              ((FragmentInboxItemBinding) holder.getBinding()).tvSmsState.setTextColor(getContext().getColor(R.color.color_99e6e8f2));
              ((FragmentInboxItemBinding) holder.getBinding()).tvSmsState.setText(response.getInitiator() ? "对方已收到手机短信通知" : "你已收到手机短信通知");
              return;
          }
      }
      // Only status 0 gets here. The static icon is hidden and the hourglass PAG animation is
      // loaded from assets and played, while the text says the SMS is being sent or confirmed.
      binding = (FragmentInboxItemBinding) ViewUtils2.applyVisibility(((FragmentInboxItemBinding) holder.getBinding()).llSms, View.VISIBLE, holder);
      binding = (FragmentInboxItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(binding.ivSmsState, View.GONE, holder);
      PAGView pAGView7 = binding.pvSmsState;
      pAGView7.setVisibility(View.VISIBLE);
      ((FragmentInboxItemBinding) holder.getBinding()).pvSmsState.setPath("assets://lottie/hourglass.pag");
      ((FragmentInboxItemBinding) holder.getBinding()).pvSmsState.setRepeatCount(0);
      ((FragmentInboxItemBinding) holder.getBinding()).pvSmsState.play();
      ((FragmentInboxItemBinding) holder.getBinding()).tvSmsState.setTextColor(getContext().getColor(R.color.color_e6e6e8f2));
      ((FragmentInboxItemBinding) holder.getBinding()).tvSmsState.setText(response.getInitiator() ? "正在确认手机短信是否送达…" : "正在向你发送手机短信通知…");
  }
}
