/*
 * One callback class that runs one of four actions, chosen by mode, and always returns Unit. Mode
 * 0 shows a gift notice dialog for an inactive banner, mode 1 runs one of two deferred actions,
 * and mode 2 sends a topic reply. Any other mode either shows a dialog about the larger redeemable
 * amount or launches a view-model action. The boolean flag picks the branch in mode 0, mode 1 and
 * the last mode.
 */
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

public final class GiftDialogAction3 implements Callback6 {
    /**
     * Set by the constructors: the first uses 0, the chat one uses 2, and the general one takes it
     * from the caller.
     */
    public final byte mode;
    public final Object host;
    public final boolean flag;
    public final Object payload;

    public GiftDialogAction3(GiftBannerState giftBannerState, boolean flag, GiftDialog giftDialog) {
        this.mode = 0;
        this.host = giftBannerState;
        this.flag = flag;
        this.payload = giftDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                GiftBannerState giftBannerState = (GiftBannerState) this.host;
                GiftDialog giftDialog = (GiftDialog) this.payload;
                ((View) obj).getClass();
                // The notice appears only for an inactive banner when flag is false; otherwise the
                // click does nothing.
                if (giftBannerState.level == ActivityLevel.INACTIVE && !this.flag) {
                    Context context = giftDialog.getContext();
                    Object[] formatArgs = new Object[2];
                    GiftParam giftParam = giftDialog.getParams();
                    formatArgs[0] = UserEntityHelper.getPronoun(giftParam.target);
                    formatArgs[1] = UserEntityHelper.getPronoun(giftParam.target);
                    // The target's pronoun fills both %s slots of the message, which is shown with
                    // a fixed confirm label in the theme's primary color.
                    DialogUtils.showDialog(context, String.format("向%s送礼物，%s会收到手机短信提醒", Arrays.copyOf(formatArgs, 2)), null, null, null, 0, 0, "好的", giftDialog.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                }
                return unit;
            case 1:
                StartupTask startupTask = (StartupTask) this.host;
                AttractionClickAction attractionClickAction = (AttractionClickAction) this.payload;
                ((View) obj).getClass();
                // true runs the startup task, and false runs the attraction action.
                if (this.flag) {
                    startupTask.invoke();
                } else {
                    attractionClickAction.invoke();
                }
                return unit;
            case 2:
                // Here the argument is the reply text, not a view; it goes out with the stored
                // encounter id and isMySell flag.
                AbstractChatFragment.sendTopicReply((AbstractChatFragment) this.host, (Long) this.payload, this.flag, (String) obj);
                return unit;
            default:
                GiftValueBannerView giftValueBannerView = (GiftValueBannerView) this.host;
                ViewModelLaunchAction viewModelLaunchAction = (ViewModelLaunchAction) this.payload;
                ((View) obj).getClass();
                if (this.flag) {
                    Context context = giftValueBannerView.getContext();
                    context.getClass();
                    String levelUpText = ColorStateUtils.getLevelUpText();
                    BigDecimal bigDecimal = BigDecimal.TEN;
                    bigDecimal.getClass();
                    // Redeemable amount for a gift worth 10 when a super member sends it: if
                    // getDiscount returned 1.2, this would be 12, and 1200 after the point moves
                    // two places.
                    BigDecimal redeemableYuan = bigDecimal.multiply(CameraHelper.getDiscount(superMember()));
                    redeemableYuan.getClass();
                    // The amount is in yuan; the money text takes fen.
                    DialogUtils.showDialog(context, Strings.concat("你送出的礼物，可兑现金额增加", levelUpText, "，比如原来可兑换10元的礼物，由你送出则可兑换", MoneyTextKt.unsetIfZero(redeemableYuan.movePointRight(2).intValue()), "。"), null, null, null, 0, 0, "好的", giftValueBannerView.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                } else {
                    viewModelLaunchAction.invoke();
                }
                return unit;
        }
    }

    public GiftDialogAction3(boolean flag, Object host, Action2 payload, byte mode) {
        this.mode = mode;
        this.flag = flag;
        this.host = host;
        this.payload = payload;
    }

    public GiftDialogAction3(AbstractChatFragment abstractChatFragment, Long encounterId, boolean isMySell) {
        this.mode = 2;
        this.host = abstractChatFragment;
        this.payload = encounterId;
        this.flag = isMySell;
    }

    // The first commit built this user with only vip level 2 (SUPER) set; vipValid makes the tier count.
    private static UserEntity superMember() {
        UserEntity user = new UserEntity();
        user.setVipLevel(2);
        user.setVipValid(true);
        return user;
    }
}
