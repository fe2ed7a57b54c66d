/*
 * Binds one row of a gift-deal list: each item is treated as a MeetResponse, and its status, gift
 * status, initiator flag, WeChat requirement and gift rule decide which parts of
 * ActivityGiftDealItemBinding are shown and what text they carry. converted works down the row in
 * a fixed order: header, action buttons, title and task text, the styled action line, phone tip
 * and warning, and last the date block used only by the taskSameArea rule. Holders are reused, so
 * nearly every view is set to both its shown and hidden state. bindDateActions fills the three
 * date fields for dates still being arranged. Clicks go to listener objects built from the
 * adapter's callback fields or from the adapter itself, and each row gets the values those fields
 * hold when it is bound.
 */
package com.teltezo.aircraft.ui.features.deal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.blankj.utilcode.util.SpanUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.views.text.DateTextView;
import com.teltezo.aircraft.common.views.text.MeetActionTextView;
import com.teltezo.aircraft.databinding.ActivityGiftDealItemBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import unnamed.Callback6;
import unnamed.AdapterConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BindingHolderUtils;
import unnamed.ClickDispatcher;
import unnamed.ClickHandler;
import unnamed.ColorStateUtils;
import unnamed.CommonUtils;
import unnamed.DateActionClickListener;
import unnamed.DateWarningClickListener;
import kotlin.jvm.functions.Function2;
import unnamed.DimenUtils;
import unnamed.DispatchFunction3;
import unnamed.Drawables;
import unnamed.GiftRules;
import unnamed.MediaUtils;
import kotlin.text.StringsKt;
import unnamed.StringUtils4;
import unnamed.StringResources;
import unnamed.TimeFormatUtils;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.ImageLoader;
import unnamed.WxCopyClickListener;

/**
 * Diff-based binding adapter whose items are typed as Object, yet converted casts each one to
 * MeetResponse, so any other item type fails with a ClassCastException when its row is bound.
 */
