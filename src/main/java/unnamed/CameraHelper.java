/*
 * Combines a byte-coded value type, with shared preset instances, and helpers that price gifts for
 * display. updatePriceView turns a per-gift fee in fen and a gift count into yuan through
 * calculatePrice, scales the result by getDiscount's membership rate, and writes a
 * redeemable-price line and a bonus line into two TextViews. getPriceText and formatPrice build
 * the price text on the way. The instance methods answer callbacks from the implemented interfaces
 * with fixed values or pass their input back unchanged, and convert only closes the response body
 * it receives.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.baseverify.R;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.AndroidDocConfig;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.verify.IFlowCheck;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.teltezo.aircraft.common.data.entity.UserEntity;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.ResponseBody;

public class CameraHelper implements ImageDecoderFactory, IDTUIListener {

    public final byte type;

    /**
     * Shared preset instances for codes 1, 2, 3, 5, 6, 7 and 8; the constructor is public, so
     * other codes can still be built.
     */
    public static final CameraHelper TYPE_ONE = new CameraHelper((byte) 1);
    public static final CameraHelper TYPE_TWO = new CameraHelper((byte) 2);
    public static final CameraHelper TYPE_THREE = new CameraHelper((byte) 3);
    public static final CameraHelper TYPE_FIVE = new CameraHelper((byte) 5);
    public static final CameraHelper TYPE_SIX = new CameraHelper((byte) 6);
    public static final CameraHelper TYPE_SEVEN = new CameraHelper((byte) 7);
    public static final CameraHelper TYPE_EIGHT = new CameraHelper((byte) 8);

    public CameraHelper(byte type) {
        this.type = type;
    }

    public static String formatAdcode(String adcode) {
        return MiscUtils.concatThreeStrings("mAdcode='", adcode, "'");
    }

    /**
     * Fills two views for acceptFee fen per gift and count gifts. The price line shows the value
     * of a single gift at the user's rate, while the bonus line shows the extra 40% over the plain
     * value of all gifts and appears only for SUPER members. Example: acceptFee 500 and count 2
     * give a plain value of 10 yuan; a SUPER user sees a one-gift price of 7 yuan and a bonus of
     * 4.
     */
    public static void updatePriceView(TextView priceView, TextView bonusView, int acceptFee, double count, UserEntity userEntity, String prefix, String suffix, Action2 action2) {
        BigDecimal discountedPrice = calculatePrice(acceptFee, count);
        BigDecimal realPartCost =
                calculatePrice(acceptFee, count)
                        .multiply(getDiscount(userEntity));
        MembershipLevel membershipLevel = ColorStateUtils.getMembershipLevel(userEntity);
        boolean isDiscount = membershipLevel == MembershipLevel.SUPER;
        BigDecimal multipliedPrice = BigDecimal.valueOf(1.0D);
        BigDecimal costPrice = discountedPrice.multiply(multipliedPrice);
        BigDecimal factor = BigDecimal.valueOf(1.4D);
        BigDecimal multipliedPrice2 = discountedPrice.multiply(factor);
        discountedPrice.doubleValue();
        // Both branches come to 0.4 times the plain value (SUPER: 1.4x minus 1x; others: 1.4x
        // minus their 1x rate), so only the view visibility differs; the max with zero keeps a
        // negative fee from giving a negative bonus.
        BigDecimal realCost = isDiscount
                ? realPartCost.subtract(costPrice)
                : multipliedPrice2.subtract(realPartCost);
        double bonus = realCost.max(BigDecimal.ZERO).doubleValue();
        realPartCost.doubleValue();
        // Mask 4 makes getPriceText ignore count and price one gift, while userEntity is still
        // used because bit 2 is clear.
        String priceText = getPriceText(acceptFee, userEntity, count, 4);

        // Drop the leading whitespace of the suffix
        int length = suffix.length();
        int start = 0;
        CharSequence trimmed;
        while (true) {
            // An empty or all-whitespace suffix yields empty text, and " each" becomes "each"; a
            // null suffix has already thrown at length().
            if (start >= length) {
                trimmed = "";
                break;
            }
            if (!CharsKt.isWhitespace(suffix.charAt(start))) {
                trimmed = suffix.subSequence(start, suffix.length());
                break;
            }
            start++;
        }
        String priceLine =
                Strings.concat(prefix, "可兑换", priceText, trimmed.toString());

        priceView.setTextColor(priceView.getContext().getColor(com.teltezo.aircraft.common.R.color.color_ff7bd5f5));
        priceView.setText(priceLine);

        // The bonus is shown only for SUPER members with a positive amount, so a zero fee or zero
        // count hides it.
        bonusView.setVisibility(!isDiscount || !(bonus > 0.0) ? View.GONE : View.VISIBLE);
        bonusView.setTextColor(bonusView.getContext().getColor(com.teltezo.aircraft.common.R.color.color_ffffffff));
        BigDecimal bonusValue = BigDecimal.valueOf(bonus);
        String totalPrice = formatPrice(bonusValue);
        bonusView.setText(isDiscount ? MiscUtils.concatThreeStrings("（超级人类特权+", totalPrice, "）") : "");
        // Clears any click listener left from an earlier binding of the same view.
        bonusView.setOnClickListener(null);
    }

    /**
     * Returns 1 for every input, so callers get no scaling.
     */
    public float scaleFor(float f) {
        return 1.0f;
    }

    /**
     * The four alert callbacks hand the given text back, leaving each dialog string as supplied.
     */
    @Override
    public String onAlertCancelButton(
            String text) {
        return text;
    }

    @Override
    public String onAlertMessage(String text) {
        return text;
    }

    @Override
    public String onAlertOKButton(String text) {
        return text;
    }

    @Override
    public String onAlertTitle(String text) {
        return text;
    }

    @Override
    public boolean onIsPageScanCloseImageLeft() {
        return false;
    }

    @Override
    public int onPageScanCloseImage() {
        return 0;
    }

    @Override
    public Object convert(Object response) {
        // The response must be a ResponseBody, or the cast throws; the body is closed and no
        // object is produced.
        ResponseBody responseBody = (ResponseBody) response;

        responseBody.close();
        return null;
    }

    @Override
    public String toString() {
        // Only code 5 has its own name; every other code falls back to Object's class-and-hash
        // text.
        switch (type) {

            case 5:
                return "NoDeclaredBrand";

            default:
                return super.toString();
        }
    }

    public List defaultList() {
        return Collections.EMPTY_LIST;
    }

    // The redeemable value of `count` gifts worth `acceptFee` fen each, in yuan.
    static BigDecimal calculatePrice(int acceptFee, double count) {
        // Example: acceptFee 250 and count 3 give 750 / 100 = 7.5; dividing by 100 always
        // terminates, so the exact division needs no rounding mode.
        return BigDecimal.valueOf(acceptFee).multiply(BigDecimal.valueOf(count)).divide(BigDecimal.valueOf(100L));
    }

    // The rate a user's gifts redeem at: SUPER members get 1.4x (ColorStateUtils.getLevelUpText's
    // "40%"), everyone else the plain value.
    static BigDecimal getDiscount(UserEntity userEntity) {
        return ColorStateUtils.getMembershipLevel(userEntity) == MembershipLevel.SUPER ? BigDecimal.valueOf(1.4D) : BigDecimal.ONE;
    }

    // Yuan text such as "10.5元", as MoneyText shows fees.
    static String formatPrice(BigDecimal yuan) {
        return StringResources.formatPrice(yuan, true) + "元";
    }

    // What the receiver can redeem the gifts for at the user's rate. defaults is the Kotlin default mask:
    // bit 2 leaves the user to its default (the current user), bit 4 the count (one gift).
    static String getPriceText(int acceptFee, UserEntity userEntity, double count, int defaults) {
        // Example: with defaults 4, as updatePriceView passes, count 3 is replaced by 1, so
        // acceptFee 500 for a SUPER user gives 5 x 1.4 = 7 yuan.
        UserEntity user = (defaults & 2) != 0 ? UserSession.currentUser() : userEntity;
        double gifts = (defaults & 4) != 0 ? 1.0D : count;
        return formatPrice(calculatePrice(acceptFee, gifts).multiply(getDiscount(user)));
    }

}
