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
        mpegMimeTypes = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

        mpegSampleRates = new int[]{44100, 48000, 32000};
        mpeg1Layer1Bitrates = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        mpeg2Layer1Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        mpeg1Layer2Bitrates = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        mpeg1Layer3Bitrates = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        mpeg2Layer3Bitrates = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    }

    public static void saveStringMap(Context context, String str, HashMap<String, String> hash) {
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously on the calling thread.
        SharedPreferences.Editor remoteMap = context.getSharedPreferences(str, 0).edit();
        if (remoteMap != null) {
            for (String key : hash.keySet()) {
                remoteMap.putString(key, hash.get(key));
            }
            remoteMap.commit();
        }
    }

    public static synchronized void addAndDispatch(Context context, ArrayList list) {
        try {
            // Stored pending events are appended after the given ones. A failure loading them is
            // ignored, so the given list is still dispatched.
            List dataList = PendingEvents.load();
            if (dataList != null && dataList.size() > 0) {
                list.addAll(dataList);
            }
        } catch (Throwable th) {
        }
        dispatchList(context, list);
    }

    public static void uploadBytes(Context context, byte[] data) {
        ChatMessageDraft message = ActivityTracker.newDraft();
        message.name = FileDirs.path(context, "e");
        message.type = 1000;
        message.timestamp = 307200L;
        message.content = "2";
        if (message.sender == null)
            message.sender = new PayloadEncoder((byte) 0);
        // The key is a random number from 0 to 99 followed by System.nanoTime().
        String md5 = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            ActivityTracker.save(md5, data, message);
        } catch (Throwable th) {
            Logger3.logError("stm", "wts", th);
        }
    }

    public static synchronized void dispatchEvent(TrackEvent event, Context context) {
        TaskExecutor executor = TaskExecutor.INSTANCE;
        // Mode 1 carries a single event; dispatchList uses mode 2 for a list.
        ReportTask task = new ReportTask(context, 1);
        task.event = event;
        executor.submit(task);
    }

    public static synchronized void dispatchList(Context context, ArrayList list) {
        try {
            // A null or empty list submits no task.
            if (list == null || list.size() == 0)
                return;

            TaskExecutor executor = TaskExecutor.INSTANCE;
            ReportTask task = new ReportTask(context, 2);
            task.events = list;
            executor.submit(task);
        } catch (Throwable th) {
        }
    }

    /**
     * Builds a map from every path to its entry, adding synthetic directory entries
     * for missing parents and linking each entry to its parent's children.
     */
    public static final LinkedHashMap buildZipTree(ArrayList list) {
        String separator = FilePath.SEPARATOR;
        Pair3[] pair3Arr = new Pair3[1];
        FilePath filePath = CameraCompatHelper.fromPathString("/");
        // The root "/" is seeded as a directory first, so every upward walk ends at an existing
        // entry or a null parent.
        pair3Arr[0] = new Pair3(filePath, new ZipEntryInfo(filePath, true, (String) null, 0L, 0L, 0L, 0, 0L, 0, 0, (Long) null, (Long) null, (Long) null, 65532));
        LinkedHashMap<FilePath, ZipEntryInfo> headerMap = MapUtils.mapOf(pair3Arr);
        // Only the first occurrence of a path links it to a parent. The upward walk stops at the
        // first ancestor already in the map, creating directory nodes for any missing ones on the
        // way.
        for (ZipEntryInfo src : (List<ZipEntryInfo>) CollectionsKt.sortedWith(list, new TypeTag((byte) 24))) {
            FilePath path = src.path;
            if (headerMap.put(path, src) == null) {
                while (true) {
                    FilePath parentPath = path.parent();
                    if (parentPath == null) {
                        break;
                    }
                    ZipEntryInfo parentEntry = headerMap.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.children.add(path);
                        break;
                    }
                    ZipEntryInfo node = new ZipEntryInfo(parentPath, true, (String) null, 0L, 0L, 0L, 0, 0L, 0, 0, (Long) null, (Long) null, (Long) null, 65532);
                    headerMap.put(parentPath, node);
                    node.children.add(path);
                    path = parentPath;
                }
            }
        }
        return headerMap;
    }

    public static final void invokeWithHandler(Callback6 callback, Object element, CoroutineContext context) {
        InterruptedRuntimeException failure = invokeSafely(callback, element, (InterruptedRuntimeException) null);
        if (failure != null) {
            BufferUtils.handleException(context, failure);
        }
    }

    public static final InterruptedRuntimeException invokeSafely(Callback6 callback, Object element, InterruptedRuntimeException failure) {
        try {
            callback.invoke(element);
            return failure;
        } catch (Throwable th) {
            // The first failure is wrapped once. Later ones are attached to it as suppressed,
            // unless the throwable is the one already wrapped as its cause.
            if (failure != null && failure.getCause() != th) {
                AppUtils.addSuppressed(failure, th);
                return failure;
            }
            return new InterruptedRuntimeException("Exception in undelivered element handler for " + element, th);
        }
    }

    public static boolean isHdrSupported(Context context) {
        Display display = null;
        DisplayManager dm = (DisplayManager) context.getSystemService("display");
        if (dm != null) {
            // Display id 0 is the default display.
            display = dm.getDisplay(0);
        }
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities capabilities = display.getHdrCapabilities();
            if (capabilities == null)
                return false;
            int[] supportedHdrTypes = capabilities.getSupportedHdrTypes();
            for (int hdrType : supportedHdrTypes) {
                // Type 1 is Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION. Other HDR types do not
                // count here.
                if (hdrType == 1)
                    return true;
            }
        }
        return false;
    }

    public static final ViewModelScopes findNavController(Fragment fragment) {
        Fragment current = fragment;
        // Order matters: first the fragment and its ancestors, or their primary navigation
        // fragment. After that come the fragment's own view and then a dialog's decor view, which
        // covers dialog fragments that have no content view. If none of these matches, it throws.
        while (current != null) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).getNavController();
            }
            Fragment primaryNav = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNav instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNav).getNavController();
            }
            current = current.getParentFragment();
        }
        View view = fragment.getView();
        if (view != null)
            return NavViews.findNavController(view);
        DialogFragment dialogFragment = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
        Dialog dialog = dialogFragment != null ? dialogFragment.getDialog() : null;
        Window window = dialog != null ? dialog.getWindow() : null;
        View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null)
            return NavViews.findNavController(decorView);
        MultiTypeHandler.throwIllegalState(TextHelper.concat("Fragment ", fragment, " does not have a NavController set"));
        return null;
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
        // The top 11 bits must all be set (mask 0xFFE00000, which is -2097152 as an int). This is
        // the MPEG audio frame sync. Any other value is not a frame start.
        if ((header & ~0x1fffff) != -2097152) {
            return -1;
        }
        // Version field: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved, so 1 is
        // rejected.
        int version = header >>> 19 & 3;
        if (version == 1) {
            return -1;
        }
        // Layer field: 3 is Layer I, 2 is Layer II, 1 is Layer III and 0 is reserved. Note the
        // reversed order.
        int layer = header >>> 17 & 3;
        if (layer == 0) {
            return -1;
        }
        // Index 0 (free format) and 15 (invalid) are rejected. So the bitrate tables are read at
        // bitrateIndex - 1, and each holds exactly 14 entries.
        int bitrateIndex = header >>> 12 & 0xf;
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return -1;
        }
        int sampleRateIndex = header >>> 10 & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }
        // The table holds MPEG-1 rates. MPEG-2 halves them and MPEG-2.5 quarters them; for
        // example, index 0 gives 22050 for MPEG-2 and 11025 for MPEG-2.5.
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
            // For MPEG-2 and MPEG-2.5, Layer II and Layer III share the same bitrate table.
            int bitrate = version == 3 ?
                    layer == 2 ? mpeg1Layer2Bitrates[bitrateIndex - 1] : mpeg1Layer3Bitrates[bitrateIndex - 1]
                    : mpeg2Layer3Bitrates[bitrateIndex - 1];
            // MPEG-1 Layer II/III uses 144 * bitrate / rate; for example, 128000 at 44100 gives
            // 417 bytes plus padding. MPEG-2/2.5 Layer III uses 72 instead. The largest product,
            // 384000 * 144, still fits in an int.
            return version == 3 ?
                    (((bitrate * 144) / frameSize) + padding) :
                    (((((layer == 1) ? 72 : 144) * bitrate) / frameSize) + padding);
        }
    }

    public static final String toHexString(int value) {
        CharsKt.checkRadix(16);
        // Negative values keep their sign, and no padding is added. For example, 255 gives "0xff"
        // and -1 gives "0x-1".
        String num = Integer.toString(value, 16);
        num.getClass();
        return "0x" + num;
    }

    public static CornerInfo getRoundedCorner(Display display, int cornerPosition) {
        int position;
        // RoundedCorner exists only from API 31. Older devices, or a display without that corner,
        // give null.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCornerObject = display.getRoundedCorner(cornerPosition);
        if(roundedCornerObject == null){
            return null;
        }

        int positionFromInt = roundedCornerObject.getPosition();
        // Platform positions are mapped to 0 to 3, clockwise from top left. Any other value
        // throws.
        switch (positionFromInt) {
            case RoundedCorner.POSITION_TOP_LEFT:
                position = 0;
                break;
            case RoundedCorner.POSITION_TOP_RIGHT:
                position = 1;
                break;
            case RoundedCorner.POSITION_BOTTOM_RIGHT:
                position = 2;
                break;
            case RoundedCorner.POSITION_BOTTOM_LEFT:
                position = 3;
                break;
            default:
                MultiTypeHandler.throwIllegalArgument(MiscUtils.prefixed(positionFromInt, "Invalid position: "));
                return null;
        }

        int radius = roundedCornerObject.getRadius();
        Point centerRef = roundedCornerObject.getCenter();

        return new CornerInfo(position, radius, centerRef);
    }

    public static GiftInfo buildGiftDialog(String sourceType, ProductResponse productResponse, UserEntity userEntity) {
        // Throws NullPointerException for a null sourceType or userEntity.
        sourceType.getClass();
        userEntity.getClass();
        String giftGenderObject = UserEntityHelper.getPronoun(userEntity);
        String giftTitleStr = productResponse.displayGiftTitle(giftGenderObject);

        // Specific product ids are checked before the gift rule, and the gift rule before
        // sourceType. Reordering changes which layout a product gets.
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
            // Unknown source types with no special id or rule get an empty result.
            return new GiftInfo(null, null, 0, 2044);
        }
    }


    public static boolean isSamsungM55() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();

        // Either the manufacturer or the brand may carry the name; both comparisons ignore case.
        // Only then is the device code checked.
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
        // When the user opted out, the action runs immediately without a dialog.
        if (UserSession.preferences().prefs.getBoolean("DontRemindCommentAgain", false)) {
            action2.invoke();
            return;
        }
        BooleanValue checked = new BooleanValue();
        // Starts checked, matching the checked icon built by buildAnonymousDialog(context, true).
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
        SpanUtils builder = SpanUtils.with(null);
        builder.append("将为你随机分配一个匿名马甲，你在这条动态下的所有发言/点赞都显示为这个马甲");
        builder.appendLine();
        builder.appendLine();
        builder.appendImage(Drawables.getDrawable(context, z ? R.drawable.ic_check_on : R.drawable.ic_check_off, null, null, 4));
        builder.appendSpace(DimenUtils.dpToPx(6));
        builder.append("不再提醒");
        SpannableStringBuilder config = builder.create();
        config.getClass();
        return config;
    }

    public static final void putStringList(String key, List<String> value, Bundle bundle) {
        ArrayList<String> list = null;
        // The bundle call takes an ArrayList. Other list types are copied into one first.
        if (!(value instanceof ArrayList)) {
            list = new ArrayList<>((Collection<? extends String>) value);
        } else {
            list = (ArrayList<String>) value;
        }
        bundle.putStringArrayList(key, list);
    }


    public static final ZipEntryInfo readCentralDirectoryEntry(ZipReader buffer) throws IOException {
        int centralDirSignature = buffer.readIntLe();
        // 33639248 is 0x02014b50, the central directory file header signature. A mismatch means
        // the reader is not positioned at a central directory record.
        if (centralDirSignature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(centralDirSignature));
        } else {
            // Skips the "version made by" and "version needed" fields, 2 bytes each.
            buffer.skip(4);
            int flags = buffer.readShortLe() & 0xFFFF;
            // Bit 0 of the general purpose flag marks an encrypted entry. That is rejected here.
            if ((flags & 1) != 0) {
                Diagnostics.fail("unsupported zip: general purpose bit flag=" + toHexString(flags));
                return null;
            } else {
                int compressionMethod = buffer.readShortLe() & 0xFFFF;
                int modTime = buffer.readShortLe() & 0xFFFF;
                int modDate = buffer.readShortLe() & 0xFFFF;
                // The 32-bit fields are masked to unsigned values, so sizes above 2 GiB stay
                // positive instead of wrapping negative.
                long checksum = (long) buffer.readIntLe() & 4294967295L;
                LongHolder compressedSize = new LongHolder();
                compressedSize.value = (long) buffer.readIntLe() & 4294967295L;
                LongHolder size = new LongHolder();
                size.value = (long) buffer.readIntLe() & 4294967295L;
                int filenameSize = buffer.readShortLe() & 0xFFFF;
                int extraFieldSize = buffer.readShortLe() & 0xFFFF;
                int commentSize = buffer.readShortLe() & 0xFFFF;
                // Skips disk number start (2), internal attributes (2) and external attributes (4)
                // to reach the local header offset.
                buffer.skip(8);
                LongHolder offset = new LongHolder();
                offset.value = (long) buffer.readIntLe() & 4294967295L;
                String filename = buffer.readUtf8(filenameSize);
                // A name with an embedded NUL byte is rejected rather than turned into a path.
                if (StringUtils4.contains(filename, String.valueOf((char) 0), false)) {
                    Diagnostics.fail("bad zip: filename contains 0x00");
                    return null;
                } else {
                    long requiredZip64ExtraSize = 0L;
                    // 0xFFFFFFFF in a 32-bit field means the real value is in the zip64 extra
                    // field. Each such field needs 8 more bytes there; for example, size and
                    // offset both saturated require 16.
                    if (size.value == 4294967295L) {
                        requiredZip64ExtraSize += 8L;
                    }

                    if (compressedSize.value == 4294967295L) {
                        requiredZip64ExtraSize += 8L;
                    }

                    if (offset.value == 4294967295L) {
                        requiredZip64ExtraSize += 8L;
                    }

                    ValueHolder2 zip64ExtraCompressedSize = new ValueHolder2();
                    ValueHolder2 zip64ExtraSize = new ValueHolder2();
                    ValueHolder2 zip64ExtraOffset = new ValueHolder2();
                    BooleanValue foundZip64Extra = new BooleanValue();
                    forEachExtraField(buffer, extraFieldSize, new CentralExtraFieldReader(foundZip64Extra, requiredZip64ExtraSize, size, buffer, compressedSize, offset, zip64ExtraCompressedSize, zip64ExtraSize, zip64ExtraOffset));
                    // If any field was saturated, a zip64 extra record must have been seen.
                    // Otherwise the saturated value would be used as if real.
                    if (requiredZip64ExtraSize > 0L && !foundZip64Extra.value) {
                        Diagnostics.fail("bad zip: zip64 extra required but absent");
                        return null;
                    } else {
                        // The comment follows the extra field in the record, so it must be read
                        // after the extra fields are consumed.
                        String comment = buffer.readUtf8(commentSize);
                        String separator = FilePath.SEPARATOR;
                        // Entry names are resolved under the root "/", matching the root node
                        // seeded in buildZipTree. A trailing "/" in the raw name marks a
                        // directory.
                        FilePath path = CameraCompatHelper.fromPathString("/").resolve(filename);
                        boolean isDir = StringUtils4.endsWith(filename, "/", false);
                        return new ZipEntryInfo(path, isDir, comment, checksum, compressedSize.value, size.value, compressionMethod, offset.value, modDate, modTime, (Long) zip64ExtraCompressedSize.value, (Long) zip64ExtraSize.value, (Long) zip64ExtraOffset.value, 57344);
                    }
                }
            }
        }
    }

    /**
     * Walks the extra field records of a zip header, handing each record's id and
     * data size to the callback and skipping whatever data it left unread.
     */
    public static final void forEachExtraField(ZipReader source, int extraSize, BiCallback callback) {
        ByteStore store = source.buffer;
        long remaining = extraSize;
        while (remaining != 0) {
            if (remaining >= 4) {
                int headerId = source.readShortLe() & 65535;
                long dataSize = (long) (source.readShortLe() & 65535);
                long afterHeader = remaining - 4;
                if (afterHeader < dataSize) {
                    Diagnostics.fail("bad zip: truncated value in extra field");
                    return;
                }
                // Makes sure the record's data is buffered, so that the change in store.size
                // measures exactly what the callback consumed.
                source.require(dataSize);
                long sizeBefore = store.size;
                callback.invoke(headerId, dataSize);
                // The store shrinks as the callback reads. For example, dataSize 16 with 8 bytes
                // read gives unread = 8, which is skipped to reach the next record. A negative
                // value means the callback read into the following record.
                long unread = (store.size + dataSize) - sizeBefore;
                if (unread < 0) {
                    Diagnostics.fail(MiscUtils.prefixed(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                if (unread > 0) {
                    store.skip(unread);
                }
                // Each record costs its 4-byte header plus its data. Too few bytes left for a
                // header, or for the declared data, is reported as truncation.
                remaining = afterHeader - dataSize;
            } else {
                Diagnostics.fail("bad zip: truncated header in extra field");
                return;
            }
        }
    }


    public static final ZipEntryInfo readLocalHeader(ZipReader fileName, ZipEntryInfo key) {
        try {
            int version = fileName.readIntLe();
            // 67324752 is 0x04034b50, the local file header signature.
            if (version == 67324752) {
                // Skips the 2-byte "version needed" field.
                fileName.skip(2L);
                int versionFlag = fileName.readShortLe() & 65535;
                if ((versionFlag & 1) != 0) {
                    Diagnostics.fail("unsupported zip: general purpose bit flag=" + toHexString(versionFlag));
                    return null;
                } else {
                    // Skips compression method, time, date, CRC and both sizes (2+2+2+4+4+4 = 18
                    // bytes). The entry keeps the central directory values from key.
                    fileName.skip(18L);
                    long filenameLen = (long) (fileName.readShortLe() & 65535);
                    int extraLen = fileName.readShortLe() & 65535;
                    fileName.skip(filenameLen);
                    // With no key, the header is only stepped over, so the reader ends up at the
                    // entry data; the result is null.
                    if (key == null) {
                        fileName.skip(extraLen);
                        return null;
                    } else {
                        ValueHolder2 compressedSize = new ValueHolder2();
                        ValueHolder2 internalAttributesHolder = new ValueHolder2();
                        ValueHolder2 externalAttributesHolder = new ValueHolder2();
                        forEachExtraField(fileName, extraLen, new LocalExtraFieldReader(fileName, compressedSize, internalAttributesHolder, externalAttributesHolder));
                        FilePath path = key.path;
                        boolean isDir = key.isDirectory;
                        String comment = key.comment;
                        long checksum = key.crc;
                        long entryCompressedSize = key.compressedSize;
                        long entrySize = key.size;
                        int compressionMethod = key.compressionMethod;
                        long offset = key.offset;
                        int modDate = key.modDate;
                        int modTime = key.modTime;
                        Long extraCompressedSize = key.extraCompressedSize;
                        Long extraSize = key.extraSize;
                        Long extraOffset = key.extraOffset;
                        Integer versionMadeBy = (Integer) compressedSize.value;
                        Integer internalAttributes = (Integer) internalAttributesHolder.value;
                        Integer externalAttributes = (Integer) externalAttributesHolder.value;
                        return new ZipEntryInfo(path, isDir, comment,
                                checksum, entryCompressedSize,
                                entrySize, compressionMethod,
                                offset, modDate, modTime,
                                extraCompressedSize, extraSize,
                                extraOffset,
                                versionMadeBy, internalAttributes, externalAttributes
                        );
                    }
                }
            } else {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(version));
            }
        } catch (Throwable th) {
            // Any failure, including the IOException above, propagates unchanged without being
            // declared or wrapped.
            throw rethrow(th);
        }
    }

    // kotlinx trySendBlocking: tries trySend first and blocks on send only when the channel is full.
    public static final Object invokeSuspend(SendChannel channel, Object obj) {
        return ChannelsKt.trySendBlocking(channel, obj);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