public final class GiftDealAdapter extends BaseQuickDiffBindingAdapter<Object, ActivityGiftDealItemBinding> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Callback passed to WxCopyClickListener for the "copy" span on the WeChat account line.
     * converted copies it into a local while a row binds, so assigning a new callback only affects
     * rows bound after that.
     */
    public Callback6 wxCopyCallback;
    /**
     * Handler wrapped in a ClickDispatcher for the like-type gift span. Like wxCopyCallback, it is
     * read when a row binds, so rows bound earlier keep the handler they were given.
     */
    public ClickHandler clickHandler;
    public Function2 onModifyDate;
    public Callback6 firstCallback;
    public Callback6 secondCallback;

    /**
     * The diff configuration is passed to the base adapter unchanged; this class adds no state of
     * its own besides the public callback fields.
     */
    public GiftDealAdapter(AdapterConfig diffConfig) {
        super(diffConfig);
    }

    /**
     * Fills one reused row from a MeetResponse. Order matters where a view is written twice:
     * btnTaskOpen's alpha is reset before the same-area rule may dim it, tvWarning's listener and
     * colour are reset before the status switch may change them, and llTask, set from the task
     * rule here, can be overwritten by the date block at the end for taskSameArea items.
     */
    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o, int i) {
        // Unchecked cast; the adapter's items must all be MeetResponse.
        MeetResponse item = (MeetResponse) o;
        // peer supplies the title's username and the pronoun in the task text, and giver supplies
        // the avatar. peer is dereferenced below with no null check, so getDisplayPeer must return
        // a user for every item.
        final UserEntity peer = item.getDisplayPeer();
        final UserEntity giver = item.getDisplayUser();
        // taskInfo may be null. It is read only in the same-area alpha check, which guards against
        // null; later sections fetch the task date again and fall back to TaskDate.Empty.
        final SendGiftBody.TaskDate taskInfo = item.getGiftTaskDateInfo();
        ((ActivityGiftDealItemBinding) holder.getBinding()).tvTime.setText(item.getDisplayTime());
        // The avatar falls back to the default head drawable.
        ShapeableImageView ivAvatar = ((ActivityGiftDealItemBinding) holder.getBinding()).ivAvatar;
        ImageLoader.load(ivAvatar, UserEntityHelper.getAvatarUrl(giver), true, R.drawable.img_head_default);
        // The gift icon loads with no placeholder drawable.
        AppCompatImageView ivGift = ((ActivityGiftDealItemBinding) holder.getBinding()).ivGift;
        ImageLoader.load(ivGift, item.getGiftIcon(), true, null);
        View view = ((ActivityGiftDealItemBinding) holder.getBinding()).ivGift;
        String giftIcon = item.getGiftIcon();
        // 8 is View.GONE and 0 is View.VISIBLE. The icon shows only when it is non-blank and the
        // status is 0 or 5; for example, status 1 with a valid icon URL still hides it.
        view.setVisibility((giftIcon == null || StringsKt.isBlank(giftIcon) || (item.getStatus() != 0 && item.getStatus() != 5)) ? 8 : 0);
        // Because && binds tighter than ||, this reads as (giftStatus not 0 and not 9) or
        // initiator or like-type. In any of those cases both action rows are hidden, so only the
        // receiver of a non-like gift whose giftStatus is 0 or 9 reaches the else branch.
        if (item.getGiftStatus() != 0 && item.getGiftStatus() != 9 || item.getInitiator() || item.isLikeType()) {
            // llWxAction is passed to the helper with 8, and the task action row is then hidden
            // directly.
            View llTaskAction = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).llWxAction, 8, holder)).llTaskAction;
            llTaskAction.setVisibility(8);
        } else {
            View llWxAction = ((ActivityGiftDealItemBinding) holder.getBinding()).llWxAction;
            // The WeChat action row appears only when the gift requires a WeChat account.
            llWxAction.setVisibility(item.getWxRequire() ? 0 : 8);
            View llTaskAction2 = ((ActivityGiftDealItemBinding) holder.getBinding()).llTaskAction;
            // The task row is hidden when WeChat is required, or when status is 0 and giftStatus
            // is 9. Example: status 0 with giftStatus 9 hides it, while status 1 with giftStatus 9
            // shows it.
            llTaskAction2.setVisibility((item.getWxRequire() || (item.getStatus() == 0 && item.getGiftStatus() == 9)) ? 8 : 0);
            ((ActivityGiftDealItemBinding) holder.getBinding()).btnTaskOpen.setAlpha(1.0f);
            // Task rules get a label chosen per rule below; any other rule gets the fixed "accept
            // gift" label in the else branch.
            if (GiftRules.isTaskRule(item.getGiftRule())) {
                TextView btnTaskOpen = ((ActivityGiftDealItemBinding) holder.getBinding()).btnTaskOpen;
                String giftRule = item.getGiftRule();
                // The default label remains when the rule is null or matches none of the cases
                // below.
                String text = "打开任务";
                if (giftRule != null) {
                    // The switch dispatches on hashCode and then confirms with equals. A different
                    // string that happens to share a case's hash fails equals, breaks, and keeps
                    // the default label.
                    switch (giftRule.hashCode()) {
                        case -2120008076:
                            if (giftRule.equals("chatCreate")) {
                                // Within chatCreate, only gift id 6006 gets the reply label; every
                                // other id gets the photo label.
                                text = item.getGiftId() == 6006L ? "回复消息" : "使用winkii拍照";
                                break;
                            }
                            break;
                        case -1498621911:
                            if (giftRule.equals("taskQuestionAnswer")) {
                                text = "回应话题";
                                break;
                            }
                            break;
                        case -1361778509:
                            if (giftRule.equals("taskVoiceContact")) {
                                text = "发起连麦";
                                break;
                            }
                            break;
                        case -81424557:
                            if (giftRule.equals("taskShotPhoto")) {
                                text = "使用winkii拍照";
                                break;
                            }
                            break;
                        case 153178293:
                            // The equals result is discarded, so taskAskWx always keeps the
                            // default label.
                            giftRule.equals("taskAskWx");
                            break;
                        case 206749781:
                            if (giftRule.equals("taskSelfEmoji")) {
                                text = "我的表情包";
                                break;
                            }
                            break;
                        case 282258798:
                            if (giftRule.equals("taskReadMsgAccept")) {
                                text = "去看消息";
                                break;
                            }
                            break;
                        case 363570872:
                            if (giftRule.equals("taskSameArea")) {
                                // In this branch giftStatus is already 0 or 9 (see the row
                                // condition above), so one of the two same-area labels always
                                // applies: 0 gives the accept label and 9 gives the check-in
                                // label.
                                int giftStatus = item.getGiftStatus();
                                if (giftStatus != 0) {
                                    if (giftStatus == 9) {
                                        text = "打卡收礼物";
                                        break;
                                    }
                                } else {
                                    text = "接受约定";
                                    break;
                                }
                            }
                            break;
                        case 721857940:
                            if (giftRule.equals("taskVoiceMsg")) {
                                text = "发送语音消息";
                                break;
                            }
                            break;
                        case 944260406:
                            if (giftRule.equals("taskMBTIMatch")) {
                                text = "开始测试";
                                break;
                            }
                            break;
                        case 1345545778:
                            if (giftRule.equals("taskSelfBurnPhoto")) {
                                text = "选择照片";
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Set on every bind, so a reused button never keeps the label of an earlier rule.
                btnTaskOpen.setText(text);
                // Same-area buttons are dimmed to 0.5 when the task date forbids the current step:
                // confirming while giftStatus is 0, or checking in while it is 9. A null taskInfo
                // leaves full opacity.
                if (Intrinsics.areEqual(item.getGiftRule(), "taskSameArea") && taskInfo != null) {
                    int giftStatus2 = item.getGiftStatus();
                    if (giftStatus2 != 0) {
                        if (giftStatus2 == 9) {
                            ((ActivityGiftDealItemBinding) holder.getBinding()).btnTaskOpen.setAlpha(!taskInfo.getCanCheckUp() ? 0.5f : 1.0f);
                        }
                    } else {
                        ((ActivityGiftDealItemBinding) holder.getBinding()).btnTaskOpen.setAlpha(!taskInfo.getCanConfirm() ? 0.5f : 1.0f);
                    }
                }
            } else {
                ((ActivityGiftDealItemBinding) holder.getBinding()).btnTaskOpen.setText("收下礼物（可提现）");
            }
        }
        TextView textView = ((ActivityGiftDealItemBinding) holder.getBinding()).tvTitle;
        String username = peer.getUsername();
        // A null username is passed as an empty string, so statusTextDetailContent always receives
        // a non-null name.
        textView.setText(item.statusTextDetailContent(username != null ? username : ""));
        View llTask = ((ActivityGiftDealItemBinding) holder.getBinding()).llTask;
        // Shown only for task rules while status is 0. For taskSameArea items the date block at
        // the end sets llTask again, and that later value is what remains.
        llTask.setVisibility((!GiftRules.isTaskRule(item.getGiftRule()) || item.getStatus() != 0) ? 8 : 0);
        TextView textView2 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvTaskDesc;
        boolean initiator = item.getInitiator();
        // The initiator reads the gift's content text and the receiver reads the rule's accept
        // description; a null from either becomes "".
        String giftContent = initiator ? item.getGiftContent() : item.getGiftRuleAcceptDesc();
        if (giftContent == null) {
            giftContent = "";
        }
        // Each "Ta" in the text is replaced with the peer's pronoun, so the description names the
        // other person.
        textView2.setText(StringUtils4.replace(giftContent, "Ta", UserEntityHelper.getPronoun(peer), false));
        MeetActionTextView tvAction = ((ActivityGiftDealItemBinding) holder.getBinding()).tvAction;
        // The callbacks are captured here and passed into listeners, which keep these references
        // even if the fields are reassigned later.
        Callback6 copyCallback = this.wxCopyCallback;
        ClickHandler actionClickHandler = this.clickHandler;
        // Like-type rows show only the send-gift span. A null user gives an empty pronoun, so the
        // formatted sentence still builds.
        if (item.isLikeType()) {
            UserEntity user = item.getUser();
            String pronoun = user != null ? UserEntityHelper.getPronoun(user) : null;
            if (pronoun == null) {
                pronoun = "";
            }
            // Any non-zero status shows the span; status 0 hides the line and clears its text so a
            // reused row shows nothing stale.
            if (item.getStatus() != 0) {
                tvAction.setVisibility(0);
                SpanUtils builder = SpanUtils.with(tvAction);
                Context context = tvAction.getContext();
                builder.appendImage(Drawables.getDrawable(context, R.drawable.ic_wink_present, null, null, 6), 0);
                Context context2 = tvAction.getContext();
                builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, context2)));
                // The pronoun fills both %s slots; copyOf just passes the two-element argument
                // array.
                builder.append(String.format("送礼物给%s，%s会收到短信提醒", Arrays.copyOf(new Object[]{pronoun, pronoun}, 2)));
                // SpanUtils setters style the most recently appended piece, so only the sentence,
                // not the icon or the space, gets the primary colour and the click.
                builder.setClickSpan(tvAction.getContext().getColor(R.color.md_theme_primary), false, new ClickDispatcher(actionClickHandler, (byte) 25));
                // The builder was created with tvAction, so create() also puts the result on that
                // view; compare the with(null) builders later, whose result is set by hand.
                builder.create();
            } else {
                tvAction.setVisibility(8);
                tvAction.setText((CharSequence) null);
            }
        } else {
            // Non-like rows read the pronoun from getUser without the null fallback used in the
            // like branch.
            String pronoun2 = UserEntityHelper.getPronoun(item.getUser());

            // Hiding and clearing before the switch means statuses with no case (4, 8 and any
            // others) leave the line empty and gone.
            tvAction.setVisibility(View.GONE);
            tvAction.setText((CharSequence) null);

            // The initiator's line depends on status. Each case sets its own visibility, because
            // the reset above left it GONE.
            if (item.getInitiator()) {
                switch (item.getStatus()) {
                    case 0: {
                        // Visible only while giftStatus is 0 and time remains. The countdown span
                        // is still built when hidden, so the text is ready whenever the line
                        // shows.
                        tvAction.setVisibility((item.getGiftStatus() == 0 && item.getLeftSeconds() > 0L) ? View.VISIBLE : View.GONE);

                        SpanUtils builder = SpanUtils.with(tvAction);
                        builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_time_yellow, null, null, 4));
                        builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                        // Remaining seconds are formatted by formatDurationSeconds and placed into
                        // the timed template.
                        builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.meet_detail_timed, TimeFormatUtils.formatDurationSeconds(item.getLeftSeconds())));
                        builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_ffed7b2f));
                        builder.create();
                        break;
                    }

                    case 1: {
                        tvAction.setVisibility(View.VISIBLE);

                        // With WeChat required and status 1, selfWx picks plain text showing the
                        // user's own account; otherwise a span shows the peer's account followed
                        // by a copy link.
                        if (item.getWxRequire()) {
                            if (item.getSelfWx()) {
                                tvAction.setText(String.format("你的微信号：%s（已发送给%s）",
                                        Arrays.copyOf(new Object[]{item.getSelfWxAccount(), pronoun2}, 2)));
                                // Plain setText carries no span colour, so the whole view's text
                                // colour is set instead.
                                tvAction.setTextColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                            } else {
                                SpanUtils builder2 = SpanUtils.with(tvAction);

                                Drawable wxIcon = Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_wechat, null, null, 6);
                                // The WeChat icon is tinted the same green as the account text
                                // that follows it.
                                wxIcon.setTintList(ColorStateUtils.toColorStateList(
                                        tvAction.getContext().getColor(R.color.color_ff2cc76b)));

                                builder2.appendImage(wxIcon, 0);
                                builder2.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(
                                        4,
                                        tvAction.getContext())
                                ));
                                // A null account is shown as "" so the template always has its
                                // argument.
                                builder2.append(StringResources.getString(
                                        tvAction,
                                        com.teltezo.aircraft.i18n.R.string.meet_detail_wx_account,
                                        item.getWxAccount() != null ? item.getWxAccount() : ""));
                                // This colour applies only to the account text just appended, not
                                // to the copy label added next.
                                builder2.setForegroundColor(tvAction.getContext().getColor(R.color.color_ff2cc76b));

                                // A 16dp gap separates the account from the copy label, which is
                                // then styled bold in the primary colour.
                                builder2.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(16, tvAction.getContext())));
                                builder2.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.common_copy));
                                builder2.setBold();
                                builder2.setForegroundColor(tvAction.getContext().getColor(R.color.md_theme_primary));

                                // Byte 0 marks the initiator's copy span; the receiver's copy span
                                // passes 1.
                                WxCopyClickListener copyClickListener =
                                        new WxCopyClickListener(copyCallback, item, (byte) 0);
                                // Only the copy label is clickable, because the click span
                                // attaches to the last appended piece.
                                builder2.setClickSpan(copyClickListener);

                                builder2.create();

                            }
                        } else if (Intrinsics.areEqual(item.getGiftRule(), "taskSameArea")) {
                            SpanUtils builder = SpanUtils.with(tvAction);
                            builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_check_circle_filled, null, null, 4));
                            builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                            builder.append("已通过扫脸认证打卡者是头像本人");
                            // Line height is set with spToPx(16), so it scales with the user's
                            // font size like the other notice lines.
                            builder.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                            builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                            builder.create();
                        } else {
                            // Other rules with status 1 and no WeChat requirement show no action
                            // line.
                            tvAction.setVisibility(View.GONE);
                        }
                        break;
                    }

                    // Statuses 2, 3 and 7 share a notice that includes the gift fee.
                    case 2:
                    case 3:
                    case 7: {
                        tvAction.setVisibility(View.VISIBLE);

                        SpanUtils builder5 = SpanUtils.with(tvAction);
                        builder5.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_info_circle, null, null, 4));
                        builder5.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                        builder5.append(StringResources.getString(
                                tvAction,
                                com.teltezo.aircraft.i18n.R.string.meet_detail_re_fee_me,
                                item.getGiftFee()));
                        builder5.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                        builder5.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                        builder5.create();
                        break;
                    }

                    // Status 5 only hides the line; its text was already cleared before the
                    // switch.
                    case 5: {
                        tvAction.setVisibility(View.GONE);
                        break;
                    }

                    case 6: {
                        tvAction.setVisibility(View.GONE);
                        tvAction.setText((CharSequence) null);
                        break;
                    }

                    // A missing task date falls back to TaskDate.Empty, so the getters below never
                    // run on null.
                    case 9: {
                        SendGiftBody.TaskDate taskDateFallback = item.getGiftTaskDateInfo();
                        if (taskDateFallback == null) taskDateFallback = SendGiftBody.TaskDate.Empty;

                        // Shown when giftStatus is 9 and either time remains or a check-up is
                        // allowed. Example: leftSeconds 0 with canCheckUp true still shows the
                        // line.
                        tvAction.setVisibility((item.getGiftStatus() == 9 &&
                                (item.getLeftSeconds() > 0L || taskDateFallback.getCanCheckUp()))
                                ? View.VISIBLE : View.GONE);

                        SpanUtils builder6 = SpanUtils.with(tvAction);
                        builder6.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_time_yellow, null, null, 4));
                        builder6.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));

                        // A non-zero allowed-time value fills the timed template; otherwise the
                        // item's own remaining seconds appear as a bare duration with no template
                        // text.
                        if (taskDateFallback.getTimeAllowLeftSec() != 0L) {
                            builder6.append(StringResources.getString(
                                    tvAction,
                                    com.teltezo.aircraft.i18n.R.string.meet_detail_timed,
                                    TimeFormatUtils.formatDurationSeconds(taskDateFallback.getTimeAllowLeftSec())));
                            builder6.setForegroundColor(tvAction.getContext().getColor(R.color.color_ffed7b2f));
                        } else {
                            builder6.append(TimeFormatUtils.formatDurationSeconds(item.getLeftSeconds()));
                            builder6.setForegroundColor(tvAction.getContext().getColor(R.color.color_ffed7b2f));
                        }
                        builder6.create();
                        break;
                    }

                    default:
                        break;
                }

            } else {

                // The receiver's line depends on status in the same way, but with receiver wording
                // and the receiver-side copy flag.
                switch (item.getStatus()) {
                    case 0: {
                        // Same rule as the initiator: the countdown shows only while giftStatus is
                        // 0 and seconds remain.
                        tvAction.setVisibility((item.getGiftStatus() == 0 && item.getLeftSeconds() > 0L) ? View.VISIBLE : View.GONE);

                        SpanUtils builder = SpanUtils.with(tvAction);
                        builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_time_yellow, null, null, 4));
                        builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                        builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.meet_detail_timed, TimeFormatUtils.formatDurationSeconds(item.getLeftSeconds())));
                        builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_ffed7b2f));
                        builder.create();
                        break;
                    }

                    case 1: {
                        tvAction.setVisibility(View.VISIBLE);

                        if (item.getWxRequire()) {
                            // With the user's own WeChat account, two lines are shown: a wallet
                            // notice, then a line break and the own account followed by a copy
                            // link.
                            if (item.getSelfWx()) {
                                SpanUtils builder = SpanUtils.with(tvAction);
                                builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_info_circle, null, null, 4));
                                builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                                // getGiftValueText fills the single %s in the notice.
                                builder.append(String.format("%s已存入钱包", Arrays.copyOf(new Object[]{item.getGiftValueText(), pronoun2}, 2)));
                                builder.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                                builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                                builder.appendLine();
                                Drawable wxIcon = Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_wechat, null, null, 6);
                                wxIcon.setTintList(ColorStateUtils.toColorStateList(tvAction.getContext().getColor(R.color.color_ff2cc76b)));
                                builder.appendImage(wxIcon, 0);
                                builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                                builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.meet_detail_wx_account_other, item.getSelfWxAccount() != null ? item.getSelfWxAccount() : ""));
                                builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_ff2cc76b));
                                builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(16, tvAction.getContext())));
                                builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.common_copy));
                                builder.setBold();
                                builder.setForegroundColor(tvAction.getContext().getColor(R.color.md_theme_primary));

                                // Byte 1 marks the receiver's copy span, which differs from the
                                // initiator's 0.
                                WxCopyClickListener copyClickListener = new WxCopyClickListener(copyCallback, item, (byte) 1);
                                builder.setClickSpan(copyClickListener);
                                builder.create();
                            } else {
                                // This builder has no target view, so its result is set on
                                // tvAction by hand below and the colour applies to the whole view.
                                SpanUtils builder = SpanUtils.with(null);
                                builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_info_circle, null, null, 4));
                                builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                                builder.append(String.format("%s已存入钱包", Arrays.copyOf(new Object[]{item.getGiftValueText(), pronoun2}, 2)));
                                builder.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                                builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                                builder.appendLine();
                                builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.meet_detail_wx_account, item.getWxAccount() != null ? item.getWxAccount() : ""));
                                String selfWxAccount = item.getSelfWxAccount();
                                // The user's own account is appended in parentheses only when it
                                // is non-blank.
                                if (selfWxAccount != null && !StringsKt.isBlank(selfWxAccount)) {
                                    builder.append("（对方微信号：" + item.getSelfWxAccount() + "）");
                                }
                                tvAction.setText(builder.create());
                                tvAction.setTextColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                            }
                        } else if (GiftRules.isTaskRule(item.getGiftRule())) {
                            SpanUtils builder = SpanUtils.with(tvAction);
                            builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_info_circle, null, null, 4));
                            builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                            builder.append(String.format("%s已存入钱包", Arrays.copyOf(new Object[]{item.getGiftValueText(), pronoun2}, 2)));
                            builder.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                            builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                            builder.create();
                        } else {
                            tvAction.setVisibility(View.GONE);
                        }
                        break;
                    }

                    // Statuses 2 and 7 show the refund notice with the gift value and the pronoun.
                    case 2:
                    case 7: {
                        tvAction.setVisibility(View.VISIBLE);

                        SpanUtils builder = SpanUtils.with(tvAction);
                        builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_info_circle, null, null, 4));
                        builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                        builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.meet_detail_refund_ta, item.getGiftValueText(), pronoun2));
                        builder.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                        builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                        builder.create();
                        break;
                    }

                    case 3: {
                        tvAction.setVisibility(View.VISIBLE);

                        SpanUtils builder = SpanUtils.with(tvAction);
                        builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_info_circle, null, null, 4));
                        builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));

                        // For status 3, a WeChat-required gift shows the timeout text instead of
                        // the refund notice.
                        if (item.getWxRequire()) {
                            builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.meet_detail_timeout));
                        } else {
                            builder.append(StringResources.getString(tvAction, com.teltezo.aircraft.i18n.R.string.meet_detail_refund_ta, item.getGiftValueText(), pronoun2));
                        }
                        builder.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                        builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                        builder.create();
                        break;
                    }

                    // Status 5 shows the wallet notice for the receiver, while for the initiator
                    // the line stays hidden.
                    case 5: {
                        tvAction.setVisibility(View.VISIBLE);

                        SpanUtils builder = SpanUtils.with(tvAction);
                        builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_info_circle, null, null, 4));
                        builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));
                        builder.append(String.format("%s已存入钱包", Arrays.copyOf(new Object[]{item.getGiftValueText(), pronoun2}, 2)));
                        builder.setLineHeight(DimenUtils.spToPx(16, tvAction.getContext()), 2);
                        builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_99e6e8f2));
                        builder.create();
                        break;
                    }

                    case 6: {
                        tvAction.setVisibility(View.GONE);
                        tvAction.setText((CharSequence) null);
                        break;
                    }

                    case 9: {
                        // Same fallback and visibility rule as the initiator's status 9 case.
                        SendGiftBody.TaskDate taskDateFallback = item.getGiftTaskDateInfo();
                        if (taskDateFallback == null) taskDateFallback = SendGiftBody.TaskDate.Empty;

                        tvAction.setVisibility((item.getGiftStatus() == 9 &&
                                (item.getLeftSeconds() > 0L || taskDateFallback.getCanCheckUp()))
                                ? View.VISIBLE : View.GONE);

                        SpanUtils builder = SpanUtils.with(tvAction);
                        builder.appendImage(Drawables.getDrawable(tvAction.getContext(), R.drawable.ic_time_yellow, null, null, 4));
                        builder.appendSpace(CommonUtils.roundToInt(DimenUtils.dpToPxFloat(4, tvAction.getContext())));

                        if (taskDateFallback.getTimeAllowLeftSec() != 0L) {
                            builder.append(StringResources.getString(
                                    tvAction,
                                    com.teltezo.aircraft.i18n.R.string.meet_detail_timed,
                                    TimeFormatUtils.formatDurationSeconds(taskDateFallback.getTimeAllowLeftSec())));
                            builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_ffed7b2f));
                        } else {
                            builder.append(TimeFormatUtils.formatDurationSeconds(item.getLeftSeconds()));
                            builder.setForegroundColor(tvAction.getContext().getColor(R.color.color_ffed7b2f));
                        }
                        builder.create();
                        break;
                    }

                    default:
                        break;
                }
            }
        }

        // Hidden first so a reused row does not keep the tip, then shown only for the initiator in
        // status 0 or 5.
        View tvPhoneTip = ((ActivityGiftDealItemBinding) holder.getBinding()).tvPhoneTip;
        tvPhoneTip.setVisibility(8);
        if (item.getInitiator()) {
            int status = item.getStatus();
            if (status == 0 || status == 5) {
                View tvPhoneTip2 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvPhoneTip;
                tvPhoneTip2.setVisibility(0);
            }
        }
        ((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning.setOnClickListener(null);
        ((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning.setTextColor(getContext().getColor(R.color.color_ffed7b2f));
        // tvWarning's listener and colour were reset just above because only some cases set them:
        // the receiver's status 3 adds a click, and status 0 with wxRefuseGift 2 mutes the colour.
        // Like-type rows pass tvWarning to the helper with 8 and clear its text.
        if (item.isLikeType()) {
            ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 8, holder)).tvWarning.setText((CharSequence) null);
        } else {
            switch (item.getStatus()) {
                case 0:
                    View tvWarning = ((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning;
                    // In status 0 the warning is shown only while giftStatus is 0; the branches
                    // below then choose its text.
                    tvWarning.setVisibility(item.getGiftStatus() == 0 ? View.VISIBLE : View.GONE);

                    if (item.getInitiator()) {
                        ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 8, holder)).tvWarning.setText(StringResources.getString(getContext(), com.teltezo.aircraft.i18n.R.string.meet_detail_wx_wait_me));
                    } else if (item.getWxRefuseGift() == 2) {
                        ((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning.setTextColor(getContext().getColor(R.color.color_66e6e8f2));
                        TextView textView5 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning;
                        // With no target view, the styled text is applied to textView5 by hand.
                        SpanUtils builder2 = SpanUtils.with(null);
                        Drawable infoIcon = Drawables.getDrawable(getContext(), R.drawable.ic_info_circle, null, null, 6);
                        builder2.appendImage(infoIcon, 3);
                        // The gap here uses dpToPx directly, while the action line uses
                        // dpToPxFloat followed by roundToInt.
                        builder2.appendSpace(DimenUtils.dpToPx(4, getContext()));
                        // The adjective in the sentence is chosen by the sender's gender as
                        // reported by isFemale on getUser.
                        builder2.append(String.format("对方赠送礼物时设置了你可以无条件收下礼物，是个%s哦", Arrays.copyOf(new Object[]{UserEntityHelper.isFemale(item.getUser()) ? "大方的人" : "绅士"}, 1)));
                        textView5.setText(builder2.create());
                    } else {
                        ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 8, holder)).tvWarning.setText(StringResources.getString(getContext(), com.teltezo.aircraft.i18n.R.string.meet_detail_wx_wait_other));
                    }
                    break;
                case 1:
                    if (item.getWxRequire()) {
                        TextView textView6 = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 0, holder)).tvWarning;
                        Context context3 = getContext();
                        // Four cases come from initiator × selfWx. Example: initiator true with
                        // selfWx false picks meet_detail_wx_warn_other; receiver with selfWx true
                        // picks meet_detail_wx_warn_me_for_self_wx.
                        int string = item.getInitiator() ? item.getSelfWx() ? com.teltezo.aircraft.i18n.R.string.meet_detail_wx_warn_other_self_wx : com.teltezo.aircraft.i18n.R.string.meet_detail_wx_warn_other : item.getSelfWx() ? com.teltezo.aircraft.i18n.R.string.meet_detail_wx_warn_me_for_self_wx : com.teltezo.aircraft.i18n.R.string.meet_detail_wx_warn_me;
                        textView6.setText(StringResources.getString(context3, string));
                    } else {
                        ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 8, holder)).tvWarning.setText((CharSequence) null);
                    }
                    break;
                case 3:
                    if (!item.getInitiator()) {
                        TextView textView7 = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 0, holder)).tvWarning;
                        // The receiver sees their own masked phone number, taken from the current
                        // session user rather than from the item.
                        String format = String.format("已向你的手机号码%s发送短信提醒，如已更换号码，请尽快换绑哦", Arrays.copyOf(new Object[]{MediaUtils.maskPhone(UserSession.currentUser().getPhone())}, 1));
                        textView7.setText(format);
                        AppCompatTextView tvWarning2 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning;
                        // Taps are throttled to one per 300 ms and handled by DispatchFunction3
                        // with byte 8.
                        ViewClickUtils.setThrottledClick(tvWarning2, 300L, new DispatchFunction3((byte) 8));
                        break;
                    } else {
                        ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 8, holder)).tvWarning.setText((CharSequence) null);
                        break;
                    }
                // In status 6 only the initiator gets the fixed note; the receiver's warning is
                // cleared.
                case 6:
                    if (item.getInitiator()) {
                        TextView textView8 = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 0, holder)).tvWarning;
                        String format2 = "你在赠送礼物时设置了就算对方不同意给微信号，也可自行决定是否收下礼物";
                        textView8.setText(format2);
                        break;
                    } else {
                        ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 8, holder)).tvWarning.setText((CharSequence) null);
                        break;
                    }
                // Every other status passes tvWarning to the helper with 8 and clears its text.
                default:
                    ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).tvWarning, 8, holder)).tvWarning.setText((CharSequence) null);
                    break;
            }
        }
        SendGiftBody.TaskDate taskDateFallback = item.getGiftTaskDateInfo();
        // Falls back to TaskDate.Empty, so the date branches can call getters without null checks.
        if (taskDateFallback == null) taskDateFallback = SendGiftBody.TaskDate.Empty;
        // Only the same-area rule uses the date block. For other rules llDate is hidden, and
        // llTask keeps the value set from the task rule earlier.
        if (!Intrinsics.areEqual(item.getGiftRule(), "taskSameArea")) {
            View llDate = ((ActivityGiftDealItemBinding) holder.getBinding()).llDate;
            llDate.setVisibility(8);
        } else {
            // The Java switch places default among the cases: status 2 and any unlisted status
            // share the hide branch, while 0, 1, 3 and 9 have their own.
            switch (item.getStatus()) {
                case 0: {
                    SendGiftBody.TaskDate finalTaskDateFallback = taskDateFallback;
                    // llDate is passed with 0 and llDateRequire with 8, and llTask is then hidden
                    // directly.
                    View llTaskView = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).llDate, 0, holder)).llDateRequire, 8, holder)).llTask;
                    llTaskView.setVisibility(8);
                    // The date's own status decides editing: 0 lets the current user set fields,
                    // 3, 5 and 6 show a read-only overdue view, and others show the fields without
                    // editing.
                    switch (finalTaskDateFallback.getStatus()) {
                        case 0:
                            bindDateActions(holder, finalTaskDateFallback, item, this, true);
                            break;
                        case 3:
                        case 5:
                        case 6: {
                            // Overdue date: show the agreed values read-only, or a placeholder where unset
                            View tvDateAction1 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1;
                            tvDateAction1.setVisibility(0);
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1.setCanClick(false);
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1.setTitle("做些什么：");
                            DateTextView dateTextView = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1;
                            String setThing = finalTaskDateFallback.getSetThing();
                            // A blank value shows the overdue placeholder; the colour below makes
                            // the placeholder muted and a set value white.
                            dateTextView.setContent(setThing != null && !StringsKt.isBlank(setThing) ? finalTaskDateFallback.getSetThing() != null ? finalTaskDateFallback.getSetThing() : "" : "逾期未设置");
                            DateTextView dateTextView2 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1;
                            Context context9 = getContext();
                            String setThing2 = finalTaskDateFallback.getSetThing();
                            dateTextView2.setContentColor(context9.getColor((setThing2 == null || StringsKt.isBlank(setThing2)) ? R.color.color_66e6e8f2 : R.color.color_ffffffff));
                            View tvDateAction2 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2;
                            tvDateAction2.setVisibility(0);
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setCanClick(false);
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setTitle("约定时间：");
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setContent(finalTaskDateFallback.getSetTime() == 0L ? "逾期未设置" : TimeFormatUtils.format(Long.valueOf(finalTaskDateFallback.getSetTime()), (SimpleDateFormat) TimeFormatUtils.yearFormat.getValue()));
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setContentColor(getContext().getColor(finalTaskDateFallback.getSetTime() == 0L ? R.color.color_66e6e8f2 : R.color.color_ffffffff));
                            View tvDateAction3 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction3;
                            tvDateAction3.setVisibility(0);
                            DateTextView dateTextView3 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction3;
                            String setAddr3 = finalTaskDateFallback.getSetAddr();
                            // The address stays clickable only when one was set; its listener is
                            // DateWarningClickListener with byte 1.
                            dateTextView3.setCanClick(!(setAddr3 == null || StringsKt.isBlank(setAddr3)));
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction3.setTitle("约定地点：");
                            DateTextView dateTextView4 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction3;
                            String setAddr4 = finalTaskDateFallback.getSetAddr();
                            dateTextView4.setContent(setAddr4 != null && !StringsKt.isBlank(setAddr4) ? finalTaskDateFallback.getSetAddr() != null ? finalTaskDateFallback.getSetAddr() : "" : "逾期未设置");
                            DateTextView dateTextView5 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction3;
                            Context context10 = getContext();
                            String setAddr5 = finalTaskDateFallback.getSetAddr();
                            dateTextView5.setContentColor(context10.getColor((setAddr5 == null || StringsKt.isBlank(setAddr5)) ? R.color.color_66e6e8f2 : R.color.color_ff1ca7ec));
                            ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction3.setOnClickListener(new DateWarningClickListener(this, item, (byte) 1));
                            break;
                        }
                        default:
                            bindDateActions(holder, finalTaskDateFallback, item, this, false);
                            break;
                    }
                    break;
                }
                case 1: {
                    // Status 1 means the check-in is finished, so finish time and distance replace
                    // the editable fields and the address field is hidden.
                    SendGiftBody.TaskDate finalTaskDateFallback2 = taskDateFallback;

                    // llDate is passed with 0, and llDateRequire and llTask with 8, before
                    // tvDateAction1 is taken from the returned binding.
                    View tvDateAction1 = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                            ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                                    ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                                            ((ActivityGiftDealItemBinding) holder.getBinding()).llDate,
                                            View.VISIBLE, holder)).llDateRequire,
                                    View.GONE, holder)).llTask,
                            View.GONE, holder)).tvDateAction1;

                    tvDateAction1.setVisibility(View.VISIBLE);

                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1.setCanClick(false);
                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1.setTitle("打卡时间：");
                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1.setContent(TimeFormatUtils.format(finalTaskDateFallback2.getFinishTime(), (SimpleDateFormat) TimeFormatUtils.yearFormat.getValue()));
                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction1.setContentColor(-1);

                    View tvDateAction2 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2;
                    tvDateAction2.setVisibility(View.VISIBLE);

                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setCanClick(false);
                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setTitle("距离约定地点：");
                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setContent(String.format("%dm", Arrays.copyOf(new Object[]{Long.valueOf(finalTaskDateFallback2.getFinishDistance())}, 1)));
                    ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction2.setContentColor(-1);
                    View tvDateAction3 = ((ActivityGiftDealItemBinding) holder.getBinding()).tvDateAction3;
                    tvDateAction3.setVisibility(8);
                    break;
                }
                case 2:
                default: {
                    // Status 2 and any unlisted status pass llDate and llDateRequire with 8 and
                    // hide llTask.
                    View llTaskView3 = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                            ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(
                                    ((ActivityGiftDealItemBinding) holder.getBinding()).llDate, 8, holder)).llDateRequire,
                            8, holder)).llTask;
                    llTaskView3.setVisibility(8);
                    break;
                }
                case 3: {
                    // Status 3 behaves the same as the default branch.
                    View llTaskView4 = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).llDate, 8, holder)).llDateRequire, 8, holder)).llTask;
                    llTaskView4.setVisibility(8);
                    break;
                }
                case 9: {
                    // Status 9 passes llDate and llDateRequire with 0, shows llTask, and binds the
                    // date fields without self-setting.
                    View llTaskView5 = ((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) BindingHolderUtils.setVisibilityAndGetBinding(((ActivityGiftDealItemBinding) holder.getBinding()).llDate, 0, holder)).llDateRequire, 0, holder)).llTask;
                    llTaskView5.setVisibility(0);
                    bindDateActions(holder, taskDateFallback, item, this, false);
                    break;
                }
            }
        }
    }

    // Binds the three date fields (what, when, where) with their edit state and click listeners
    public static final void bindDateActions(BaseQuickBindingHolder helper, SendGiftBody.TaskDate dateInfo, MeetResponse item, GiftDealAdapter adapter, boolean isSelfSet) {
        // Field 1 is clickable only when isSelfSet is true. Its edit icon needs a non-blank value,
        // a setter that is the current user or a viewer who is the initiator, and isSelfSet.
        // Example: a value set by the other user, seen by the receiver, shows no edit icon.
        View view = ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1;
        view.setVisibility(View.VISIBLE);

        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1.setTitle("做些什么：");
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1.setCanClick(isSelfSet);

        String setThing = dateInfo.getSetThing();
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1.setEditVisible(setThing != null && !StringsKt.isBlank(setThing) && (dateInfo.getSetThingUser() == UserSession.getUserId() || item.getInitiator()) && isSelfSet);
        String setThingStr = dateInfo.getSetThing();
        // An empty value shows either a prompt for the current user or a waiting note, depending
        // on whether the current user is the designated setter, in the primary colour.
        if (setThingStr == null || StringsKt.isBlank(setThingStr)) {
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1.setContent(dateInfo.getSetThingUser() == UserSession.getUserId() ? "待你来定" : "待对方设置");
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1.setContentColor(adapter.getContext().getColor(R.color.md_theme_primary));
        } else {
            DateTextView dateTextView = ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1;
            String setThingContent = dateInfo.getSetThing();
            // The value is fetched again and null-guarded, so the content is never null.
            dateTextView.setContent(setThingContent != null ? setThingContent : "");
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1.setContentColor(-1);
        }
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction1.setOnClickListener(new DateActionClickListener(dateInfo, item, adapter, (byte) 0));

        View view2 = ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2;
        view2.setVisibility(View.VISIBLE);

        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setTitle("约定时间：");
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setCanClick(isSelfSet);
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setEditVisible(dateInfo.getSetTime() != 0L && (dateInfo.getSetTimeUser() == UserSession.getUserId() || item.getInitiator()) && isSelfSet);

        // A time of 0 means unset and shows the same prompt or waiting note; a set time is
        // formatted with yearFormat and shown in white.
        if (dateInfo.getSetTime() == 0L) {
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setContent(dateInfo.getSetTimeUser() == UserSession.getUserId() ? "待你来定" : "待对方设置");
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setContentColor(adapter.getContext().getColor(R.color.md_theme_primary));
        } else {
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setContent(TimeFormatUtils.format(dateInfo.getSetTime(), (SimpleDateFormat) TimeFormatUtils.yearFormat.getValue()));
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setContentColor(-1);
        }
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction2.setOnClickListener(new DateActionClickListener(dateInfo, item, adapter, (byte) 1));

        View view3 = ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3;
        view3.setVisibility(View.VISIBLE);

        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3.setTitle("约定地点：");
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3.setCanClick(true);
        String setAddr = dateInfo.getSetAddr();
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3.setEditVisible(setAddr != null && !StringsKt.isBlank(setAddr) && (dateInfo.getSetAddrUser() == UserSession.getUserId() || item.getInitiator()) && isSelfSet);

        String setAddrStr = dateInfo.getSetAddr();
        // An empty address shows the prompt or waiting note; a set address is drawn in a distinct
        // colour instead of white.
        if (setAddrStr == null || StringsKt.isBlank(setAddrStr)) {
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3.setContent(dateInfo.getSetAddrUser() == UserSession.getUserId() ? "待你来定" : "待对方设置");
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3.setContentColor(adapter.getContext().getColor(R.color.md_theme_primary));
        } else {
            DateTextView dateTextView = ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3;
            String setAddrContent = dateInfo.getSetAddr();
            dateTextView.setContent(setAddrContent != null ? setAddrContent : "");
            ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3.setContentColor(adapter.getContext().getColor(R.color.color_ff1ca7ec));
        }
        ((ActivityGiftDealItemBinding) helper.getBinding()).tvDateAction3.setOnClickListener(new DateActionClickListener(dateInfo, item, adapter, (byte) 2));
    }

}
