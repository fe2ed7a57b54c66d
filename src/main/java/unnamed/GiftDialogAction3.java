package unnamed;

import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.views.dialog.gift.GiftValueBannerView;

import java.math.BigDecimal;
import java.util.Arrays;
import kotlin.Unit;

/**
 * Behaviour depends on mode: 0 shows a gift hint, 1 runs one of two actions, 2 sends chat text,
 * any other value shows the bonus explanation or runs the launch action. host and payload types
 * must match the mode, or a cast fails.
 */
public final class GiftDialogAction3 implements Callback6 {
    public final byte mode;
    public final Object host;
    public final boolean flag;
    public final Object payload;

    public GiftDialogAction3(GiftBannerState giftBannerState, boolean z, GiftDialog giftDialog) {
        this.mode = 0;
        this.host = giftBannerState;
        this.flag = z;
        this.payload = giftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Object obj2 = this.payload;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.host;
        boolean z = this.flag;
        switch (b) {
            case 0:
                GiftBannerState giftBannerState = (GiftBannerState) obj3;
                GiftDialog giftDialog = (GiftDialog) obj2;
                ((View) obj).getClass();
                // The hint appears only when the banner is inactive and the flag is false.
                // Otherwise the click does nothing.
                if (giftBannerState.level == ActivityLevel.INACTIVE && !z) {
                    Context context = giftDialog.getContext();
                    Object[] objArr = new Object[2];
                    GiftParam giftParam = giftDialog.getParams();
                    // The same pronoun fills both placeholders of the message.
                    objArr[0] = UserEntityHelper.getPronoun(giftParam.target);
                    objArr[1] = UserEntityHelper.getPronoun(giftParam.target);
                    DialogUtils.showDialog(context, String.format("向%s送礼物，%s会收到手机短信提醒", Arrays.copyOf(objArr, 2)), null, null, null, 0, 0, "好的", giftDialog.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                }
                return unit;
            case 1:
                StartupTask startupTask = (StartupTask) obj3;
                AttractionClickAction attractionClickAction = (AttractionClickAction) obj2;
                ((View) obj).getClass();
                // The flag picks the startup task. Otherwise the attraction action runs.
                if (z) {
                    startupTask.invoke();
                } else {
                    attractionClickAction.invoke();
                }
                return unit;
            case 2:
                // Here the argument is the text String, not a View.
                AbstractChatFragment.sendTopicReply((AbstractChatFragment) obj3, (Long) obj2, z, (String) obj);
                return unit;
            default:
                GiftValueBannerView giftValueBannerView = (GiftValueBannerView) obj3;
                ViewModelLaunchAction viewModelLaunchAction = (ViewModelLaunchAction) obj2;
                ((View) obj).getClass();
                if (z) {
                    Context context2 = giftValueBannerView.getContext();
                    context2.getClass();
                    String s = ColorStateUtils.getLevelUpText();
                    BigDecimal bigDecimal = BigDecimal.TEN;
                    bigDecimal.getClass();
                    // Ten times the multiplier for a user built from fixed default values, not the
                    // current user. For example, a multiplier of 1.2 shows 12 in the text.
                    BigDecimal multiply = bigDecimal.multiply(CameraHelper.getDiscount(superMember()));
                    multiply.getClass();
                    // multiply is in yuan; the money text takes fen.
                    DialogUtils.showDialog(context2, Strings.concat("你送出的礼物，可兑现金额增加", s, "，比如原来可兑换10元的礼物，由你送出则可兑换", MoneyTextKt.unsetIfZero(multiply.movePointRight(2).intValue()), "。"), null, null, null, 0, 0, "好的", giftValueBannerView.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                } else {
                    viewModelLaunchAction.invoke();
                }
                return unit;
        }
    }

    /**
     * Used for any mode byte. Modes 1 and 3 rely on it.
     */
    public GiftDialogAction3(boolean z, Object obj, Action2 action2, byte b) {
        this.mode = b;
        this.flag = z;
        this.host = obj;
        this.payload = action2;
    }

    public GiftDialogAction3(AbstractChatFragment abstractChatFragment, Long l, boolean z) {
        // Mode 2: sends chat text using the Long payload and the flag.
        this.mode = 2;
        this.host = abstractChatFragment;
        this.payload = l;
        this.flag = z;
    }

    // The first commit built this user with only vip level 2 (SUPER) set; vipValid makes the tier count.
    private static UserEntity superMember() {
        UserEntity user = new UserEntity();
        user.setVipLevel(2);
        user.setVipValid(true);
        return user;
    }
}
