/*
 * Binds one gift-record row by casting the item to a DirectBallGiftRecordResponse and filling the
 * holder's binding with a status badge, a relative send time, the sender avatar and verify badge,
 * a coloured "sender sent you a gift" line, the gift icon and click handlers. Status text and
 * badge style are chosen separately from the same status code, so a server label can replace the
 * text while the colours still follow the code. One anonymity decision, made from the sender,
 * drives the badge visibility, the fallback name, the vest suffix and which avatar click action is
 * attached. Each view touched here is set on every path, so a recycled row keeps nothing from its
 * previous item.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.SpanUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.DirectBallGiftRecordResponse;
import com.teltezo.aircraft.databinding.ItemBallGiftRecordBinding;

import unnamed.UserAvatarClickAction;
import unnamed.AdapterConfig;
import unnamed.BallFragmentHandler;
import unnamed.BallGiftRecordClickListener;
import unnamed.ImageLoader;
import unnamed.Strings;
import kotlin.text.StringsKt;
import unnamed.StringUtils4;
import unnamed.TimeFormatUtils;
import unnamed.ViewClickUtils;

/**
 * 接球礼物记录适配器
 */
public final class BallGiftRecordAdapter extends BaseQuickDiffBindingAdapter<Object, ItemBallGiftRecordBinding> {

    /**
     * Hands the config straight to the diff-based base adapter; nothing else is set up here.
     */
    public BallGiftRecordAdapter(AdapterConfig config) {
        super(config);
    }

    public static final int DEFAULT_TYPE = 0;

    public BallFragmentHandler listener;

