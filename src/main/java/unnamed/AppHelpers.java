/*
 * Static helpers for an Android app: saving a string map to SharedPreferences, checking the
 * display's HDR types and the device model, working out MPEG audio frame sizes from a 32-bit
 * header, building gift dialog content, showing a reminder dialog before commenting under an
 * alias, and small Bundle and channel adapters. The only state the helpers share is the set of
 * MPEG lookup tables, which the static block fills once and computeFrameSize reads.
 * showCommentReminder builds its dialog message with buildAnonymousDialog. The other helpers stand
 * alone and keep no state between calls.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import android.text.SpannableStringBuilder;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

public final class AppHelpers {

    public static int pendingCount;
    public static boolean enabled;
    public static ConfirmDialog2 confirmDialog;

    public static final String[] mpegMimeTypes;

    static {
        // The block assigns final fields that are declared further down, which Java allows because
        // it only writes them. Class initialization fills every table before computeFrameSize can
        // first read one.
        mpegMimeTypes = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

        mpegSampleRates = new int[]{44100, 48000, 32000};
        // Each bitrate table has 14 entries, read at bitrateIndex - 1, so the accepted header
        // indices 1 to 14 map to positions 0 to 13.
        mpeg1Layer1Bitrates = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        mpeg2Layer1Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        mpeg1Layer2Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        mpeg1Layer3Bitrates = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        mpeg2Layer3Bitrates = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    }

    /**
     * Keys already in the named preferences file that are not in hash are left as they are. An
     * empty hash still commits, but changes nothing.
     */
    public static void saveStringMap(Context context, String str, HashMap<String, String> hash) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor remoteMap = context.getSharedPreferences(str, 0).edit();
        if (remoteMap != null) {
            for (String key : hash.keySet()) {
                remoteMap.putString(key, hash.get(key));
            }
            // commit writes to storage synchronously on the calling thread, unlike apply.
            remoteMap.commit();
        }
    }

    public static boolean isHdrSupported(Context context) {
        Display display = null;
        // The "display" service name returns the DisplayManager, and display id 0 is the default
        // display.
        DisplayManager dm = (DisplayManager) context.getSystemService("display");
        if (dm != null) {
            display = dm.getDisplay(0);
        }
        // A display that does not report HDR at all returns false without looking at its
        // capabilities.
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities capabilities = display.getHdrCapabilities();
            if (capabilities == null)
                return false;
            int[] supportedHdrTypes = capabilities.getSupportedHdrTypes();
            for (int hdrType : supportedHdrTypes) {
                // The result is true only when the capability list contains type 1. A display that
                // lists other HDR types but not type 1 gets false.
                if (hdrType == 1)
                    return true;
            }
        }
        return false;
    }

    public static final int[] mpegSampleRates;

    public static final int[] mpeg1Layer1Bitrates;

    public static final int[] mpeg2Layer1Bitrates;

    public static final int[] mpeg1Layer2Bitrates;

    public static final int[] mpeg1Layer3Bitrates;

    public static final int[] mpeg2Layer3Bitrates;

    /**
     * Returns the frame size in bytes described by an MPEG audio frame header,
     * or -1 if the header is not valid.
     */
    public static int computeFrameSize(int header) {
        // ~0x1fffff keeps the top 11 bits, and -2097152 is 0xFFE00000, so this test passes only
        // when all 11 frame-sync bits are set.
        if ((header & ~0x1fffff) != -2097152) {
            return -1;
        }
        // Version bits: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and rejected.
        int version = header >>> 19 & 3;
        if (version == 1) {
            return -1;
        }
        // Layer bits: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is reserved and rejected.
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = header >>> 12 & 0xf;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        // Index 3 is reserved. Indices 0 to 2 select 44100, 48000 or 32000 Hz.
        int sampleRateIndex = header >>> 10 & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        // Despite its name, frameSize holds the sample rate in Hz from here on. MPEG-2 halves it
        // and MPEG-2.5 quarters it, so 44100 becomes 22050 or 11025.
        int frameSize = mpegSampleRates[sampleRateIndex];
        if (version == 2) {
            frameSize /= 2;
        } else if (version == 0) {
            frameSize /= 4;
        }
        int padding = header >>> 9 & 1;
        if (layer == 3) {
            return ((((version == 3 ? mpeg1Layer1Bitrates[bitrateIndex - 1] : mpeg2Layer1Bitrates[bitrateIndex - 1]) * 12) / frameSize) + padding) * 4;
        }
        else {
            // Outside MPEG-1, Layer II and Layer III share the mpeg2Layer3Bitrates table.
            int bitrate = version == 3 ?
                    layer == 2 ? mpeg1Layer2Bitrates[bitrateIndex - 1] : mpeg1Layer3Bitrates[bitrateIndex - 1]
                    : mpeg2Layer3Bitrates[bitrateIndex - 1];
            // Trace for header 0xFFFB9064: version 3, layer 1, bitrate index 9 gives 128000, rate
            // index 0 gives 44100, and padding is 0. The result is 144 * 128000 / 44100 = 417
            // bytes with integer division. Layer III outside MPEG-1 uses 72 instead of 144.
            return version == 3 ?
                    (((bitrate * 144) / frameSize) + padding) :
                    (((((layer == 1) ? 72 : 144) * bitrate) / frameSize) + padding);
        }
    }

    public static GiftInfo buildGiftDialog(String sourceType, ProductResponse productResponse, UserEntity userEntity) {
        // Calling getClass on a null reference throws NullPointerException, so these two lines
        // reject a null sourceType or userEntity before any work is done.
        sourceType.getClass();
        userEntity.getClass();
        String giftGenderObject = UserEntityHelper.getPronoun(userEntity);
        String giftTitleStr = productResponse.displayGiftTitle(giftGenderObject);

        // The branches are tested in order, so the specific product ids win over a non-empty gift
        // rule, and a gift rule wins over sourceType. Ids 6006 and 6039 produce identical content.
        if (productResponse.getId().longValue() == 6002L) {
            return new GiftInfo(productResponse.getName(), giftTitleStr, R.drawable.ic_gift_dialog_vip, 1752);

        } else if (productResponse.getId().longValue() == 6006L) {
            return new GiftInfo(
                    productResponse.getName(),
                    giftTitleStr,
                    "短信提醒", "开启私聊",
                    "超时退款",
                    String.format("%s可兑换%s，%s会收到手机短信提醒",
                            Arrays.copyOf(new Object[]{productResponse.getName(),
                                    MoneyTextKt.unsetIfZero(productResponse.getAcceptFee()),
                                    giftGenderObject}, 3)),
                    String.format("你可以向%s发送私聊消息",
                            Arrays.copyOf(new Object[]{giftGenderObject}, 1)),
                    productResponse.getGiftContent(), R.drawable.ic_gift_dialog_message, R.drawable.ic_gift_dialog_chat, R.drawable.ic_gift_dialog_moneyback);

        } else if (productResponse.getId().longValue() == 6039L) {
            return new GiftInfo(
                    productResponse.getName(),
                    giftTitleStr,
                    "短信提醒", "开启私聊",
                    "超时退款",
                    String.format("%s可兑换%s，%s会收到手机短信提醒",
                            Arrays.copyOf(new Object[]{productResponse.getName(),
                                    MoneyTextKt.unsetIfZero(productResponse.getAcceptFee()),
                                    giftGenderObject}, 3)),
                    String.format("你可以向%s发送私聊消息",
                            Arrays.copyOf(new Object[]{giftGenderObject}, 1)),
                    productResponse.getGiftContent(), R.drawable.ic_gift_dialog_message, R.drawable.ic_gift_dialog_chat, R.drawable.ic_gift_dialog_moneyback);

        } else if (productResponse.getId().longValue() == 6064L) {
            return new GiftInfo(
                    productResponse.getName(),
                    giftTitleStr,
                    "短信提醒", "超时退款", "自动翻牌",
                    String.format("该礼物可兑换%s，%s会收到手机短信提醒",
                            Arrays.copyOf(new Object[]{MoneyTextKt.unsetIfZero(productResponse.getAcceptFee()), giftGenderObject}, 2)),
                    productResponse.getGiftContent(),
                    String.format("你的卡片在%s的winks列表中没有毛玻璃，可直接看见你",
                            Arrays.copyOf(new Object[]{giftGenderObject}, 1)), R.drawable.ic_gift_dialog_message, R.drawable.ic_gift_dialog_moneyback, R.drawable.ic_gift_dialog_card_winked);

        } else if (!StringUtils4.isEmpty(productResponse.getGiftRule())) {
            return new GiftInfo(
                    productResponse.getName(),
                    giftTitleStr,
                    "超时退款", "礼物兑现",
                    "短信提醒",
                    productResponse.getGiftContent(),
                    String.format("这份礼物%s可兑换%s",
                            Arrays.copyOf(new Object[]{giftGenderObject, MoneyTextKt.unsetIfZero(productResponse.getAcceptFee())}, 2)),
                    String.format("%s会收到手机短信提醒",
                            Arrays.copyOf(new Object[]{giftGenderObject}, 1)), R.drawable.ic_gift_dialog_moneyback, R.drawable.ic_gift_dialog_present, R.drawable.ic_gift_dialog_message);

        } else if (sourceType.equals("user") || sourceType.equals("dynamic") || sourceType.equals("album") || sourceType.equals("photo") || sourceType.equals("burn")) {
            return new GiftInfo(
                    productResponse.getName(),
                    giftTitleStr,
                    "短信提醒", "超时退款", "可私聊你",
                    String.format("该礼物可兑换%s，%s会收到手机短信提醒",
                            Arrays.copyOf(new Object[]{MoneyTextKt.unsetIfZero(productResponse.getAcceptFee()), giftGenderObject}, 2)),
                    String.format("%s必须在24小时内手动收取这份礼物，否则钻石退回给你",
                            Arrays.copyOf(new Object[]{giftGenderObject}, 1)),
                    String.format("%s可以开启你们的私聊（主动权在%s）",
                            Arrays.copyOf(new Object[]{giftGenderObject, giftGenderObject}, 2)), R.drawable.ic_gift_dialog_message, R.drawable.ic_gift_dialog_moneyback, R.drawable.ic_gift_dialog_chat);

        } else if (sourceType.equals("chat") || sourceType.equals("vestGift")) {
            return new GiftInfo(
                    productResponse.getName(),
                    giftTitleStr,
                    "礼物兑现", "短信提醒", "超时退款",
                    String.format("这份礼物%s可兑换%s",
                            Arrays.copyOf(new Object[]{giftGenderObject, MoneyTextKt.unsetIfZero(productResponse.getAcceptFee())}, 2)),
                    String.format("%s会收到手机短信提醒",
                            Arrays.copyOf(new Object[]{giftGenderObject}, 1)),
                    String.format("%s必须在24小时内上线收取，才能获得这份礼物，否则钻石退回给你",
                            Arrays.copyOf(new Object[]{giftGenderObject}, 1)), R.drawable.ic_gift_dialog_present, R.drawable.ic_gift_dialog_message, R.drawable.ic_gift_dialog_moneyback);

        } else {
            // A sourceType that matches no branch, with no special id and an empty gift rule,
            // returns a GiftInfo with null texts.
            return new GiftInfo(null, null, 0, 2044);
        }
    }


    public static boolean isSamsungM55() {
        String manufacturer = Build.MANUFACTURER;
        // The getClass calls throw NullPointerException when Build.MANUFACTURER or Build.BRAND is
        // null.
        manufacturer.getClass();

        // The manufacturer or the brand matching Samsung without regard to case is enough to pass
        // this gate. Only then is the device name checked.
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }

        if (StringUtils4.sameText(Build.DEVICE, "m55xq", true)) {
            return true;
        }
        return false;
    }

    public static void showCommentReminder(Context context, Action2 action2){
        // After the user has stored the opt-out flag, the action runs at once with no dialog.
        if (UserSession.preferences().prefs.getBoolean("DontRemindCommentAgain", false)) {
            action2.invoke();
            return;
        }
        // The checked holder starts as true to match the ticked icon that
        // buildAnonymousDialog(context, true) shows. The same holder goes to both TaggedLambda
        // callbacks, so they read and change one shared state. Only the second callback receives
        // action2.
        BooleanValue checked = new BooleanValue();
        checked.value = true;
        DialogUtils.showDialog(
                context,
                AppHelpers.buildAnonymousDialog(context, true),
                null,
                null,
                null,
                0,
                0,
                "取消",
                0,
                "确定使用马甲",
                context.getColor(R.color.md_theme_primary),
                null,
                0,
                null,
                new TaggedLambda(checked, context, (byte) 14),
                null,
                new TaggedLambda(checked, action2, (byte) 15),
                null,
                56616670
        );
    }

    public static final SpannableStringBuilder buildAnonymousDialog(Context context, boolean z) {
        // The text reads as a paragraph, then a blank line from the two appendLine calls, then a
        // check icon chosen by z, a 6 dp gap and the opt-out label.
        SpanUtils builder = SpanUtils.with(null);
        builder.append("将为你随机分配一个匿名马甲，你在这条动态下的所有发言/点赞都显示为这个马甲");
        builder.appendLine();
        builder.appendLine();
        builder.appendImage(Drawables.getDrawable(context, z ? R.drawable.ic_check_on : R.drawable.ic_check_off, null, null, 4));
        builder.appendSpace(DimenUtils.dpToPx(6));
        builder.append("不再提醒");
        SpannableStringBuilder config = builder.create();
        // getClass throws NullPointerException if create returned null, so the method never
        // returns null.
        config.getClass();
        return config;
    }

    public static final void putStringList(String key, List<String> value, Bundle bundle) {
        ArrayList<String> list = null;
        // Bundle.putStringArrayList accepts only an ArrayList, so any other List is copied into a
        // new one. A null value fails the instanceof test, and the ArrayList constructor then
        // throws NullPointerException.
        if (!(value instanceof ArrayList)) {
            list = new ArrayList<>((Collection<? extends String>) value);
        } else {
            list = (ArrayList<String>) value;
        }
        bundle.putStringArrayList(key, list);
    }

    // kotlinx trySendBlocking: tries trySend first and blocks on send only when the channel is full.
    public static final Object invokeSuspend(SendChannel channel, Object obj) {
        // The call can block the calling thread until the channel has room or closes. The
        // ChannelResult comes back as a plain Object, so callers must cast it to inspect success
        // or failure.
        return ChannelsKt.trySendBlocking(channel, obj);
    }
}
