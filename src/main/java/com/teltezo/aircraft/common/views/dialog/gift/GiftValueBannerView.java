package com.teltezo.aircraft.common.views.dialog.gift;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line banner of the gift panel telling how much more the sender's gifts can be cashed for;
 * GiftDialog.refreshGiftValueBanner sets its text, background and click.
 */
public final class GiftValueBannerView extends AppCompatTextView {

    public GiftValueBannerView(Context context) {
        this(context, null);
    }

    public GiftValueBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
