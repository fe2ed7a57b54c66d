/*
 * Click callback for a selected-gift dialog that opens a GiftTagDialog, using that dialog's
 * context and the strings and numbers captured at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;
import kotlin.Unit;

public final class GiftSelectedAction implements Callback6 {

    public final BottomGiftSelectedDialog dialog;
    public final String title;
    public final String subtitle;
    public final String text1;
    public final String firstValue;
    public final String text2;
    public final String secondValue;
    public final String text3;
    public final String thirdValue;
    public final int text8;
    public final int text9;
    public final int text10;

    /**
     * Arguments are stored in order except the three ints: the first goes to text10, the second to
     * text8 and the third to text9.
     */
    public GiftSelectedAction(BottomGiftSelectedDialog bottomGiftSelectedDialog, String channel, String appVersion, String requestId, String requestInstant, String requestInstant2, String requestInstant3, String requestInstant4, String requestInstant5, int bCollector, int requestInstant6, int requestInstant7) {

        this.dialog = bottomGiftSelectedDialog;
        this.title = channel;
        this.subtitle = appVersion;
        this.text1 = requestId;
        this.firstValue = requestInstant;
        this.text2 = requestInstant2;
        this.secondValue = requestInstant3;
        this.text3 = requestInstant4;
        this.thirdValue = requestInstant5;
        this.text8 = requestInstant6;
        this.text9 = requestInstant7;
        this.text10 = bCollector;

    }



    @Override
    public final Object invoke(Object view) {

        // The argument must be a View; getClass only forces a null check.
        View clickedView = (View) view;

        clickedView.getClass();

        Context context = this.dialog.getContext();

        context.getClass();
        // A null title or subtitle becomes an empty string; the ints go out as text10, text8,
        // text9, the same order they arrived in the constructor.
        GiftTagDialog giftTagDialog = new GiftTagDialog(context, this.title == null ? "" : this.title, this.subtitle == null ? "" : this.subtitle, this.text1, this.firstValue, this.text2, this.secondValue, this.text3, this.thirdValue, this.text10, this.text8, this.text9);
        giftTagDialog.show();

        // Always returns Unit.
        return Unit.INSTANCE;
    }
}
