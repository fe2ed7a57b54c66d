/*
 * Share callback for a product poster that receives an optional image and a page URL. With no
 * image it shares the URL as a link, using the product's name and gift-rule text and the stored
 * bitmap's bytes. With an image it shares that image alone. kind picks the share target: 0 sends
 * target 0, and any other value sends target 1.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import kotlin.jvm.functions.Function2;
import com.blankj.utilcode.util.ImageUtils;

public final class PosterShareCallback implements Function2 {
    public final byte kind;
    public final DesirePageFragment fragment;
    public final ProductResponse product;
    public final Bitmap bitmap;

    public PosterShareCallback(DesirePageFragment fragment, ProductResponse product, Bitmap bitmap, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.product = product;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object imageArg, Object pageUrlArg) {
        byte shareKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Bitmap bitmap = this.bitmap;
        DesirePageFragment fragment = this.fragment;
        ProductResponse response = this.product;
        // The two branches differ only in the target number and in whether the product text is the
        // description or the title.
        switch (shareKind) {
            // pageUrlArg must be a non-null String; it goes into the same startPay position as the share
            // link in ShareInviteAction.
            case 0: {
                Bitmap image = (Bitmap) imageArg;
                String pageUrl = (String) pageUrlArg;
                // A null pageUrl throws here, before any share starts.
                pageUrl.getClass();
                if (image == null) {
                    WxPayManager manager = AppUtils2.Companion.getSharedInstance();
                    Context context = fragment.requireContext();
                    context.getClass();
                    // Target 0 uses a fixed title, with the bracketed product name and gift text
                    // as the description.
                    manager.startPay(context, "呵，便宜你咯", Strings.concat("【", response.getName(), "】", response.getGiftRuleDescCus()), pageUrl, 0, ImageUtils.bitmap2Bytes(bitmap));
                } else {
                    AppUtils2.Companion.getSharedInstance().shareImage(0, image);
                }
                return unit;
            }
            default: {
                Bitmap image = (Bitmap) imageArg;
                String pageUrl = (String) pageUrlArg;
                pageUrl.getClass();
                if (image == null) {
                    WxPayManager manager = AppUtils2.Companion.getSharedInstance();
                    Context context = fragment.requireContext();
                    context.getClass();
                    // Target 1 puts the bracketed product text in the title and leaves the
                    // description empty.
                    manager.startPay(context, Strings.concat("【", response.getName(), "】", response.getGiftRuleDescCus()), "", pageUrl, 1, ImageUtils.bitmap2Bytes(bitmap));
                } else {
                    AppUtils2.Companion.getSharedInstance().shareImage(1, image);
                }
                return unit;
            }
        }
    }
}
