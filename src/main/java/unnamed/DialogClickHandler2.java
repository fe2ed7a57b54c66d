/*
 * Handles clicks for the gift dialog, with the action picked by the type byte. Type 0 opens an
 * explanatory dialog about the gift fee threshold, type 1 runs the confirm callback, types 2 and 3
 * only close, and any other type passes 1 to the gift-selected callback; every type except 0 then
 * dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;

import java.util.Arrays;
import kotlin.Unit;

public final class DialogClickHandler2 implements Callback6 {
    public final byte type;
    public final GiftDialog target;

    public DialogClickHandler2(GiftDialog dialog, byte b) {
        this.type = b;
        this.target = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        GiftDialog dialog = this.target;
        switch (b) {
            case 0:
                {
                    ((View) obj).getClass();
                    Context context = dialog.getContext();
                    context.getClass();

                    String prefix = UserEntityHelper.getPronoun(dialog.getParams().target);
                    int giftFee = dialog.config.getGiftRequireFee();

                    // The message is filled with the pronoun for the dialog's target as %s and the
                    // configured gift fee as %d; copying the two-element array to length 2 leaves
                    // it unchanged.
                    String message = String.format("%s设置了互动礼物的门槛为%d钻石\n（你也可以在设置页面设置哦）",
                            Arrays.copyOf(new Object[] { prefix, Integer.valueOf(giftFee) }, 2));

                    int dialogTheme = dialog.getContext().getColor(R.color.md_theme_primary);

                    DialogUtils.showDialog(
                            context,
                            message,
                            null, null, null,
                            0, 0, "",
                            dialogTheme,
                            null, 0, null, 0, null, null, null, null, null,
                            67108094);
                    return unit;
                }
            case 1:
                {
                    ((View) obj).getClass();
                    // The confirm callback runs before dismiss, while the dialog is still showing.
                    dialog.getOnConfirmed().invoke();

                    dialog.dismiss();
                    return unit;
                }
            case 2:
                {
                    ((View) obj).getClass();
                    dialog.dismiss();
                    return unit;
                }
            case 3:
                {
                    ((View) obj).getClass();
                    dialog.dismiss();
                    return unit;
                }
            default:
                {
                    ((View) obj).getClass();
                    dialog.getOnGiftSelected().invoke(1);
                    dialog.dismiss();
                    return unit;
                }
        }
    }
}
