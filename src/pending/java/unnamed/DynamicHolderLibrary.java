package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Preconditions;
import com.google.common.primitives.Longs;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.databinding.FragmentFeedBinding;
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.text.StringsKt;

/**
 * The library cases R8 merged into DynamicHolder: protobuf's message-info provider (the byte
 * constructor's default) and lottie's animation target (12), the OAID vendor chooser and its
 * Oppo binder reader, media3's bit reader, sample sink listener, offset tables, track builder and
 * audio settings, CameraX's image reader surface and frame reader, lottie's network cache files,
 * the service bundle and composed service factories, future completers and material's sheet
 * change. No app job builds any of them, so they wait here, lines unchanged; DynamicHolder keeps
 * the app cases (load more, avatar check results, the fade-in animator, camera parameters, the
 * face SDK's raw HTTP callback).
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
final class DynamicHolderLibrary implements ValueProvider2, ImageCache, FrameReaderFactory, FaceScanHook, FrameDecodeCallback,
        FailureListener, PlayerListener, SurfaceProducer, IdentifierInterface, SuccessListener {
    public final byte kind;
    public Object target;

    public DynamicHolderLibrary(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                target = new AnimationTarget((byte) 14);
                return;
            default:
                {
                    // Uses the descriptor-based provider when it is on the classpath, else the fallback instance.
                    MessageInfoProvider provider;
                    // Any reflection failure, including a missing class, selects
                    // FALLBACK_INSTANCE.
                    try {
                        provider = (MessageInfoProvider) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                                .getDeclaredMethod("getInstance", null).invoke(null, null);
                    } catch (Exception e) {
                        provider = FALLBACK_INSTANCE;
                    }
                    // InfoFactoryHolder.DEFAULT comes first in the composite, ahead of the
                    // descriptor-based or fallback provider.
                    MessageInfoProvider[] providers = {InfoFactoryHolder.DEFAULT, provider};
                    CompositeInfoProvider composite = new CompositeInfoProvider();
                    composite.providers = providers;
                    Charset charset = ProtoCharsets.DEFAULT_CHARSET;
                    target = composite;
                    return;
                }
        }
    }

    public static final InfoFactoryHolder FALLBACK_INSTANCE = new InfoFactoryHolder((byte) 1);


    /**
     * Only the first call chooses a provider. After that the one cached in
     * FutureCallbacks.provider is reused. Branch order matters because a device can match several
     * brands.
     */
    public static void chooseVendorAdapter(WaitsAircraftApp app, StatusCallback callback) {
        AdIdSource provider = FutureCallbacks.provider;
        if (provider == null) {
            String manufacturer = Build.MANUFACTURER;
            String brand = Build.BRAND;
            AdIdSource chosen;
            if (manufacturer.equalsIgnoreCase("LENOVO") || brand.equalsIgnoreCase("LENOVO") || brand.equalsIgnoreCase("ZUK")
                    || manufacturer.toUpperCase().contains("MOTO") || brand.toUpperCase().contains("MOTO")
                    || brand.equalsIgnoreCase("MOTOROLA")) {
                chosen = new OaidServiceProvider(app, (byte) 4);
            } else if (manufacturer.equalsIgnoreCase("MEIZU") || brand.equalsIgnoreCase("MEIZU")
                    || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                chosen = new MeizuIdProvider(app);
            } else if (manufacturer.equalsIgnoreCase("NUBIA") || brand.equalsIgnoreCase("NUBIA")) {
                chosen = new NubiaIdProvider(app);
            } else if (manufacturer.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("XIAOMI")
                    || brand.equalsIgnoreCase("REDMI") || manufacturer.equalsIgnoreCase("BLACKSHARK")
                    || brand.equalsIgnoreCase("BLACKSHARK")
                    || !TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.miui.ui.version.name", ""))) {
                // && binds tighter than ||, so this is: GMS present, or (region not CN and
                // mod_device ends in "_global").
                if (!TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.com.google.gmsversion", ""))
                        || !DeviceUtils.getSystemProperty("ro.miui.region", "").equalsIgnoreCase("CN")
                        && DeviceUtils.getSystemProperty("ro.product.mod_device", "").endsWith("_global")) {
                    chosen = new OaidServiceProvider(app, (byte) 3);
                } else {
                    chosen = new XiaomiIdProvider(app);
                }
            } else if (manufacturer.equalsIgnoreCase("SAMSUNG") || brand.equalsIgnoreCase("SAMSUNG")) {
                chosen = new OaidServiceProvider(app, (byte) 5);
            } else if (manufacturer.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("VIVO")
                    || !TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.vivo.os.version", ""))) {
                chosen = new VivoIdProvider(app, false);
            } else if (manufacturer.equalsIgnoreCase("ASUS") || brand.equalsIgnoreCase("ASUS")) {
                chosen = new OaidServiceProvider(app, (byte) 1);
            } else {
                chosen = null;
                select:
                {
                    // Honor devices not also reporting Huawei try HonorIdProvider first. If it is
                    // unsupported, control falls past the Huawei block to HuaweiAdIdSource.
                    if ((manufacturer.equalsIgnoreCase("HONOR") || brand.equalsIgnoreCase("HONOR"))
                            && !manufacturer.equalsIgnoreCase("HUAWEI") && !brand.equalsIgnoreCase("HUAWEI")) {
                        HonorIdProvider honor = new HonorIdProvider(app);
                        chosen = honor;
                        if (honor.isSupported()) {
                            break select;
                        }
                    }
                    huawei:
                    {
                        // Devices not named Huawei or Honor still reach HuaweiAdIdSource when
                        // BuildEx reports a non-empty OS brand or an EMUI/Magic version property
                        // is set.
                        if (!manufacturer.equalsIgnoreCase("HUAWEI") && !brand.equalsIgnoreCase("HUAWEI")
                                && !manufacturer.equalsIgnoreCase("HONOR") && !brand.equalsIgnoreCase("HONOR")) {
                            chosen = null;
                            try {
                                Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
                                Object osBrand = buildEx.getMethod("getOsBrand", null).invoke(buildEx, null);
                                if (osBrand != null && osBrand.toString().length() > 0) {
                                    break huawei;
                                }
                            } catch (Throwable ignored) {
                            }
                            if (TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.build.version.emui", ""))
                                    && TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.build.version.magic", ""))) {
                                if (!manufacturer.equalsIgnoreCase("OPPO") && !brand.equalsIgnoreCase("OPPO")
                                        && !brand.equalsIgnoreCase("REALME")
                                        && TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.build.version.opporom", ""))
                                        && !manufacturer.equalsIgnoreCase("ONEPLUS") && !brand.equalsIgnoreCase("ONEPLUS")) {
                                    if (!manufacturer.toUpperCase().contains("COOL") && !brand.toUpperCase().contains("COOL")
                                            && !Build.MODEL.toUpperCase().contains("COOL")) {
                                        // An installed Coolpad ID package means no exception, so
                                        // CoolpadIdProvider is used. The vendor checks below run
                                        // only when the lookup throws.
                                        try {
                                            app.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                                        } catch (Throwable ignored) {
                                            if (DeviceUtils.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                                                chosen = new AnimationTarget(app, (byte) 6);
                                            } else if (!TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.build.freeme.label", ""))) {
                                                chosen = new FreemeIdProvider(app);
                                            } else if (!TextUtils.isEmpty(DeviceUtils.getSystemProperty("ro.build.uiversion", ""))) {
                                                chosen = new VendorIdProvider(app, (byte) 2);
                                            }
                                            // If none of the three properties match, chosen stays
                                            // null and the fallback chain below handles it.
                                            break select;
                                        }
                                    }
                                    chosen = new CoolpadIdProvider(app, (byte) 0);
                                    break select;
                                }
                                // OPPO, Realme and OnePlus try the current provider and drop to
                                // the legacy one when it is unsupported.
                                OppoIdProvider oppo = new OppoIdProvider(app);
                                chosen = oppo;
                                if (!oppo.isSupported()) {
                                    chosen = new OppoLegacyIdProvider(app);
                                }
                                break select;
                            }
                        }
                    }
                    chosen = new HuaweiAdIdSource(app);
                }
            }
            // Stored before the support check, then overwritten below if the choice is null or
            // unsupported.
            FutureCallbacks.provider = chosen;
            // An unsupported choice is replaced in turn by DefaultIdProvider, then
            // OaidServiceProvider(3), then LockHolder. LockHolder is cached without a support
            // check.
            if (chosen != null && chosen.isSupported()) {
                provider = FutureCallbacks.provider;
            } else {
                DefaultIdProvider fallback = new DefaultIdProvider(app);
                provider = fallback;
                if (!fallback.isSupported()) {
                    OaidServiceProvider serviceProvider = new OaidServiceProvider(app, (byte) 3);
                    provider = serviceProvider;
                    if (!serviceProvider.isSupported()) {
                        provider = new LockHolder();
                    }
                }
                FutureCallbacks.provider = provider;
            }
        }
        provider.requestId(callback);
    }


    public static int readBits(BitBuffer buffer, int count) {
        // A count of zero or less, or a null buffer, returns 0 and leaves the cursor where it was.
        if (count > 0) {
            byte[] data = buffer.data;
            if (data != null) {
                int byteOffset = buffer.byteOffset;
                // Reads up to 24 bits through a 3-byte window, so bitOffset + count must be at
                // most 24 and byteOffset + 2 must be in range. Example: bytes AB CD EF, bitOffset
                // 4, count 8 gives 0xABCDEF << 4 masked to 0xBCDEF0, then >> 16 = 0xBC, and the
                // cursor moves on 1 byte with bitOffset 4.
                long bits = ((long) (data[byteOffset] & 0xff) << 8 | data[byteOffset + 1] & 0xff) << 8
                        | data[byteOffset + 2] & 0xff;
                int bitOffset = buffer.bitOffset;
                int end = bitOffset + count;
                // Whole bytes consumed go into byteOffset and the remainder stays in bitOffset, so
                // bitOffset is always 0..7 afterwards.
                buffer.byteOffset = byteOffset + (end >> 3);
                buffer.bitOffset = end & 7;
                return (int) ((bits << bitOffset & 0xffffffL) >> 24 - count);
            }
        }
        return 0;
    }

    public static int readBitsShort(BitBuffer buffer, int count) {
        byte[] data = buffer.data;
        int byteOffset = buffer.byteOffset;
        // Uses a 16-bit window with no guard, so data must be non-null and bitOffset + count at
        // most 16. Example: bytes AB CD, bitOffset 3, count 5 gives 0xABCD << 3 masked to 0x5E68,
        // then >> 11 = 0xB.
        long bits = (long) (data[byteOffset] & 0xff) << 8 | data[byteOffset + 1] & 0xff;
        int bitOffset = buffer.bitOffset;
        int end = bitOffset + count;
        buffer.byteOffset = byteOffset + (end >> 3);
        buffer.bitOffset = end & 7;
        return (int) ((bits << bitOffset & 0xffffL) >> 16 - count);
    }

    public static SettableImageFrame wrapFrame(ImageFrame imageFrame) {
        // A null frame maps to null. Otherwise the frame is wrapped with its size and its
        // frame-info timestamp.
        if (imageFrame == null) {
            return null;
        }
        FrameTags tags = FrameTags.EMPTY;
        return new SettableImageFrame(imageFrame, new Size(imageFrame.getWidth(), imageFrame.getHeight()),
                new TimestampAdapter(new ProcessorBuffer(null, tags, imageFrame.getFrameInfo().getTimestamp())));
    }


    public static String cacheFileName(String url, FileFormat format, boolean temp) {
        String extension = format.extension;
        if (temp) {
            extension = ".temp".concat(extension);
        }
        // Every non-word character is dropped, so URLs that differ only in punctuation map to the
        // same cache file.
        String name = url.replaceAll("\\W+", "");
        // The 13-character prefix plus name plus extension is kept to at most 255 characters: 13 +
        // (242 - ext) + ext = 255.
        int maxLength = 242 - extension.length();
        // An over-long name is replaced by its 32-character MD5 hex. Short names are used as they
        // are.
        if (name.length() > maxLength) {
            int index = 0;
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the name is cut to the limit, so long URLs that share a prefix
                // collide.
                name = name.substring(0, maxLength);
                return TextConcat.concat3("lottie_cache_", name, extension);
            }
            byte[] hash = digest.digest(name.getBytes());
            StringBuilder builder = new StringBuilder();
            // Hex-encodes the digest, one byte per step.
            for (; index < hash.length; index = FormatHelper.appendFormatted("%02x", new Object[]{hash[index]}, builder, index, 1)) {}
            name = builder.toString();
        }
        return TextConcat.concat3("lottie_cache_", name, extension);
    }


    @Override
    public void onStart() {
        ((SinkHolder) target).handleStart();
    }

    public OffsetTable combineTables() {
        ArrayList<int[]> indexLists = new ArrayList<>();
        ArrayList<long[]> startLists = new ArrayList<>();
        ArrayList<long[]> endLists = new ArrayList<>();
        ArrayList<long[]> keyLists = new ArrayList<>();
        // LinkedHashMap values come in insertion order, so merged arrays follow the order in which
        // putEntry accepted tables.
        for (OffsetTable table : (Collection<OffsetTable>) ((LinkedHashMap) target).values()) {
            indexLists.add(table.indices);
            startLists.add(table.starts);
            endLists.add(table.ends);
            keyLists.add(table.keys);
        }
        int[][] indexArrays = indexLists.toArray(new int[indexLists.size()][]);
        long total = 0L;
        for (int[] array : indexArrays) {
            total += (long) array.length;
        }
        // Casting and comparing back detects totals above Integer.MAX_VALUE before allocation.
        int size = (int) total;
        Preconditions.checkArgument(total == size, "the total number of elements (%s) in the arrays must fit in an int", total);
        int[] indices = new int[size];
        int offset = 0;
        for (int[] array : indexArrays) {
            System.arraycopy(array, 0, indices, offset, array.length);
            offset += array.length;
        }
        long[] starts = Longs.concat(startLists.toArray(new long[startLists.size()][]));
        long[] ends = Longs.concat(endLists.toArray(new long[endLists.size()][]));
        long[] keys = Longs.concat(keyLists.toArray(new long[keyLists.size()][]));
        return new OffsetTable(indices, starts, ends, keys);
    }

    public void finishBuild() {
        ResourceOwner owner = (ResourceOwner) target;
        // Each call counts one pending load down. Only the call that reaches zero builds the track
        // list and notifies the callback.
        if (--owner.pendingCount > 0) {
            return;
        }
        ResourceLoader[] loaders = owner.loaders;
        int total = 0;
        // The first pass sizes the array and the second copies. Tracks are concatenated in loader
        // order.
        for (ResourceLoader loader : loaders) {
            loader.checkPrepared();
            total += loader.tracks.size;
        }
        SampleTrack[] tracks = new SampleTrack[total];
        ResourceLoader[] allLoaders = owner.loaders;
        int position = 0;
        for (ResourceLoader loader : allLoaders) {
            loader.checkPrepared();
            int count = loader.tracks.size;
            int index = 0;
            while (index < count) {
                loader.checkPrepared();
                tracks[position] = loader.tracks.trackAt(index);
                index++;
                position++;
            }
        }
        owner.allTracks = new bd5(tracks);
        owner.callback.onReady(owner);
    }

    public File networkCacheDir() {
        Context context = (Context) ((AppContextRef) target).value;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file with the cache directory's name is removed so mkdirs can create the
        // directory. The results of delete and mkdirs are not checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public void skipFrame(BitBuffer buffer, float[] values, int index, Object[] args, FrameContext context, LockHolder holder) {
        ((DecoderConfig) ((xb6) target).config).getClass();
        int offset = buffer.offset;
        throw null;
    }

    /**
     * The result still carries the ".temp" name. findCachedFile never matches it until it is
     * renamed.
     */
    public File writeTempCacheFile(String url, InputStream stream, FileFormat format) throws IOException {
        String name = cacheFileName(url, format, true);
        File file = new File(networkCacheDir(), name);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }


    @Override
    public void onFrame(TimedException timedException) {
        SinkHolder holder = (SinkHolder) target;
        holder.executor.execute(new RunnableDispatcher(holder, timedException, (byte) 6));
    }

    @Override
    public void awaitResult() {
        // A loader error is raised before the stored pendingError. Checked exceptions escape
        // undeclared through sneakyThrow.
        try {
            PlayerController controller = (PlayerController) target;
            controller.loader.checkError();
            IOException error = controller.pendingError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSeek(long position, boolean flag) {
        // seekedToStart is set only for position 0 and is never cleared here.
        if (position == 0L) {
            ((SinkHolder) target).seekedToStart = true;
        }
        SinkHolder holder = (SinkHolder) target;
        // lastPosition is updated before the task is posted, so it reflects the newest seek even
        // while older tasks are queued.
        holder.lastPosition = position;
        holder.executor.execute(new PositionTask(this, position, flag, (byte) 0));
    }

    @Override
    public void close() {
        ((CameraImageReader) target).close();
    }

    @Override
    public Object create() {
        SharedHelper helper = (SharedHelper) target;
        return new ComposedService((ValueSource) helper.primaryValue, (ValueSource) helper.settingsOrTimebase,
                (ValueSource) helper.contextOrList, (ValueSource) helper.secondaryValue, (SourceGroup) helper.auxList,
                (SourceGroup) helper.auxState, (MultiTypeHandler4Library) helper.bitmapOrAux);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        ((SinkHolder) target).executor.execute(new DispatchRunnable6((byte) 0, width, height, this));
    }

    @Override
    public void fail(Throwable th) {
        ((FutureCompleter) target).setException(th);
    }

    @Override
    public void onVolumeChanged(float volume) {
        ((SinkHolder) target).executor.execute(new ProgressUpdateTask(this, volume, (byte) 1));
    }

    @Override
    public ImageFrame getImageReader() {
        return wrapFrame(((CameraImageReader) target).getImageReader());
    }

    @Override
    public Object get() {
        switch (kind) {
            case 4:
                {
                    AudioConfigs.log("AudioConfigUtil", "Using default AUDIO source: 5");
                    AudioConfigs.log("AudioConfigUtil", "Using default AUDIO source format: 2");
                    AudioConfigs.log("DefAudioResolver", "Using fallback AUDIO channel count: 1");
                    // Requests 44100 Hz with one channel. The resolved capture and encode rates
                    // may differ from it and from each other.
                    SampleRatePair rates = AudioConfigs.resolveSampleRates(44100, 1, 2, (Rational) target);
                    int captureRate = rates.captureRate;
                    int encodeRate = rates.encodeRate;
                    AudioConfigs.log("DefAudioResolver",
                            "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + captureRate
                            + "Hz. Encode sample rate: " + encodeRate + "Hz.");
                    List defaults = AudioSources.DEFAULTS;
                    AudioSettingsBuilder builder = new AudioSettingsBuilder();
                    // Every field is first reset to -1 and then overwritten. The source, format
                    // and channel values must stay in step with the log lines above.
                    Integer unset = -1;
                    builder.audioSource = unset;
                    builder.captureSampleRate = unset;
                    builder.encodeSampleRate = unset;
                    builder.channelCount = unset;
                    builder.sourceFormat = unset;
                    builder.audioSource = 5;
                    builder.sourceFormat = 2;
                    builder.channelCount = 1;
                    builder.captureSampleRate = captureRate;
                    builder.encodeSampleRate = encodeRate;
                    return builder.build();
                }
            default:
                {
                    Context context = (Context) ((ContextRef) target).value;
                    LoadPolicy loadPolicy = new LoadPolicy((byte) 10);
                    RetryPolicy retryPolicy = new RetryPolicy((byte) 8);
                    return new ServiceBundle((byte) 7, context, loadPolicy, retryPolicy, false);
                }
        }
    }

    @Override
    public int getHeight() {
        return ((CameraImageReader) target).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((CameraImageReader) target).getSurface();
    }

    @Override
    public int getWidth() {
        return ((CameraImageReader) target).getWidth();
    }


    @Override
    public String getIdentifier(IBinder binder) throws RemoteException {
        try {
            return ((OppoLegacyIdProvider) target).readId(binder);
        } catch (OaidException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new OaidException(e);
        }
    }

    @Override
    public int getFormat() {
        return ((CameraImageReader) target).getFormat();
    }

    @Override
    public void stop() {
        ((CameraImageReader) target).stop();
    }

    @Override
    public FrameReader createFrameReader() {
        return new BufferedFrameReader((AnimationTarget) target);
    }

    @Override
    public int getMaxImages2() {
        return ((CameraImageReader) target).getMaxImages2();
    }


    @Override
    public void onSuccess(Object value) {
        FutureCompleter completer = (FutureCompleter) target;
        // If completing with the value throws, the completer receives that throwable instead.
        try {
            completer.set(value);
        } catch (Throwable e) {
            completer.setException(e);
        }
    }

    @Override
    public void onEnd() {
        ((SinkHolder) target).executor.execute(new MainThreadRunnable(this, (byte) 26));
    }

    public void putEntry(OffsetTable table) {
        Map<Long, OffsetTable> map = (LinkedHashMap<Long, OffsetTable>) target;
        long[] keys = table.keys;
        // Tables are keyed by their first key. Empty tables and later tables with a repeated first
        // key are ignored, so the first one wins.
        if (keys.length > 0 && !map.containsKey(keys[0])) {
            map.put(table.keys[0], table);
        }
    }


    @Override
    public void onFrameDecoded(SequenceableLoader timedValue2) {
        ResourceOwner owner = (ResourceOwner) target;
        owner.callback.onFrameDecoded(owner);
    }

    @Override
    public void setListener(ResultCallback2 resultCallback2, Executor executor) {
        ((CameraImageReader) target).setListener(new MultiCallback(this, resultCallback2, (byte) 0), executor);
    }

    public Change negate(Change change) {
        // Absolute changes are returned unchanged. Others are wrapped with the sheet offset
        // negated.
        if (change instanceof AbsoluteChange) {
            return change;
        }
        return new OffsetShape2(-((SheetCallback) target).getOffset(), change);
    }

    @Override
    public ImageFrame getPreviewReader() {
        return wrapFrame(((CameraImageReader) target).getPreviewReader());
    }

    /**
     * Checks JSON, then ZIP, then GZIP. The first existing file wins, and null means nothing is
     * cached.
     */
    public File findCachedFile(String url) {
        File file = new File(networkCacheDir(), cacheFileName(url, FileFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(networkCacheDir(), cacheFileName(url, FileFormat.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(networkCacheDir(), cacheFileName(url, FileFormat.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }



    /**
     * Sets kind 4 so get() builds audio settings from this rational.
     */
    public DynamicHolderLibrary(AudioRequest request, Rational rational) {
        kind = 4;
        target = rational;
    }


    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