    /**
     * Runs for each bound row with item u and position i. u must be a DirectBallGiftRecordResponse
     * or the cast throws ClassCastException, and the two getClass calls throw NullPointerException
     * on a null holder or item before any view is touched.
     */
    @Override
    public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object u, int i) {
        DirectBallGiftRecordResponse response = (DirectBallGiftRecordResponse) u;
        ((BaseQuickBindingHolder) baseQuickBindingHolder).getClass();
        (response).getClass();

        // 状态文案：优先使用接口返回的文案，否则按状态码显示
        Context context = getContext();
        // A non-blank server label wins; a null or blank one falls back to the code table, e.g.
        // status 2 with label "  " shows 已退回.
        String statusText = (response).getStatusLabel();
        if (statusText == null || StringUtils4.isBlank(statusText)) {
            int intValue = (response).getStatus();
            if (intValue == 0) {
                statusText = "待接球";
            } else if (intValue == 1) {
                statusText = "已接球";
            } else if (intValue == 2) {
                statusText = "已退回";
            } else if (intValue == 3) {
                statusText = "已超时";
            } else if (intValue == 4) {
                statusText = "系统异常取消";
            } else {
                // Any code outside 0–4 reads as pending, which matches the default style branch
                // below.
                statusText = "待接球";
            }
        }
        ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setText(statusText);
        // Style follows the raw code even when a server label was shown. Codes 2 and 4 share the
        // refunded drawable, and 3 has its own timeout drawable but the same text colour as 2 and
        // 4.
        switch ((response).getStatus()) {
            case 0:
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setBackgroundResource(R.drawable.shape_ball_status_pending);
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setTextColor(context.getColor(R.color.color_ffff9a20));
                break;
            case 1:
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setBackgroundResource(R.drawable.shape_ball_status_accepted);
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setTextColor(context.getColor(R.color.color_ff25bd61));
                break;
            case 3:
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setBackgroundResource(R.drawable.shape_ball_status_timeout);
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setTextColor(context.getColor(R.color.color_e6e6e8f2));
                break;
            case 2:
            case 4:
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setBackgroundResource(R.drawable.shape_ball_status_refunded);
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setTextColor(context.getColor(R.color.color_e6e6e8f2));
                break;
            default:
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setBackgroundResource(R.drawable.shape_ball_status_pending);
                ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvStatus.setTextColor(context.getColor(R.color.color_ffff9a20));
                break;
        }
        // 时间显示：可解析时显示相对时间，否则显示原始文本
        long timeMs = TimeFormatUtils.parseTimestamp((response).getTime());
        TextView tvTime = ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvTime;
        String timeText;
        if (timeMs > 0L) {
            long elapsed = System.currentTimeMillis() - timeMs;
            timeText = "刚刚";
            // Under one minute, or a time in the future (negative elapsed), stays 刚刚. Buckets use
            // integer division: 150000 ms gives 2分钟前, 7200000 ms gives 2小时前, 172800000 ms gives
            // 2天前.
            if (elapsed >= 0L && elapsed >= 60000L) {
                timeText = elapsed < 3600000L ? Strings.concat(elapsed / 60000L, "分钟前")
                        : elapsed < 86400000L ? Strings.concat(elapsed / 3600000L, "小时前")
                        : Strings.concat(elapsed / 86400000L, "天前");
            }
        } else {
            String time = (response).getTime();
            // A null raw time is shown as empty text.
            timeText = time == null ? "" : time;
        }
        tvTime.setText(timeText);

        // 显示数据
        UserEntity sender = (response).getSender();
        // A sender is anonymous when flagged so or when its id is 0. A null sender is not
        // anonymous, so it takes the named branch with the fallback name 用户.
        boolean isAnonymous = ((sender != null) && sender.getAnonymous()) || ((sender != null) && (sender.getId() == 0));
        String giftName = (response).getGiftName();
        if (giftName == null) giftName = "";
        // Null and blank gift names both become 礼物, which is then placed inside the 「」 in the
        // description.
        if (StringUtils4.isBlank(giftName)) giftName = "礼物";

        // 头像
        ShapeableImageView itemImage = ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).ivAvatar;
        itemImage.getClass();
        // The sender is passed to the avatar helper as is, even when null.
        ImageLoader.load(itemImage, UserEntityHelper.getAvatarUrl(sender));

        // 认证标识
        View itemIconBadge = ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).ivAvatarVerify;
        itemIconBadge.getClass();
        // The badge is hidden for anonymous senders, but its image is still chosen and set below.
        itemIconBadge.setVisibility(!isAnonymous ? View.VISIBLE : View.GONE);

        // 根据用户类型设置不同图标
        int resBadge = R.drawable.ic_verify_icon_not;

        // Icon tag one takes precedence over three; anything else, including a null sender, keeps
        // the not-verified icon.
        if (sender != null && UserEntityHelper.isIconTagOne(sender)) {
            resBadge = R.drawable.ic_verify_icon_yes;
        } else if (sender != null && UserEntityHelper.isIconTagThree(sender)) {
            resBadge = R.drawable.ic_verify_icon_noface;
        }

        ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).ivAvatarVerify.setImageResource(resBadge);

        // 显示内容
        String name = (sender != null) ? sender.getUsername() : null;
        // Missing or blank usernames fall back to 神秘用户 for anonymous senders and 用户 otherwise.
        if (name == null || StringUtils4.isBlank(name)) name = (isAnonymous) ? "神秘用户" : "用户";

        if (isAnonymous) {
            // 匿名用户
            final String SENDER = "（马甲）";
            // The suffix is added only once: a name already containing （马甲） (case-sensitive match)
            // is kept, so 神秘用户 becomes 神秘用户（马甲） and stays so.
            String anonymousName = StringsKt.contains(name, SENDER, false) ? name : name.concat(SENDER);

            // SpanUtils applies each setForegroundColor to the text appended just before it, so
            // the name takes color_ff7bd5f5 and the gift sentence color_e6e6e8f2; create() writes
            // the result into tvDesc.
            SpanUtils nicknameSender = SpanUtils.with(((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvDesc);
            nicknameSender.append(anonymousName);
            nicknameSender.setForegroundColor(context.getColor(R.color.color_ff7bd5f5));
            nicknameSender.append(" 向你送出了「" + giftName + "」");
            nicknameSender.setForegroundColor(context.getColor(R.color.color_e6e6e8f2));
            nicknameSender.create();

            // 匿名头像点击
            ShapeableImageView ivAvatar1 = ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).ivAvatar;
            ivAvatar1.getClass();
            // Anonymous avatar taps go through BallGiftRecordClickListener with this adapter, the
            // response and byte 0, while the card below uses the same class with byte 1. Both
            // calls pass a 300 ms interval.
            ViewClickUtils.setThrottledClick(ivAvatar1, 300L, new BallGiftRecordClickListener(this, response, (byte) 0));
        } else {
            SpanUtils nicknameSender = SpanUtils.with(((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).tvDesc);
            nicknameSender.append(name);
            nicknameSender.setForegroundColor(context.getColor(R.color.color_ff7bd5f5));
            nicknameSender.append(" 向你送出了「" + giftName + "」");
            nicknameSender.setForegroundColor(context.getColor(R.color.color_e6e6e8f2));
            nicknameSender.create();

            // 非匿名头像点击
            ShapeableImageView ivAvatar1 = ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).ivAvatar;
            ivAvatar1.getClass();
            // Named senders get UserAvatarClickAction built from the sender instead, so their
            // avatar taps do not reach the adapter's record listener.
            ViewClickUtils.setThrottledClick(ivAvatar1, 300L, new UserAvatarClickAction(sender, (byte) 1));
        }

        // 礼物图标
        ShapeableImageView ivGift = ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).ivGift;
        ivGift.getClass();
        ImageLoader.load(ivGift, (response).getGiftIcon());

        // 整条卡片点击
        ConstraintLayout cardContainer = ((ItemBallGiftRecordBinding) ((BaseQuickBindingHolder) baseQuickBindingHolder).getBinding()).cardContainer;
        cardContainer.getClass();
        // The card click is reassigned on every bind, so the listener holds the current row's
        // response rather than one from a recycled row.
        ViewClickUtils.setThrottledClick(cardContainer, 300L, new BallGiftRecordClickListener(this, response, (byte) 1));
    }
}
